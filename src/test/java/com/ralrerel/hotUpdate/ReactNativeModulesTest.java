package com.ralrerel.hotUpdate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.os.Looper;

import com.facebook.react.bridge.ReactApplicationContext;
import com.huawei.edata.config.SDKConstant;
import com.lormenia.portalapp.uba.UBAStatManager;
import com.ralrerel.backend.BackendStub;
import com.ralrerel.download.DownloadModule;
import com.ralrerel.googleanalytics.TrackerModal;
import com.ralrerel.hclauncher.HCLauncherActivity;
import com.ralrerel.hcreactcontainer.SplashScreen.SplashScreenModule;

import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import unnamed.ActivityRegistry;
import unnamed.CommonLogic;
import unnamed.DownloadWhiteListManager;
import unnamed.MicroAppManager;
import unnamed.ReportStorage;
import unnamed.UbaInitTask;
import unnamed.UserDataCenter;

/**
 * The React Native modules as a page's JS calls them through the bridge stand-in, after the app
 * start (the launcher loads the config whose download white list names the backend stand-in):
 * hot update downloads a bundle zip and takes it only when hash and size match; download keeps
 * files inside the app's storage; the tracker hands events to the statistics SDK.
 */
@RunWith(RobolectricTestRunner.class)
public class ReactNativeModulesTest {
    private static final String BUNDLE_URL = "http://127.0.0.1:18080/download/rnbundle_1.1.0.zip";

    private static final String BUNDLE_HASH = "efb2c3c0c8d5d25dfff9cdb96cba184d6993bbc8ddd693ba61bd4dbe7f727175";

    private ReactApplicationContext context;

    @BeforeClass
    public static void startBackend() throws IOException {
        BackendStub.start();
    }

    @AfterClass
    public static void stopBackend() {
        BackendStub.stop();
    }

    @Before
    public void appStart() {
        MicroAppManager.instance = null;
        UserDataCenter.getInstance().setRefuseContract(false);
        Robolectric.buildActivity(HCLauncherActivity.class).setup();
        // The 11021 config as the launcher's kernel fetches it: its download white list names the stand-in.
        CommonLogic.getInstance().fetchConfigUrl(RuntimeEnvironment.getApplication());
        for (int i = 0; i < 200 && !DownloadWhiteListManager.getInstance().isInWhiteList(BUNDLE_URL); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        context = new ReactApplicationContext(RuntimeEnvironment.getApplication());
        context.onHostResume(host);
    }

    @After
    public void closePages() {
        ActivityRegistry.activities.clear();
        context.getSharedPreferences("rn_bundle_info", Context.MODE_PRIVATE).edit().clear().commit();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
        }
    }

    private static HashMap<String, Object> bundle(String hash) {
        HashMap<String, Object> info = new HashMap<>();
        info.put("newBundleVersion", "1.1.0");
        info.put("bundleHash", hash);
        info.put("bundleSize", "2");
        info.put("bundleDownloadUrl", BUNDLE_URL);
        return info;
    }

    @Test
    public void hotUpdateTakesTheBundleOnlyWhenItsHashMatches() throws InterruptedException {
        HotUpdateModule module = new HotUpdateModule(context);
        File zip = new File(context.getDir("mappDownload", Context.MODE_PRIVATE), "rnbundle_1.1.0.zip");
        File bundle = new File(context.getDir("workBundle", Context.MODE_PRIVATE), "rnbundle_1.1.0/index.android.bundle");
        String[] version = new String[1];

        // A wrong hash: the download stays packed and the bundle version is unchanged.
        module.update(() -> bundle("0000"));
        await(zip::isFile);
        Thread.sleep(300);
        assertTrue(zip.isFile());
        assertFalse(bundle.exists());
        module.getCurrBundleVersion(args -> version[0] = (String) args[0]);
        assertEquals("", version[0]);

        module.update(() -> bundle(BUNDLE_HASH));
        await(bundle::isFile);
        await(() -> !zip.exists());
        assertTrue(bundle.isFile());
        assertFalse(zip.exists());
        module.getCurrBundleVersion(args -> version[0] = (String) args[0]);
        assertEquals("1.1.0", version[0]);
    }

    @Test
    public void downloadKeepsFilesInsideAppStorage() throws InterruptedException {
        DownloadModule module = new DownloadModule(context);
        AtomicInteger success = new AtomicInteger();
        AtomicInteger failure = new AtomicInteger();
        File outside = new File(context.getFilesDir().getParentFile(), "evil.zip");

        // A name that climbs out of the app's storage: refused before any download starts.
        module.download(BUNDLE_URL, "/../evil.zip", "", args -> success.incrementAndGet(),
            args -> failure.incrementAndGet());
        Thread.sleep(300);
        assertFalse(outside.exists());
        assertEquals(0, success.get() + failure.get());

        module.download(BUNDLE_URL, "/rn/bundle.zip", "", args -> success.incrementAndGet(),
            args -> failure.incrementAndGet());
        await(() -> success.get() > 0);
        assertEquals(1, success.get());
        assertEquals(2807, new File(context.getFilesDir(), "rn/bundle.zip").length());
    }

    @Test
    public void trackerHandsPageEventsToTheStatisticsSdk() {
        Application app = RuntimeEnvironment.getApplication();
        UBAStatManager.getInstance().reset();
        UBAStatManager.getInstance().tracker = null;
        new UbaInitTask().init(app);

        new TrackerModal(context).sendEventForPage("rn_home", "RnHome_open", "click", "open", "{}");

        assertTrue(ReportStorage.queryReports(SDKConstant.ReportType.EventInfo.getValue()).stream()
            .anyMatch(r -> r.getContent().contains("EC=RnHome_open")));
        UBAStatManager.getInstance().reset();
    }

    @Test
    public void splashScreenCoversThePageUntilJsHidesIt() {
        SplashScreenModule module = new SplashScreenModule(context);

        module.show();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog splash = ShadowDialog.getLatestDialog();
        assertTrue(splash.isShowing());

        module.hide();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(splash.isShowing());
    }
}
