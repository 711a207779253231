/*
 * Robolectric tests that drive the login pages against a stub backend, which runs for the whole
 * class while each test starts from LoginPages.appStarted and ends with LoginPages.nothingLeft. A
 * test opens a page through a Router url or by building an activity, lets the LoginPages helpers
 * sign in on the account picker and show each next page, then waits for UserDataCenter to fill.
 * Checks read the stored session values and the backend paths recorded after an index the test
 * took first. The last test calls LoginController.setUserType directly on built user data.
 */
package com.ralrerel.hclogin;

import static com.ralrerel.TestSession.waitFor;
import static com.ralrerel.hclogin.LoginPages.next;
import static com.ralrerel.hclogin.LoginPages.pathsFrom;
import static com.ralrerel.hclogin.LoginPages.signInOnPicker;
import static com.ralrerel.hclogin.LoginPages.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.ralrerel.TestSession;
import com.ralrerel.backend.BackendStub;
import com.ralrerel.hclauncher.HCLauncherActivity;
import com.ralrerel.hclogin.hwid.ActivateHWCloudActivity;
import com.ralrerel.hclogin.hwid.ActivateHWCloudSuccessActivity;
import com.ralrerel.hclogin.hwid.HwIdLoginResultActivity;
import com.ralrerel.hclogin.iamlogin.HWIDLoginEntryActivity;
import com.ralrerel.hclogin.iamlogin.hwid.IAMHwIdLoginProcessActivity;
import com.ralrerel.hclogin.iamlogin.modle.LoginRequest;
import com.ralrerel.hcmiddleware.data.datamodel.HCIamUserInfoData;
import com.ralrerel.hcmiddleware.data.datamodel.HCUserInfoData;
import com.ralrerel.hcmobileframework.applicationcenter.HCApplicationCenter;
import com.ralrerel.hcmobileframework.login.HCLoginTypeEnum;
import com.ralrerel.ui.MainActivity;

import java.io.IOException;
import java.util.List;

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
import unnamed.ConsoleConfigManager;
import unnamed.LoginController;
import unnamed.Router;
import unnamed.UserDataCenter;

/**
 * Main login: hcloud://cloudapp/login opens the account picker; its authorization code
 * goes to /v1/auth/app/login, the session is synced into the web views (the third-login page
 * answers through prompt), and /v1/auth/userinfo/get fills UserDataCenter. Then the rules the
 * flow rests on, and the activation a new account goes through after signing in (CBC.90700201).
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * One stub serves every test in the class, so its request record keeps growing; each test
     * notes the record's size first and checks only what came after.
     */
    @BeforeClass
    public static void startBackend() throws IOException {
        BackendStub.start();
    }

    @AfterClass
    public static void stopBackend() {
        BackendStub.stop();
    }

    /**
     * The process and its singletons outlive a test, so the app's start state is set again before
     * each one.
     */
    @Before
    public void appStarted() {
        LoginPages.appStarted();
    }

    /**
     * Clears the session, stored data and open pages, so a later test cannot see this test's
     * login.
     */
    @After
    public void nothingLeft() {
        LoginPages.nothingLeft();
    }

    @Test
    public void userLogsInThroughAccountPicker() {
        // A bare page used only as the handle for reading which page the app started; the
        // started-page record is the whole app's.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        // Taken before the login starts, so pathsFrom below counts only this test's requests.
        int before = BackendStub.requests().size();

        Router.getInstance().openUrl("hcloud://cloudapp/login");
        HWIDLoginEntryActivity entry = next(HWIDLoginEntryActivity.class, home);
        // First a mistyped password: the sign-in service refuses it and the picker stays.
        List<String> shown = signInOnPicker(entry, "demo_user", "Demo@1234", "Demo@12345");
        // Only the first, mistyped try leaves the picker open, so shown holds one entry; the
        // picker's texts are joined by "|" and passed as the message, so a failure prints what the
        // picker showed.
        assertTrue(shown.get(0), shown.get(0).contains("Incorrect account or password."));

        // The entry page starts the process page once it receives the picker's result.
        next(IAMHwIdLoginProcessActivity.class, entry);
        // The login runs asynchronously and fills the IAM user info last, so waiting for it means
        // the other values are already stored.
        waitFor(() -> UserDataCenter.getInstance().getIamUserInfo() != null);

        assertEquals("sess-demo-0001", UserDataCenter.getInstance().getRecentSessionId());
        assertEquals("u-demo-0001", UserDataCenter.getInstance().getRecentLoginUserId());
        assertEquals("demo_user", UserDataCenter.getInstance().getDomainName());
        assertEquals("demo_user", UserDataCenter.getInstance().getIamUserInfo().getName());
        // The sign-in service twice, the app login, the third-login page of the session sync, the
        // user info.
        List<String> paths = pathsFrom(before);
        // List.remove drops only the first /authui/syncLogin, and the exact comparison below fails
        // if another one is recorded.
        paths.remove("/authui/syncLogin");
        assertEquals(List.of("/web/loginUrl", "/web/loginUrl", "/v2/rest/cbc/cbcappserver/v1/auth/app/login",
            "/authui/thirdLogin", "/v2/rest/cbc/cbcappserver/v1/auth/userinfo/get"), paths);
    }

    @Test
    public void userSignsInFromMineTabAfterLauncherStart() {
        // The launcher starts as the system starts it; behind its check the services start, and the
        // console config (11021) names the sign-in service's login url, then the main tabs open.
        Robolectric.buildActivity(HCLauncherActivity.class).setup();
        // The services are started here by hand, behind the launcher's check.
        AppEnvironment.getInstance().init(RuntimeEnvironment.getApplication());
        AppEnvironment.getInstance().start();
        // Both conditions are needed: the console config decides the login url the picker posts
        // to, and the tabs need the loaded app list.
        waitFor(() -> ConsoleConfigManager.getInstance().getConfigModel() != null
            && HCApplicationCenter.getInstance().isLoadSuccess());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Clears the pages started during startup, so next() below reads the page the tap starts.
        LoginPages.forgetStarted(main);
        main.mActivityMainBinding.tabBar.getChildAt(3).performClick();
        waitFor(() -> TestSession.texts(main).contains("Log In / Register"));
        int before = BackendStub.requests().size();

        android.view.View login = TestSession.find(main.getWindow().getDecorView(), "Log In / Register");
        // The label itself may carry no click listener, so the walk goes up its parents to the
        // first one that has one.
        while (!login.hasOnClickListeners()) {
            login = (android.view.View) login.getParent();
        }
        login.performClick();
        HWIDLoginEntryActivity entry = next(HWIDLoginEntryActivity.class, main);
        signInOnPicker(entry, "demo_user", "Demo@12345");
        next(IAMHwIdLoginProcessActivity.class, entry);
        // The sign-in's own session too: a late user-info answer to an earlier test's page can
        // bring IAM user info first.
        waitFor(() -> UserDataCenter.getInstance().getRecentLoginUserId() != null
            && UserDataCenter.getInstance().getIamUserInfo() != null);

        assertEquals("u-demo-0001", UserDataCenter.getInstance().getRecentLoginUserId());
        // With the console config fetched, the first sign-in request goes to /web/login, while the
        // first test, with no config, uses the bundled /web/loginUrl.
        assertEquals("/web/login", pathsFrom(before).get(0));
    }

    @Test
    public void refusedAuthorizationCodeEndsOnLoginResultPage() {
        Activity entry = Robolectric.buildActivity(Activity.class).setup().get();
        // A code login whose code the stub refuses, so the process page ends on the result page
        // without the picker.
        LoginRequest stale = new LoginRequest();
        stale.setLoginType("code");
        stale.setCode("AUTHCODE-used-before");
        IAMHwIdLoginProcessActivity.start(entry, stale);
        IAMHwIdLoginProcessActivity process = next(IAMHwIdLoginProcessActivity.class, entry);

        // The process page starts the result page only after the backend answers, so next() must
        // wait for it.
        waitFor(() -> shadowOf(process).peekNextStartedActivity() != null);
        HwIdLoginResultActivity result = next(HwIdLoginResultActivity.class, process);
        assertEquals("CBC.90700001", result.errCode);
        assertTrue(texts(result).containsAll(List.of("Login failed", "Login failed. Try again later.", "Back to Login")));
        // The process page finishes itself, and the refused code leaves nobody logged in.
        assertTrue(process.isFinishing());
        assertTrue(!UserDataCenter.getInstance().isLoggedIn());
    }

    @Test
    public void newAccountIsActivatedAfterSignIn() {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        Router.getInstance().openUrl("hcloud://cloudapp/login");
        HWIDLoginEntryActivity entry = next(HWIDLoginEntryActivity.class, home);
        signInOnPicker(entry, "new_owner", "Owner@2024pass");
        IAMHwIdLoginProcessActivity process = next(IAMHwIdLoginProcessActivity.class, entry);

        // The account has no cloud service yet: the login answers CBC.90700201 with the sid to
        // activate it under.
        ActivateHWCloudActivity activate = LoginPages.awaitPage(ActivateHWCloudActivity.class, process);
        ((android.widget.CheckBox) activate.findViewById(com.example.hclogin.R.id.cb_activate_choice)).performClick();
        ((android.widget.CheckBox) activate.findViewById(com.example.hclogin.R.id.cb_send_choice)).performClick();
        // Taken after the sign-in, so bodyOf finds the activation login request and not the
        // earlier sign-in one.
        int before = BackendStub.requests().size();
        activate.findViewById(com.example.hclogin.R.id.btn_activate_hwcloud).performClick();
        LoginPages.awaitPage(ActivateHWCloudSuccessActivity.class, activate);

        String body = LoginPages.bodyOf("/v2/rest/cbc/cbcappserver/v1/auth/app/login", before);
        assertTrue(body, body.contains("\"login_type\":\"activate\"") && body.contains("\"sid\":\"SID-7001\"")
            && body.contains("\"action\":\"agree\""));
        assertEquals("u-owner-0005", UserDataCenter.getInstance().getRecentLoginUserId());
    }

    @Test
    public void loginTypeFollowsOwnerAndAccountKind() {
        LoginController controller = LoginController.getInstance();
        // The arguments are isHwid, isOwner, name and domain. A Huawei ID that owns the domain is
        // a Huawei ID login, a non-Huawei-ID owner is an account login, and a Huawei ID that does
        // not own the domain is an IAM login.
        assertEquals(HCLoginTypeEnum.HUAWEI_ID_LOGIN.getCode(), typeOf(controller, "true", "true", "a", "a"));
        assertEquals(HCLoginTypeEnum.ACCOUNT_LOGIN.getCode(), typeOf(controller, "false", "true", "a", "a"));
        assertEquals(HCLoginTypeEnum.IAM_LOGIN.getCode(), typeOf(controller, "true", "false", "sub", "a"));
        // Without IAM info: an account login only when the name is the domain name.
        assertEquals(HCLoginTypeEnum.ACCOUNT_LOGIN.getCode(), typeOf(controller, null, null, "a", "a"));
        assertEquals(HCLoginTypeEnum.IAM_LOGIN.getCode(), typeOf(controller, null, null, "sub", "a"));
    }

    /**
     * The IAM info is attached only when isHwid is not null, so passing null tests the fallback
     * that compares the name with the domain name.
     */
    private static int typeOf(LoginController controller, String isHwid, String isOwner, String name, String domain) {
        HCUserInfoData user = new HCUserInfoData();
        user.setName(name);
        user.setDomainName(domain);
        if (isHwid != null) {
            HCIamUserInfoData iam = new HCIamUserInfoData();
            iam.setIsHwid(isHwid);
            iam.setIsDomainOwner(isOwner);
            user.setIamUserInfo(iam);
        }
        // setUserType writes its result onto the user, and the helper reads it back from there.
        controller.setUserType(user);
        return user.getUserType();
    }
}
