package com.ralrerel.hclogin;

import static com.ralrerel.TestSession.shownWithSize;
import static com.ralrerel.TestSession.waitFor;
import static com.ralrerel.hclogin.LoginPages.bodyOf;
import static com.ralrerel.hclogin.LoginPages.chooseOnPicker;
import static com.ralrerel.hclogin.LoginPages.dialogTexts;
import static com.ralrerel.hclogin.LoginPages.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.ralrerel.TestSession;
import com.ralrerel.hccommonui.swipcaptcha.SwipeCaptchaView;
import com.ralrerel.backend.BackendStub;
import com.ralrerel.hclogin.authlogin.AuthLoginActivity;
import com.ralrerel.hclogin.iamlogin.HWIDLoginEntryActivity;
import com.ralrerel.hclogin.iamlogin.hwid.NativeAccountLoginActivity;
import com.ralrerel.hclogin.iamlogin.hwid.NativeIAMLoginActivity;
import com.ralrerel.hclogin.imageverified.HCImageVerifiedActivity;
import com.ralrerel.hclogin.passwordreset.ResetActivity;
import com.ralrerel.hclogin.passwordreset.ResetSuccessActivity;
import com.ralrerel.hcmobileframework.login.HCLoginTypeEnum;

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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import unnamed.Router;
import unnamed.UserDataCenter;

/**
 * IAM sub-user login: from the account picker's "IAM User" link to the IAM login page,
 * whose account name, user name and password go to /v1/auth/app as a native login; a wrong
 * password ends on the re-login dialog, the right one signs the IAM user in. Then the answers
 * the login acts on: a security check (slider captcha) and a forced change of the initial password;
 * and the confirmation of a console login by scanned QR code (/iamService 10324).
 */
@RunWith(RobolectricTestRunner.class)
public class IamLoginTest {
    private static final String LOGIN = "/v2/rest/cbc/cbcappserver/v1/auth/app/login";

    private static final String ACCOUNTS = "/v2/rest/cbc/cbcappserver/v1/mservice/iamService/10315";

    private static final String AUTH_LOGIN = "/v2/rest/cbc/cbcappserver/v1/mservice/iamService/10324";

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
    public void iamUserLogsInAfterWrongPassword() {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        Router.getInstance().openUrl("hcloud://cloudapp/login");
        HWIDLoginEntryActivity entry = next(HWIDLoginEntryActivity.class, home);
        chooseOnPicker(entry, "IAM User");
        NativeIAMLoginActivity iam = next(NativeIAMLoginActivity.class, entry);
        assertTrue(LoginPages.texts(iam).contains("IAM User Login"));

        iam.binding.iamAccountEdit.setText("acme_corp");
        iam.binding.iamSubAccountEdit.setText("dev_ops");
        iam.binding.accountPwdEdit.setText("Iam@2024");
        int before = BackendStub.requests().size();
        iam.binding.loginButton.performClick();
        waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null);
        assertEquals(List.of("The account name, user name or password is incorrect.", "Try Again"), dialogTexts());
        String body = bodyOf(LOGIN, before);
        assertTrue(body, body.contains("\"login_type\":\"native\"") && body.contains("\"domain_name\":\"acme_corp\""));

        LoginPages.tapInDialog("Try Again");
        LoginPages.pause();
        iam.binding.accountPwdEdit.setText("Iam@2024pass");
        iam.binding.loginButton.performClick();
        waitFor(() -> UserDataCenter.getInstance().isLoggedIn());

        assertEquals("u-iam-0002", UserDataCenter.getInstance().getRecentLoginUserId());
        assertEquals("acme_corp", UserDataCenter.getInstance().getDomainName());
        assertEquals(HCLoginTypeEnum.IAM_LOGIN.getCode(), UserDataCenter.getInstance().getUserType());
    }

    @Test
    public void mainAccountPasswordLoginPicksTheAccountOfTheEmail() {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        Router.getInstance().openUrl("hcloud://cloudapp/login");
        HWIDLoginEntryActivity entry = next(HWIDLoginEntryActivity.class, home);
        chooseOnPicker(entry, "Account Login");
        NativeAccountLoginActivity page = next(NativeAccountLoginActivity.class, entry);
        assertTrue(LoginPages.texts(page).contains("Log In"));

        ((TextView) page.findViewById(com.example.hclogin.R.id.et_account)).setText("demo_user@example.com");
        ((TextView) page.findViewById(com.example.hclogin.R.id.et_account_pwd)).setText("Demo@12345");
        int before = BackendStub.requests().size();
        page.findViewById(com.example.hclogin.R.id.btn_login).performClick();
        // The email's accounts (/iamService 10315) are offered; the one picked logs in.
        waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null);
        assertTrue(bodyOf(ACCOUNTS, before).contains("\"email\":\"demo_user@example.com\""));
        assertTrue(dialogTexts().containsAll(List.of("de*****er", "ac*****rp")));
        LoginPages.tapInDialog("de*****er");
        waitFor(() -> UserDataCenter.getInstance().isLoggedIn());

        assertTrue(bodyOf(LOGIN, before).contains("\"user_name\":\"ENC-demo-0001\""));
        assertEquals("u-demo-0001", UserDataCenter.getInstance().getRecentLoginUserId());
    }

    @Test
    public void sliderCaptchaCodeGoesWithTheRetriedLogin() {
        NativeIAMLoginActivity iam = iamLoginPage("ops_robot", "Robot@2024pass");
        iam.binding.loginButton.performClick();
        waitFor(() -> shadowOf(iam).peekNextStartedActivityForResult() != null);

        // The login answered with a security check: the slider page opens with the code to return.
        ShadowActivity.IntentForResult captcha = shadowOf(iam).getNextStartedActivityForResult();
        assertEquals(HCImageVerifiedActivity.class.getName(), captcha.intent.getComponent().getClassName());
        assertEquals(111, captcha.requestCode);
        assertEquals("SLIDE-7781", captcha.intent.getStringExtra("slideCode"));
        ActivityController<HCImageVerifiedActivity> controller =
            Robolectric.buildActivity(HCImageVerifiedActivity.class, captcha.intent).setup();
        HCImageVerifiedActivity slider = controller.get();
        // The slider page as the user sees it: the puzzle with its size, no "Verified" before a drag.
        TestSession.idle();
        assertTrue(shownWithSize(slider.captchaView).getHeight() > slider.captchaView.getWidth() / 3);
        assertFalse(slider.findViewById(com.example.hclogin.R.id.tv_success_message).isShown());
        // The puzzle images (/iamService 10318) come in; "change image" shows one of them.
        waitFor(() -> slider.verifyImages != null);
        shownWithSize(slider.findViewById(com.example.hclogin.R.id.btn_change)).performClick();
        // The served picture (320 x 160) replaces the small square placeholder.
        waitFor(() -> BackendStub.requests().stream().anyMatch(r -> r.path.startsWith("/captcha/slide-"))
            && slider.captchaView.getDrawable().getIntrinsicWidth() == 2 * slider.captchaView.getDrawable().getIntrinsicHeight());

        // Let go away from the gap: the piece goes back and the user is asked to align it.
        int gap = gapOf(slider);
        slide(slider, gap >= 40 ? gap - 40 : gap + 40);
        assertFalse(slider.isFinishing());
        waitFor(() -> slider.errorText.getText().length() > 0);
        assertEquals("Align the piece with the gap.", slider.errorText.getText().toString());
        assertFalse(slider.isFinishing());
        // Let go on the gap: the page closes with the code for the retried login.
        slide(slider, gapOf(slider));
        assertTrue(slider.isFinishing());
        assertEquals(112, shadowOf(slider).getResultCode());
        int before = BackendStub.requests().size();
        shadowOf(iam).receiveResult(captcha.intent, shadowOf(slider).getResultCode(), shadowOf(slider).getResultIntent());
        controller.pause().stop().destroy();
        waitFor(() -> UserDataCenter.getInstance().isLoggedIn());

        assertTrue(bodyOf(LOGIN, before).contains("\"slide_code\":\"SLIDE-7781\""));
        assertEquals("u-iam-0004", UserDataCenter.getInstance().getRecentLoginUserId());
    }

    @Test
    public void initialPasswordIsChangedAfterStrengthCheck() {
        NativeIAMLoginActivity iam = iamLoginPage("new_hire", "Init@2024pass");
        iam.binding.loginButton.performClick();
        waitFor(() -> shadowOf(iam).peekNextStartedActivity() != null);
        ResetActivity reset = next(ResetActivity.class, iam);

        // A password the strength check refuses: its message shows under the field.
        typeNewPassword(reset, "Passw0rd");
        waitFor(() -> reset.binding.pwdErrorText.getText().length() > 0);
        assertEquals(View.VISIBLE, reset.binding.pwdErrorText.getVisibility());
        assertEquals("The password is too common. Use a stronger password.", reset.binding.pwdErrorText.getText().toString());

        typeNewPassword(reset, "Fresh@2024pass");
        reset.binding.pwdConfirmEdit.setText("Fresh@2024pass");
        int before = BackendStub.requests().size();
        reset.binding.submitButton.performClick();
        waitFor(() -> shadowOf(reset).peekNextStartedActivity() != null);

        assertEquals(ResetSuccessActivity.class.getName(),
            shadowOf(reset).getNextStartedActivity().getComponent().getClassName());
        String body = bodyOf("/v2/rest/cbc/cbcappserver/v1/mservice/iamService/10307", before);
        assertTrue(body, body.contains("\"newPwd\":\"Fresh@2024pass\"") && body.contains("\"userId\":\"u-iam-0003\""));
        assertFalse(UserDataCenter.getInstance().isLoggedIn());
    }

    @Test
    public void scannedConsoleLoginIsConfirmed() {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        // The scanner hands over an expired ticket first: the refusal is shown and the page stays.
        Router.getInstance().openUrl("hcloud://cloudapp/authLogin?qrcodeTicket=QR-expired-0001&region=cn-north-4&scanType=login");
        AuthLoginActivity expired = next(AuthLoginActivity.class, home);
        assertTrue(LoginPages.texts(expired).containsAll(List.of("Log in to the console on your computer?", "Confirm Login")));
        expired.confirmButton.performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(List.of("The QR code has expired. Refresh it on the console and scan again."),
            toastTexts(ShadowToast.getLatestToast().getView()));
        assertFalse(expired.isFinishing());

        LoginPages.forgetStarted(home);
        Router.getInstance().openUrl("hcloud://cloudapp/authLogin?qrcodeTicket=QR-0002&region=cn-north-4&scanType=login");
        AuthLoginActivity page = next(AuthLoginActivity.class, home);
        int before = BackendStub.requests().size();
        page.confirmButton.performClick();
        waitFor(page::isFinishing);
        String body = bodyOf(AUTH_LOGIN, before);
        assertTrue(body, body.contains("\"qrcodeTicket\":\"QR-0002\"") && body.contains("\"authorized\":\"true\""));
        // Confirmed: leaving the page sends no rejection after it.
        assertEquals(1, BackendStub.requests().stream().skip(before).filter(r -> AUTH_LOGIN.equals(r.path)).count());
    }

    /** The IAM login page reached from the picker, filled in with the acme_corp account. */
    private static NativeIAMLoginActivity iamLoginPage(String user, String password) {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        Router.getInstance().openUrl("hcloud://cloudapp/login");
        HWIDLoginEntryActivity entry = next(HWIDLoginEntryActivity.class, home);
        chooseOnPicker(entry, "IAM User");
        NativeIAMLoginActivity iam = next(NativeIAMLoginActivity.class, entry);
        iam.binding.iamAccountEdit.setText("acme_corp");
        iam.binding.iamSubAccountEdit.setText(user);
        iam.binding.accountPwdEdit.setText(password);
        LoginPages.forgetStarted(iam);
        return iam;
    }

    /** The texts of a toast (the app's toasts carry their own text view). */
    private static List<String> toastTexts(View view) {
        return LoginPages.views(view, android.widget.TextView.class).stream()
            .map(text -> text.getText().toString()).filter(text -> !text.isEmpty())
            .collect(java.util.stream.Collectors.toList());
    }

    /** Types the new password and leaves the field, which runs the strength check. */
    private static void typeNewPassword(ResetActivity reset, String password) {
        reset.binding.pwdResetEdit.requestFocus();
        reset.binding.pwdResetEdit.setText(password);
        reset.binding.pwdConfirmEdit.requestFocus();
        TestSession.idle();
    }

    /** Drags the slider of the puzzle page to this place and lets go. */
    private static void slide(HCImageVerifiedActivity slider, int place) {
        SeekBar bar = slider.dragBar;
        SeekBar.OnSeekBarChangeListener listener = shadowOf(bar).getOnSeekBarChangeListener();
        listener.onStartTrackingTouch(bar);
        bar.setProgress(place);
        listener.onStopTrackingTouch(bar);
        TestSession.idle();
    }

    /** Where the puzzle view draws the gap (what the user sees on the image). */
    private static int gapOf(HCImageVerifiedActivity slider) {
        try {
            java.lang.reflect.Field gap = SwipeCaptchaView.class.getDeclaredField("gapLeft");
            gap.setAccessible(true);
            return gap.getInt(slider.captchaView);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
