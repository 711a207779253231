/*
 * Checks that the main page follows the system's connectivity broadcasts and that opening the
 * login while offline shows a network error dialog leading to the help page. The test signs out,
 * sets up the app environment and language, and builds the main page. It then cuts the network in
 * ShadowConnectivityManager and sends the broadcast, which turns NetworkErrorHelper off. Restoring
 * a Wi-Fi connection and broadcasting again turns the helper back on. The teardown re-enables the
 * helper so that a test stopping while offline does not leave it off for later tests.
 */
package com.ralrerel.hcwidget;

import static com.ralrerel.hcwidget.WidgetPages.next;
import static com.ralrerel.hcwidget.WidgetPages.texts;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import com.ralrerel.TestSession;
import com.ralrerel.backend.BackendStub;
import com.ralrerel.hcmiddleware.data.datamodel.HCUserInfoData;
import com.ralrerel.hcwidget.network.NetWorkSettingActivity;
import com.ralrerel.ui.MainActivity;

import java.io.IOException;
import java.util.List;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import unnamed.AppEnvironment;
import unnamed.AppStatusManager;
import unnamed.HCLanguage;
import unnamed.NetworkErrorHelper;
import unnamed.Router;
import unnamed.UserDataCenter;

/**
 * Network status: the main tabs hear the system's connectivity broadcasts; while the device is
 * offline, opening the login says so and leads to the network help page; back online, it is open.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkStatusTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void startBackend() throws IOException {
        BackendStub.start();
    }

    @AfterClass
    public static void stopBackend() {
        BackendStub.stop();
    }

    @After
    public void online() {
        NetworkErrorHelper.getInstance().setEnabled(true);
    }

    @Test
    public void offlineLoginLeadsToNetworkHelpUntilOnlineAgain() {
        UserDataCenter.getInstance().setUserInfoData(new HCUserInfoData(), "");
        AppStatusManager.getInstance().setAppStatus(2);
        AppEnvironment.getInstance().init(app);
        AppEnvironment.getInstance().start();
        HCLanguage.initLanguage(app);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        ShadowConnectivityManager connectivity = shadowOf(app.getSystemService(ConnectivityManager.class));
        connectivity.setDefaultNetworkActive(false);
        // An inactive default network and no active network info make the device look offline to
        // anything that asks the connectivity service.
        connectivity.setActiveNetworkInfo(null);
        // Only the broadcast tells the listening main page; changing the shadow alone sends
        // nothing.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        TestSession.idle();
        // The helper being disabled shows the main page heard the offline broadcast.
        assertFalse(NetworkErrorHelper.getInstance().isEnabled());

        Router.getInstance().openUrl("hcloud://cloudapp/login");
        TestSession.idle();
        // The home page's own notice dialog may come up meanwhile: the network one is looked for among those shown.
        String error = "Network error. Check your network settings.";
        // Waits until any shown dialog contains the error text, then takes that same dialog.
        TestSession.waitFor(() -> ShadowDialog.getShownDialogs().stream()
            .anyMatch(shown -> texts(shown.getWindow().getDecorView()).contains(error)));
        Dialog dialog = ShadowDialog.getShownDialogs().stream()
            .filter(shown -> texts(shown.getWindow().getDecorView()).contains(error)).findFirst().get();
        View window = dialog.getWindow().getDecorView();
        // The View button starts the help page, which next builds from its intent.
        WidgetPages.withText(window, "View").performClick();
        NetWorkSettingActivity help = next(NetWorkSettingActivity.class, main);
        List<String> helpTexts = texts(help.getWindow().getDecorView());
        assertTrue(helpTexts.toString(), helpTexts.containsAll(List.of("Network unavailable",
            "Your device is not connected to a network.", "Check the local network")));

        connectivity.setDefaultNetworkActive(true);
        // A connected Wi-Fi network info, followed by the same broadcast, brings the device back
        // online.
        connectivity.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
            ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        TestSession.idle();
        // The helper is enabled again once the online broadcast has been handled.
        assertTrue(NetworkErrorHelper.getInstance().isEnabled());
    }
}
