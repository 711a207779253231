package com.ralrerel.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.lormenia.portalapp.foundation.DeviceUtils;
import com.lormenia.portalapp.network.service.init.NetworkConfig;
import com.ralrerel.backend.BackendStub;
import com.ralrerel.hcmobileframework.commonmodel.HCUpdateData;
import com.ralrerel.hcmobileframework.memorycenter.model.HCConfigModel;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.List;
import java.util.function.Supplier;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import unnamed.ActivityStack;
import unnamed.AppContextHolder;
import unnamed.AppEnvironment;
import unnamed.AppUpdateManager;
import unnamed.CloudConfig;
import unnamed.CommonRequestInterceptor;
import unnamed.ConsoleConfigManager;
import unnamed.HCLanguage;
import unnamed.HttpExceptionInterceptor;
import unnamed.IamFailureInterceptor;
import unnamed.ListenerRegistry2;
import unnamed.NetworkConfigManager;
import unnamed.RequestBodyGenerator;
import unnamed.ResponsePretreatInterceptor;
import unnamed.ServiceManager;
import unnamed.SessionState;
import unnamed.SpecialDialogFragment;
import unnamed.ToastUtils;

/**
 * The app-update check as the program starts it: the about page's "check for updates" (and the
 * logic-update dialog, and the micro-app upgrade gate) start "checkUpdateMicroService" through
 * ServiceManager; it asks /commonService 11008 of the backend stand-in, which answers by the
 * installed version code. Then the rule the dialog rests on: a forced update can't be closed, an
 * optional one can, and an app that is current gets no dialog.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppUpdateTest {
    private static final Signature RELEASE_KEY = new Signature("3082010a0282010100c0ffee");

    private Application app;

    private Activity page;

    @BeforeClass
    public static void startBackend() throws IOException {
        BackendStub.start();
    }

    @AfterClass
    public static void stopBackend() {
        BackendStub.stop();
    }

    /**
     * The parts of MainApplication.initComponents the update check uses (the test runs on a plain
     * Application while MainApplication is not in the build): context, config, texts, toasts and
     * the network as initNetwork sets it up; then the kernel the launcher starts, and the 11021
     * config's download white list as CommonLogic applies it (not in the build yet).
     */
    @Before
    public void appStart() {
        app = RuntimeEnvironment.getApplication();
        AppContextHolder.getInstance().init(app);
        CloudConfig.getInstance().loadConfig(app);
        HCLanguage.initLanguage(app);
        ToastUtils.init(app);
        NetworkConfig network = new NetworkConfig();
        network.setApplicationContext(app);
        network.setAppServerUrl(SessionState.getInstance().getToken());
        network.setInterceptorList(List.of(new CommonRequestInterceptor(), new HttpExceptionInterceptor(),
            new IamFailureInterceptor(), new ResponsePretreatInterceptor()));
        network.setBodyGenerator(new RequestBodyGenerator());
        NetworkConfigManager.getInstance().setConfig(network);
        ConsoleConfigManager.getInstance().reset();
        AppEnvironment.getInstance().init(app);
        HCConfigModel config = new HCConfigModel();
        config.setDownloadWhiteUrlRegex("^http://127\\.0\\.0\\.1(:\\d+)?/.*");
        ConsoleConfigManager.getInstance().setConfigModel(config);
        ConsoleConfigManager.getInstance().applyDownloadWhiteUrl();
        page = Robolectric.buildActivity(Activity.class).setup().get();
        // MainApplication's lifecycle tracker puts each created page on ActivityStack, and says the
        // app is in front (an earlier test's app may have gone to the background).
        ActivityStack.getInstance().addActivity(page);
        ListenerRegistry2.getInstance().dispatchUpdate("appForeBack", "1");
    }

    @After
    public void appStop() throws ReflectiveOperationException {
        ActivityStack.getInstance().removeActivity(page);
        com.ralrerel.TestSession.closePages();
        forgetVersionCode();
    }

    /** DeviceUtils keeps the installed version code for the life of the process. */
    private static void forgetVersionCode() throws ReflectiveOperationException {
        Field versionCode = DeviceUtils.class.getDeclaredField("versionCode");
        versionCode.setAccessible(true);
        versionCode.setInt(null, 0);
    }

    private PackageInfo installed(int versionCode) throws ReflectiveOperationException {
        forgetVersionCode();
        PackageInfo installed = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        installed.versionCode = versionCode;
        installed.signatures = new Signature[] {RELEASE_KEY};
        return installed;
    }

    @Test
    public void oldInstallIsForcedToUpdateAndTheDownloadGoesToTheInstaller() throws ReflectiveOperationException {
        installed(1);
        ServiceManager.getInstance().startService("checkUpdateMicroService");
        SpecialDialogFragment dialog = await(() -> (SpecialDialogFragment) page.getFragmentManager().findFragmentByTag("updateNotice"));

        // 11008 answers versionCode 1 with a forced update to 2.0.0: the dialog has no close.
        assertEquals("Update required", dialog.binding.tvTitle.getText().toString());
        assertEquals("Version : 2.0.0", dialog.binding.tvSubtitle.getText().toString());
        assertEquals(View.GONE, dialog.binding.ivClose.getVisibility());

        // The system's package parser reads the downloaded file as this app, signed the same.
        File apk = new File(app.getFilesDir(), "download/hwcloud_2.0.0.apk");
        PackageInfo archive = new PackageInfo();
        archive.packageName = app.getPackageName();
        archive.signatures = new Signature[] {RELEASE_KEY};
        shadowOf(app.getPackageManager()).setPackageArchiveInfo(apk.getPath(), archive);

        dialog.binding.submitButton.performClick();
        Intent install = await(() -> shadowOf(page).getNextStartedActivity());

        // Downloaded from the stand-in, hash checked, handed to the system installer.
        assertEquals(16384, apk.length());
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("content://com.ralrerel.downloadfileprovider/files/download/hwcloud_2.0.0.apk",
            install.getData().toString());
        assertFalse(AppUpdateManager.getInstance().isDownloading);
    }

    @Test
    public void currentAppGetsNoDialogAndAnOptionalUpdateCanBeClosed() throws ReflectiveOperationException {
        // The installed build is the newest one: 11008 says "11000000", a toast and no dialog.
        installed(3);
        ServiceManager.getInstance().startService("checkUpdateMicroService");
        String toast = await(AppUpdateTest::toastText);
        assertEquals("You are using the latest version.", toast);
        assertNull(page.getFragmentManager().findFragmentByTag("updateNotice"));

        // An optional update (is_compel "0", as a pop-up notice brings it) can be closed.
        HCUpdateData optional = new HCUpdateData();
        optional.setNewVerName("2.0.0");
        optional.setIscompel("0");
        AppUpdateManager.getInstance().showUpdateDialog(optional, page);
        SpecialDialogFragment dialog = await(() -> (SpecialDialogFragment) page.getFragmentManager().findFragmentByTag("updateNotice"));
        assertEquals("New version available", dialog.binding.tvTitle.getText().toString());
        assertEquals(View.VISIBLE, dialog.binding.ivClose.getVisibility());

        // The user sees the close control (with a size) and taps it.
        com.ralrerel.TestSession.tapShown(com.ralrerel.TestSession.shownWithSize(dialog.binding.ivClose));
        assertNull(page.getFragmentManager().findFragmentByTag("updateNotice"));
        assertFalse(AppUpdateManager.getInstance().isDownloading);
    }

    /** The text of the latest toast (ToastUtils shows its own view). */
    private static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        View view = toast == null ? null : toast.getView();
        while (view instanceof ViewGroup && ((ViewGroup) view).getChildCount() > 0) {
            view = ((ViewGroup) view).getChildAt(0);
        }
        return view instanceof TextView ? String.valueOf(((TextView) view).getText()) : null;
    }

    private static <T> T await(Supplier<T> probe) {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            T value = probe.get();
            if (value != null) {
                return value;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out");
    }
}
