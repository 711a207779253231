package com.ralrerel.hcsmartprogram;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.Signature;
import android.os.Looper;

import com.ralrerel.backend.BackendStub;
import com.ralrerel.hcgalaxy.jsbridge.model.GHConfigModel;
import com.ralrerel.hcgalaxy.jsbridge.view.GalaxyHybridActivity;
import com.ralrerel.hclauncher.HCLauncherActivity;
import com.ralrerel.hcmobileframework.smartprogram.model.HCSmartProgramModel;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ActionCallbacks;
import unnamed.ActivityRegistry;
import unnamed.AppEnvironment;
import unnamed.BoothManager;
import unnamed.CommonLogic;
import unnamed.DebugSmartProgramManager;
import unnamed.DeepLinkHandler;
import unnamed.DiModuleController;
import unnamed.DownloadWhiteListManager;
import unnamed.ListenerRegistry2;
import unnamed.MicroAppManager;
import unnamed.ProgressHelper;
import unnamed.SmartProgramManager;
import unnamed.SmartProgramStarter;
import unnamed.UserDataCenter;

/**
 * The smart program shell as the app start sets it up: the web container's micro service binds
 * the deep-link handler that a scanned debug smart program goes to; the program's zip is
 * downloaded from the backend stand-in, its SHA-256 checked against the sign, unzipped, and the web
 * container opens on the program's own page. A wrong sign drops the download and opens nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class DebugSmartProgramTest {
    private static final String URL = "http://127.0.0.1:18080/download/smartdemo_1.0.0.zip";

    private static final String SIGN = "890e7330d26973ec7fd050b94fa2095256c04929b5766258379bb60332c7e2fd";

    @BeforeClass
    public static void startBackend() throws IOException {
        BackendStub.start();
    }

    @AfterClass
    public static void stopBackend() {
        BackendStub.stop();
    }

    @After
    public void closePages() {
        ActivityRegistry.activities.clear();
        DebugSmartProgramManager.getInstance().downloadTask = null;
    }

    private static void idle(int times, java.util.function.BooleanSupplier done) {
        for (int i = 0; i < times && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    private static long downloads() {
        return BackendStub.requests().stream().filter(r -> r.path.equals("/download/smartdemo_1.0.0.zip")).count();
    }

    private static Intent nextGalaxyPage(Application app) {
        Intent intent;
        while ((intent = shadowOf(app).getNextStartedActivity()) != null) {
            if (intent.getComponent() != null
                && GalaxyHybridActivity.class.getName().equals(intent.getComponent().getClassName())) {
                return intent;
            }
        }
        return null;
    }

    @Test
    public void scannedDebugProgramOpensInTheWebContainerOnlyWithItsSign() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        MicroAppManager.instance = null;
        UserDataCenter.getInstance().setRefuseContract(false);
        Robolectric.buildActivity(HCLauncherActivity.class).setup();
        // The kernel start that the launcher's InitAppInterceptor runs once past its integrity
        // check (which refuses here): the micro services, the web container's among them.
        // A device's installed package is signed, the test host's is not; the services read it.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
            new Signature[] {new Signature(new byte[] {1})};
        AppEnvironment.getInstance().init(app);
        AppEnvironment.getInstance().start();
        Robolectric.buildActivity(Activity.class).setup();
        // The 11021 config as the launcher's kernel fetches it: its download white list names the stand-in.
        CommonLogic.getInstance().fetchConfigUrl(app);
        idle(200, () -> DownloadWhiteListManager.getInstance().isInWhiteList(URL));
        DeepLinkHandler handler = DiModuleController.getInstance().getAdapter(DeepLinkHandler.class);
        assertNotNull(handler);
        File zip = new File(DebugSmartProgramManager.getInstance().getDownloadDir(), "smartdemo_1.0.0.zip");
        zip.delete();
        while (shadowOf(app).getNextStartedActivity() != null) {
            // pages the start opened
        }

        // A wrong sign: the download is dropped and nothing opens.
        long before = downloads();
        handler.handle(app, URL, "0000");
        idle(200, () -> downloads() > before && !zip.exists());
        idle(8, () -> false);
        assertEquals(before + 1, downloads());
        assertFalse(zip.exists());
        assertNull(nextGalaxyPage(app));

        handler.handle(app, URL, SIGN);
        Intent[] page = new Intent[1];
        idle(200, () -> (page[0] = nextGalaxyPage(app)) != null);
        assertNotNull(page[0]);
        GHConfigModel config = (GHConfigModel) page[0].getSerializableExtra(GalaxyHybridActivity.CONFIG_MODEL);
        assertEquals("smartdemo", config.getSmartProgramID());
        assertEquals("1.0.0", config.getSmartProgramVersion());
        assertEquals(zip.getAbsolutePath(), new File(config.getSmartProgramPath()).getAbsolutePath());
        assertTrue(zip.isFile());
        // The container opens on the program's own page, unzipped from the package.
        File entry = new File(app.getDir("HCloud", Context.MODE_PRIVATE), ".SmartProgram/smartdemo_1.0.0/index.html");
        String entryUrl = "file://" + entry.getCanonicalPath();
        assertEquals(entryUrl, config.getRequestURL());
        assertTrue(new String(Files.readAllBytes(entry.toPath()), StandardCharsets.UTF_8).contains("<h1>Smart program demo</h1>"));
        GalaxyHybridActivity container = Robolectric.buildActivity(GalaxyHybridActivity.class, page[0]).setup().get();
        assertEquals(entryUrl, shadowOf(container.getGHWebView()).getLastLoadedUrl());
        zip.delete();
    }

    @Test
    public void launchedProgramChecksItsDataOnTheMainThread() {
        Robolectric.buildActivity(Activity.class).setup();
        HCSmartProgramModel installed = new HCSmartProgramModel();
        installed.setId("smartdemo");
        installed.setPath("smartdemo_missing.zip");
        // The home booth is still to load, so the check asks for it and takes the loading down.
        BoothManager.getInstance().homePageLoaded = false;
        SmartProgramManager.getInstance().setManagerList(new ArrayList<>(Collections.singletonList(installed)));
        // The loading a scanned code shows.
        Thread[] resetOn = new Thread[1];
        ProgressHelper.execute(new ActionCallbacks() {
            @Override public void onComplete() { }
            @Override public void onFailure() { }
            @Override public void onExecute() { }
            @Override public void onPrepare() { }
            @Override public void onReset() { resetOn[0] = Thread.currentThread(); }
        });

        SmartProgramStarter starter = SmartProgramStarter.getInstance();
        starter.interceptSmartProgram(Collections.singletonMap("componentName", "smartdemo"));
        idle(40, () -> resetOn[0] != null);
        assertEquals(Looper.getMainLooper().getThread(), resetOn[0]);
        // No open follows the loads once this test is over.
        starter.homeChanged = starter.consoleChanged = starter.mineChanged = starter.appChanged = false;
    }

    @Test
    public void launchesEndedByAResetLeaveNoStarterListenersBehind() {
        SmartProgramStarter.getInstance().resetInstance();
        int before = starterListeners();
        // Two launches that fail as SmartProgramDownloadManager ends them: each builds a new starter.
        SmartProgramStarter.getInstance().resetInstance();
        SmartProgramStarter.getInstance().resetInstance();
        assertEquals(before, starterListeners());
    }

    private static int starterListeners() {
        int count = 0;
        for (String event : new String[] {"homeBoothChange", "consoleBoothChange", "mineBooth", "application_data_change"}) {
            count += ListenerRegistry2.getInstance().listeners.getOrDefault(event, Collections.emptyList()).size();
        }
        return count;
    }
}
