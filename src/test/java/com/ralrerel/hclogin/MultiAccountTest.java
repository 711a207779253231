package com.ralrerel.hclogin;

import static com.ralrerel.TestSession.waitFor;
import static com.ralrerel.hclogin.LoginPages.chooseOnPicker;
import static com.ralrerel.hclogin.LoginPages.next;
import static com.ralrerel.hclogin.LoginPages.pathsFrom;
import static com.ralrerel.hclogin.LoginPages.signInOnPicker;
import static com.ralrerel.hclogin.LoginPages.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.ralrerel.TestSession;
import com.ralrerel.backend.BackendStub;
import com.ralrerel.hclogin.iamlogin.HWIDLoginEntryActivity;
import com.ralrerel.hclogin.iamlogin.hwid.IAMHwIdLoginProcessActivity;
import com.ralrerel.hclogin.iamlogin.hwid.NativeIAMLoginActivity;
import com.ralrerel.hcmine.R;
import com.ralrerel.hcmine.ui.activity.setup.HCSetUpActivity;
import com.ralrerel.hcmine.ui.multiaccount.MultiAccountManagerActivity;
import com.ralrerel.hcmobileframework.applicationcenter.HCApplicationCenter;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ApplicationListLogic;
import unnamed.DataCenter;
import unnamed.MoreAccountDataCenter;
import unnamed.Router;
import unnamed.SyncLoginStatusManager;
import unnamed.UserDataCenter;

/**
 * Multi-account switch: the main account and an IAM user log in one after the other, and
 * the account manager (hcloud://cloudapp/multipleAccount) lists both; tapping the current account
 * does nothing, tapping the other syncs its kept session into the web views and makes it current.
 */
@RunWith(RobolectricTestRunner.class)
public class MultiAccountTest {
    /** Holds the data store's thread while a test makes the disk slow. */
    private final CountDownLatch disk = new CountDownLatch(1);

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
        LoginPages.appStarted();
        // The app list the launcher service loads at the start.
        ApplicationListLogic.getInstance().load(RuntimeEnvironment.getApplication());
        waitFor(() -> HCApplicationCenter.getInstance().isLoadSuccess());
    }

    @After
    public void signedOut() {
        disk.countDown();
        LoginPages.nothingLeft();
    }

    @Test
    public void userSwitchesBackToTheMainAccount() {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        MultiAccountManagerActivity accounts = bothSignedIn(home);

        assertTrue(texts(accounts).toString(), texts(accounts).containsAll(List.of("demo_user", "acme_corp", "dev_ops", "IAM")));
        // The user info the app asks for (/commonService 11013) is the signed-in account's own.
        waitFor(() -> "u-iam-0002".equals(UserDataCenter.getInstance().getIamUserInfo().getId()));
        assertEquals("dev_ops", UserDataCenter.getInstance().getIamUserInfo().getName());

        // The current account (listed first) is tapped: nothing to switch.
        int before = BackendStub.requests().size();
        row(accounts, 0).performClick();
        assertEquals(List.of(), pathsFrom(before));

        row(accounts, 1).performClick();
        waitFor(() -> "u-demo-0001".equals(UserDataCenter.getInstance().getRecentLoginUserId()));
        assertEquals("sess-demo-0001", UserDataCenter.getInstance().getRecentSessionId());
        assertTrue(pathsFrom(before).contains("/authui/thirdLogin"));
        assertEquals(2, MoreAccountDataCenter.getInstance().getAccountShowList().size());
        waitFor(() -> "u-demo-0001".equals(UserDataCenter.getInstance().getIamUserInfo().getId()));
        assertEquals("demo_user", UserDataCenter.getInstance().getIamUserInfo().getName());
    }

    @Test
    public void logoutAllCarriesTheAddedAccountsOwnDomainAndLeavesNoSession() {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        bothSignedIn(home);
        // Settings -> Log Out -> "Log out of all accounts": the request's user data is the current
        // (added) account's, not the first account's domain and project.
        Router.getInstance().openUrl("hcloud://cloudapp/setting");
        HCSetUpActivity settings = next(HCSetUpActivity.class, home);
        // A slow disk: the store's thread is busy, so the stored session's file is deleted only
        // after the logout has run.
        AtomicBoolean busy = new AtomicBoolean();
        DataCenter.getInstance().cache.ioExecutor.execute(() -> {
            busy.set(true);
            try {
                disk.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        });
        waitFor(busy::get);
        int before = BackendStub.requests().size();
        settings.findViewById(R.id.btn_out_login).performClick();
        TestSession.idle();
        LoginPages.tapInDialog("Log out of all accounts");
        waitFor(() -> pathsFrom(before).contains("/v2/rest/cbc/cbcappserver/v1/auth/app/logout"));
        String body = LoginPages.bodyOf("/v2/rest/cbc/cbcappserver/v1/auth/app/logout", before);
        assertTrue(body, body.contains("d-acme-0001") && body.contains("p-acme-0001") && !body.contains("d-demo-0001"));
        assertFalse(UserDataCenter.getInstance().isLoggedIn());
        assertEquals("", UserDataCenter.getInstance().getRecentSessionId());
        assertNull(UserDataCenter.getInstance().getRecentLoginUserId());
        // Once the disk has caught up, the stored session is read again: there is none.
        disk.countDown();
        AtomicBoolean written = new AtomicBoolean();
        DataCenter.getInstance().cache.ioExecutor.execute(() -> written.set(true));
        waitFor(written::get);
        assertFalse(UserDataCenter.getInstance().isLoggedIn());
    }

    /** The main account logs in, then the account manager's add button logs the IAM user in too. */
    private static MultiAccountManagerActivity bothSignedIn(Activity home) {
        // What MainActivity does when it comes up: the web login state is kept in step.
        SyncLoginStatusManager.getInstance().init(home);
        Router.getInstance().openUrl("hcloud://cloudapp/login");
        HWIDLoginEntryActivity first = next(HWIDLoginEntryActivity.class, home);
        signInOnPicker(first, "demo_user", "Demo@12345");
        next(IAMHwIdLoginProcessActivity.class, first);
        waitFor(() -> UserDataCenter.getInstance().isLoggedIn());
        LoginPages.forgetStarted(home);
        LoginPages.destroyFinished();

        // The account manager's add button opens the login again: the IAM user logs in too.
        Router.getInstance().openUrl("hcloud://cloudapp/multipleAccount");
        MultiAccountManagerActivity accounts = next(MultiAccountManagerActivity.class, home);
        android.view.ViewGroup titleIcons = accounts.findViewById(com.ralrerel.hccommonui.R.id.ll_common_right_icon);
        titleIcons.getChildAt(0).performClick();
        TestSession.idle();
        HWIDLoginEntryActivity entry = next(HWIDLoginEntryActivity.class, accounts);
        chooseOnPicker(entry, "IAM User");
        NativeIAMLoginActivity iam = next(NativeIAMLoginActivity.class, entry);
        iam.binding.iamAccountEdit.setText("acme_corp");
        iam.binding.iamSubAccountEdit.setText("dev_ops");
        iam.binding.accountPwdEdit.setText("Iam@2024pass");
        iam.binding.loginButton.performClick();
        waitFor(() -> "u-iam-0002".equals(UserDataCenter.getInstance().getRecentLoginUserId()));
        TestSession.idle();
        return accounts;
    }

    private static android.view.View row(MultiAccountManagerActivity accounts, int position) {
        // The next frame lays the list out after its data changed.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
        androidx.recyclerview.widget.RecyclerView list = accounts.findViewById(R.id.rv_more_account_list);
        return list.getChildAt(position).findViewById(R.id.rl_item);
    }
}
