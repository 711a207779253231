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
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.ralrerel.backend.BackendStub;
import com.ralrerel.haaccountbalance.R;
import com.ralrerel.hcaccountbalance.presentation.view.HCAccountBalanceActivity;

import java.io.IOException;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.Router;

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
}
