package com.ralrerel.billing;

import static com.ralrerel.TestSession.waitFor;
import static com.ralrerel.billing.BillingPages.dialog;
import static com.ralrerel.billing.BillingPages.lastBodyTo;
import static com.ralrerel.billing.BillingPages.next;
import static com.ralrerel.billing.BillingPages.requestsTo;
import static com.ralrerel.billing.BillingPages.tap;
import static com.ralrerel.billing.BillingPages.texts;
import static com.ralrerel.billing.BillingPages.views;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.ralrerel.backend.BackendStub;
import com.ralrerel.haaccountbalance.R;
import com.ralrerel.hcaccountbalance.presentation.view.HCAccountBalanceActivity;
import com.ralrerel.hcgalaxy.jsbridge.view.GalaxyHybridActivity;
import com.ralrerel.hclauncher.HCLauncherActivity;
import com.ralrerel.ui.MainActivity;

import java.io.IOException;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.ListenerRegistry2;
import unnamed.Router;
import unnamed.SyncLoginStatusManager;

/**
 * The account balance micro app (accountBalance), opened through the Router as the mine tab does:
 * balance from /bssService 12023, alert threshold changed through 12022.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountBalanceTest {
    private static final String BALANCE = "/mservice/bssService/12023";

    private static final String ALERT = "/mservice/bssService/12022";

    @BeforeClass
    public static void startBackend() throws IOException {
        BackendStub.start();
    }

    @AfterClass
    public static void stopBackend() {
        BackendStub.stop();
    }

    @Before
    public void appStarted() {
        BillingPages.appStarted();
        BillingPages.signedIn();
    }

    @After
    public void signOut() {
        BillingPages.signedOut();
    }

    @Test
    public void balanceShownAndAlertThresholdChanged() {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        int before = requestsTo(BALANCE);
        Router.getInstance().openUrl("hcloud://cloudapp/accountBalance");
        HCAccountBalanceActivity page = next(HCAccountBalanceActivity.class, home);
        waitFor(() -> requestsTo(BALANCE) > before
                && page.findViewById(R.id.ll_content_root).getVisibility() == View.VISIBLE);
        // Balance 120.50 and no credit, 150.00 owed: -29.50 available, shown as arrears.
        assertTrue(texts(page).toString(), texts(page).contains("¥-29.50"));
        assertTrue(texts(page).contains("¥100.00"));

        page.findViewById(R.id.ll_warning_threshold_container).performClick();
        View dialog = dialog();
        int alerts = requestsTo(ALERT);
        views(dialog, EditText.class).get(0).setText("012");
        tap(dialog, "OK");
        assertEquals("Enter a valid amount.", BillingPages.lastToast());
        assertEquals(alerts, requestsTo(ALERT));

        // The confirm button closes the dialog: the user opens it again.
        page.findViewById(R.id.ll_warning_threshold_container).performClick();
        dialog = dialog();
        views(dialog, EditText.class).get(0).setText("500");
        tap(dialog, "OK");
        waitFor(() -> requestsTo(ALERT) > alerts && texts(page).contains("¥500.00"));
        assertTrue(lastBodyTo(ALERT), lastBodyTo(ALERT).contains("\"alarmAmount\":\"500\""));
        assertTrue(lastBodyTo(ALERT).contains("\"beId\":\"be-demo-0001\""));
    }

    @Test
    public void topUpAndTransactionsOpenTheirWebPages() {
        // The launcher's start: the main tabs keep the signed-in user's web login, which the web
        // pages of the app list (needLogin, opened in the web container) wait for.
        Robolectric.buildActivity(HCLauncherActivity.class).setup();
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Router.getInstance().openUrl("hcloud://cloudapp/accountBalance");
        HCAccountBalanceActivity page = next(HCAccountBalanceActivity.class, main);
        waitFor(() -> texts(page).contains("Top up"));

        tap(page.getWindow().getDecorView(), "Top up");
        assertEquals("http://127.0.0.1:18080/web/recharge", webPageFrom(page).getStringExtra("requestUrl"));
        // The network drops meanwhile and the web login goes with it: the page id answers "" at the
        // tap, and the page opens once the web login is synced again.
        ListenerRegistry2.getInstance().dispatchUpdate("net_change", "none");
        assertFalse(SyncLoginStatusManager.getInstance().isWebViewLogin());
        tap(page.getWindow().getDecorView(), "Transactions");
        Intent records = webPageFrom(page);
        assertEquals("http://127.0.0.1:18080/web/dealRecords", records.getStringExtra("requestUrl"));

        // The web container loads the page that the backend stand-in serves.
        Robolectric.buildActivity(GalaxyHybridActivity.class, records).setup();
        waitFor(() -> requestsTo("/web/dealRecords") > 0);
    }

    private static Intent webPageFrom(Activity page) {
        waitFor(() -> shadowOf(page).peekNextStartedActivity() != null);
        Intent started = shadowOf(page).getNextStartedActivity();
        assertEquals(GalaxyHybridActivity.class.getName(), started.getComponent().getClassName());
        return started;
    }
}
