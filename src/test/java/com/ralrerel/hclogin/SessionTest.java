package com.ralrerel.hclogin;

import static com.ralrerel.TestSession.idle;
import static com.ralrerel.TestSession.waitFor;
import static com.ralrerel.hclogin.LoginPages.next;
import static com.ralrerel.hclogin.LoginPages.pathsFrom;
import static com.ralrerel.hclogin.LoginPages.signInOnPicker;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Intent;
import android.net.Uri;

import com.ralrerel.backend.BackendStub;
import com.ralrerel.hccommonui.R;
import com.ralrerel.hclogin.iamlogin.HWIDLoginEntryActivity;
import com.ralrerel.hclogin.iamlogin.hwid.IAMHwIdLoginProcessActivity;
import com.ralrerel.hcmine.ui.activity.accountmanager.HCAccountUserInfoActivityHwid;
import com.ralrerel.hcmiddleware.data.datamodel.HCMoreAccountDataModel;
import com.ralrerel.hcmiddleware.data.datamodel.HCUserInfoData;
import com.ralrerel.hcmiddleware.data.datamodel.LoginProtectStatusItem;
import com.ralrerel.hcmiddleware.data.datamodel.SecureSetting;
import com.ralrerel.hcmobileframework.applicationcenter.HCApplicationCenter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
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
import unnamed.DataStore;
import unnamed.LoginHelper;
import unnamed.Router;
import unnamed.SyncLoginStatusManager;
import unnamed.UserDataCenter;

/**
 * Session: a page that needs login sends a logged-out user to login?targetSchema=...,
 * and after the login the user lands on that page; logging out ends the session at /auth/app and
 * clears it here. Then the rule the start rests on: a kept session is synced into the web views.
 */
@RunWith(RobolectricTestRunner.class)
public class SessionTest {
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
    }

    @After
    public void nothingLeft() {
        LoginPages.nothingLeft();
    }

    @Test
    public void loginRequiredPageOpensAfterLoginAndLogoutEndsSession() throws InterruptedException {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        ApplicationListLogic.getInstance().load(RuntimeEnvironment.getApplication());
        waitFor(() -> HCApplicationCenter.getInstance().isLoadSuccess());

        // The account page needs login: the app list answers with the login page instead.
        String url = HCApplicationCenter.getInstance().openPageById("accountRelate");
        assertEquals("/login", Uri.parse(url).getPath());
        Router.getInstance().openUrl(url);
        HWIDLoginEntryActivity entry = next(HWIDLoginEntryActivity.class, home);
        signInOnPicker(entry, "demo_user", "Demo@12345");
        IAMHwIdLoginProcessActivity process = next(IAMHwIdLoginProcessActivity.class, entry);
        waitFor(() -> process.getFragmentManager().findFragmentByTag("firstLoginGesture") != null);

        // The first login offers the app lock; the user closes the offer and lands on the page.
        DialogFragment offer = (DialogFragment) process.getFragmentManager().findFragmentByTag("firstLoginGesture");
        offer.getDialog().findViewById(R.id.iv_close).performClick();
        idle();
        Intent target = startedActivity(HCAccountUserInfoActivityHwid.class);
        assertNotNull("account page opened", target);
        assertEquals("true", target.getStringExtra("fromLogin"));
        assertTrue(UserDataCenter.getInstance().isLoggedIn());
        // The sign-in is complete once the account's IAM data has come back, and no more requests
        // for it are under way.
        waitFor(() -> UserDataCenter.getInstance().getIamUserInfo() != null);
        for (int sent = -1; sent != BackendStub.requests().size(); ) {
            sent = BackendStub.requests().size();
            Thread.sleep(300);
            idle();
        }

        int before = BackendStub.requests().size();
        LoginHelper.logoutCurrentAccount(process);
        waitFor(() -> pathsFrom(before).contains("/v2/rest/cbc/cbcappserver/v1/auth/app/logout"));
        String body = LoginPages.bodyOf("/v2/rest/cbc/cbcappserver/v1/auth/app/logout", before);
        assertTrue(body, body.contains("\"session_ids\":[\"sess-demo-0001\"]"));
        assertFalse(UserDataCenter.getInstance().isLoggedIn());
        assertNull(UserDataCenter.getInstance().getIamUserInfo());
    }

    @Test
    public void keptSessionIsSyncedIntoWebViewsAtStart() {
        // The session a previous login left behind.
        HCUserInfoData user = new HCUserInfoData();
        user.setUserId("u-demo-0001");
        user.setSessionId("sess-demo-0001");
        UserDataCenter.getInstance().setUserInfoData(user, "");
        Activity main = Robolectric.buildActivity(Activity.class).setup().get();
        int before = BackendStub.requests().size();

        // What MainActivity does when it comes up: the web login state follows the kept session.
        SyncLoginStatusManager.getInstance().init(main);
        waitFor(() -> SyncLoginStatusManager.getInstance().isWebViewLogin());
        assertEquals(List.of("/v2/rest/cbc/cbcappserver/v1/auth/third-login-urls/get", "/authui/thirdLogin",
            "/authui/syncLogin"), pathsFrom(before));
    }

    @Test
    public void keptAccountWithSecuritySettingsIsReadBackFromDisk() {
        // The user info as a login fills it, with the login protection the account uses.
        LoginProtectStatusItem sms = new LoginProtectStatusItem();
        sms.setAuthType("sms");
        sms.setUsing(true);
        List<LoginProtectStatusItem> protectTypes = new ArrayList<>();
        protectTypes.add(sms);
        SecureSetting secureSetting = new SecureSetting();
        secureSetting.setLoginProtectTypeList(protectTypes);
        HCUserInfoData user = new HCUserInfoData();
        user.setUserId("u-demo-0001");
        user.setSecureSetting(secureSetting);
        HCMoreAccountDataModel account = new HCMoreAccountDataModel();
        account.setUserInfoData(user);

        // Kept as a plain object, as the account store does when no encryptor is set.
        AtomicBoolean written = new AtomicBoolean();
        DataCenter.getInstance().saveAppDataWithCallback(account, "u-demo-0001", () -> written.set(true));
        waitFor(written::get);
        Object stored = new DataStore("application").get("u-demo-0001");
        assertNotNull("read back from disk", stored);
        assertEquals("sms", ((HCMoreAccountDataModel) stored).getUserInfoData().getSecureSetting()
            .getLoginProtectTypeList().get(0).getAuthType());
    }

    private static Intent startedActivity(Class<?> type) {
        for (Intent intent; (intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            if (intent.getComponent() != null && type.getName().equals(intent.getComponent().getClassName())) {
                return intent;
            }
        }
        return null;
    }
}
