package com.ralrerel.billing;

import static com.ralrerel.TestSession.waitFor;
import static com.ralrerel.billing.BillingPages.requestsTo;
import static org.junit.Assert.assertEquals;

import android.view.View;

import com.ralrerel.backend.BackendStub;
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
import org.robolectric.RuntimeEnvironment;

import unnamed.AppEnvironment;
import unnamed.UserDataCenter;

/**
 * The unread-message badge of the main tabs: MainActivity asks /mc/messages/unread/get for a
 * signed-in user and shows the badge while the count is above zero; signed out, it hides it.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageBadgeTest {
    private static final String UNREAD = "/mc/messages/unread/get";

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
        // Behind the launcher's refused integrity check, the app's services start as the launcher
        // would start them.
        Robolectric.buildActivity(HCLauncherActivity.class).setup();
        AppEnvironment.getInstance().init(RuntimeEnvironment.getApplication());
        AppEnvironment.getInstance().start();
        UserDataCenter.getInstance().setRefuseContract(false);
        UserDataCenter.getInstance().setAppMode("modeFull");
    }

    @After
    public void signOut() {
        BillingPages.signedOut();
    }

    @Test
    public void badgeShowsUnreadMessagesOfTheSignedInUser() {
        BillingPages.signedIn();
        int before = requestsTo(UNREAD);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> requestsTo(UNREAD) > before
                && main.mActivityMainBinding.iconThird.getVisibility() == View.VISIBLE);

        // Signing out hides it without asking the server.
        BillingPages.signedOut();
        int asked = requestsTo(UNREAD);
        main.refreshMessage();
        assertEquals(View.GONE, main.mActivityMainBinding.iconThird.getVisibility());
        assertEquals(asked, requestsTo(UNREAD));
    }
}
