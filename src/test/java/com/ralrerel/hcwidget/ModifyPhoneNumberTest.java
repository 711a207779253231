/*
 * Walks the whole phone-number change in Robolectric against one BackendStub for the class. The
 * Router opens the type choice, the face option leads to the face page, and its start button and
 * dialog pass through the liveness bridge to the identity check and success pages. The modify page
 * then sends a code and tries a wrong code and then the right one. Each hop reads the
 * application's next started intent, builds that activity by hand and then idles. Setup pauses
 * frames, installs a permission delegate and grants camera and microphone. Teardown lifts the
 * pause, signs out and sets GarraDorManager5's activity to null.
 */
package com.ralrerel.hcwidget;

import static com.ralrerel.TestSession.idle;
import static com.ralrerel.TestSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralrerel.backend.BackendStub;
import com.ralrerel.hccommonui.widget.HCEditText;
import com.ralrerel.hclauncher.HCLauncherMicroService;
import com.ralrerel.hcmiddleware.data.datamodel.HCUserInfoData;
import com.ralrerel.hcmiddleware.permissiondelegate.HCPermissionDelegate;
import com.ralrerel.hcmobileframework.applicationcenter.HCApplicationCenter;
import com.ralrerel.hcwidget.garrador.DetectBridgeActivity;
import com.ralrerel.hcwidget.modifyphonenumber.facedetect.ui.HCIdentityVerifyActivity;
import com.ralrerel.hcwidget.modifyphonenumber.facedetect.ui.HCTypeFaceDetectActivity;
import com.ralrerel.hcwidget.modifyphonenumber.facedetect.ui.HCVerifySuccessActivity;
import com.ralrerel.hcwidget.modifyphonenumber.ui.HCChooseTypeActivity;
import com.ralrerel.hcwidget.modifyphonenumber.ui.HCModifyPhoneNumberActivity;
import com.ralrerel.hcwidget.modifyphonenumber.ui.HCModifyPhoneNumberSuccessActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import com.ralrerel.TestSession;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import unnamed.GarraDorManager5;
import unnamed.Router;
import unnamed.UserDataCenter;

/**
 * The phone-number change (modifyPhoneNumber) opened through the Router: the face check, then the
 * identity check (/userInfo 70000), the code for the new number (70001) and the change (70002).
 */
@RunWith(RobolectricTestRunner.class)
public class ModifyPhoneNumberTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void startBackend() throws IOException {
        BackendStub.start();
    }

    @AfterClass
    public static void stopBackend() {
        BackendStub.stop();
    }

    @Before
    public void signedIn() {
        // The face pages animate for ever: frames come only when a test moves the clock.
        ShadowChoreographer.setPaused(true);
        TestSession.startedAndSignedIn(app);
        // The permission delegate the launcher's micro service hands the app centre at the start.
        HCApplicationCenter.getInstance().setPermissionDelegate(new HCPermissionDelegate());
        // Both permissions are granted in advance, so the face steps find them already held.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
    }

    @After
    public void signedOut() {
        // Frames are resumed so later tests get them as usual.
        ShadowChoreographer.setPaused(false);
        UserDataCenter.getInstance().setUserInfoData(new HCUserInfoData(), "");
        GarraDorManager5.getInstance().setActivity(null);
    }

    /**
     * From the phone page's face-check button: the liveness check (its bridge page, the stand-in
     * standing for a person who passes) hands the face to the identity check (70000), which
     * passes; a code goes to the new number, a wrong code is refused and the right one changes
     * the number.
     */
    @Test
    public void faceCheckPassesAndTheNumberIsChanged() {
        // The launcher's micro service, started for a signed-in user, reads the user info (11013).
        HCLauncherMicroService launcherService = new HCLauncherMicroService();
        launcherService.initialize(app, null);
        launcherService.start();
        // Waits until the service's read has stored the IAM user info, which the final mobile
        // check reads.
        waitFor(() -> UserDataCenter.getInstance().getIamUserInfo() != null);
        HCTypeFaceDetectActivity faceStart = openFaceCheck();
        readable(faceStart, "Change Mobile Number", R.id.btn_verified_start);
        faceStart.findViewById(R.id.btn_verified_start).performClick();
        // The start button opens a dialog, and tapping its Before you start view continues to the
        // bridge.
        idle();
        tap(ShadowDialog.getLatestDialog(), "Before you start");
        DetectBridgeActivity bridge = next(DetectBridgeActivity.class);
        // By the time the bridge is built and idled it has already finished, having started the
        // identity check.
        assertTrue(bridge.isFinishing());

        Intent verify = shadowOf(app).getNextStartedActivity();
        assertEquals(HCIdentityVerifyActivity.class.getName(), verify.getComponent().getClassName());
        Robolectric.buildActivity(HCIdentityVerifyActivity.class, verify).setup();
        // The identity page posts the check and then starts the next page, so a pending started
        // intent shows the post has been answered.
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        String identity = lastBodyTo("/mservice/userInfo/70000");
        // The body must say it came from the app and carry a non-empty face image string.
        assertTrue(identity, identity.contains("\"source\":\"APP\"") && identity.matches(".*\"faceImage\":\"[^\"]+\".*"));
        Intent success = shadowOf(app).getNextStartedActivity();
        assertEquals(HCVerifySuccessActivity.class.getName(), success.getComponent().getClassName());
        Activity verified = Robolectric.buildActivity(HCVerifySuccessActivity.class, success).setup().get();
        verified.findViewById(R.id.btn_recognize_again).performClick();

        HCModifyPhoneNumberActivity modify = next(HCModifyPhoneNumberActivity.class);
        readable(modify, "Change Mobile Number", R.id.tv_verification, R.id.btn_modify);
        ((HCEditText) modify.findViewById(R.id.et_phone_number)).setText("139 2468 1357");
        modify.findViewById(R.id.tv_verification).performClick();
        // During the countdown the button is disabled and its text begins with digits, and polling
        // for both avoids reading it before the request returns.
        waitFor(() -> !modify.verifyCodeButton.isEnabled() && String.join("", texts(modify.verifyCodeButton)).matches("\\d+.*"));
        String countdown = String.join("", texts(modify.verifyCodeButton));
        assertTrue(countdown, countdown.matches("\\d+s to resend"));
        assertTrue(lastBodyTo("/mservice/userInfo/70001").contains("\"phoneNumber\":\"13924681357\""));
        assertTrue(lastBodyTo("/mservice/userInfo/70001").contains("\"verifyFlag\":\"vf-demo-0001\""));

        ((HCEditText) modify.findViewById(R.id.et_verify_code)).setText("000000");
        modify.findViewById(R.id.btn_modify).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
            .containsAll(List.of("The verification code is incorrect.", "Try Again")));
        // Closing the dialog returns to the form for the second try.
        ShadowDialog.getLatestDialog().dismiss();

        ((HCEditText) modify.findViewById(R.id.et_verify_code)).setText("123456");
        modify.findViewById(R.id.btn_modify).performClick();
        // The page finishing marks the change as accepted; it then starts the success page, and
        // the user info holds the new number without spaces.
        waitFor(modify::isFinishing);
        assertEquals(HCModifyPhoneNumberSuccessActivity.class.getName(),
            shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertEquals("13924681357", UserDataCenter.getInstance().getIamUserInfo().getMobile());
    }

    private HCTypeFaceDetectActivity openFaceCheck() {
        Robolectric.buildActivity(Activity.class).setup();
        Router.getInstance().openUrl("hcloud://cloudapp/modifyPhoneNumber");
        HCChooseTypeActivity choose = next(HCChooseTypeActivity.class);
        readable(choose, "Mobile number");
        assertTrue(texts(choose.getWindow().getDecorView()).contains("Current mobile number: 138****0001"));
        choose.findViewById(R.id.rl_type_face_detect).performClick();
        return next(HCTypeFaceDetectActivity.class);
    }

    /** The title bar's title is shown with its words and, like the page's buttons, reads on its fill. */
    private static void readable(Activity page, String title, int... buttons) {
        // Waits for a first layout so the sizes checked below are real.
        waitFor(() -> page.getWindow().getDecorView().getWidth() > 0);
        TextView shown = (TextView) TestSession.shownWithSize(page.findViewById(R.id.title_text));
        assertEquals(title, shown.getText().toString());
        TestSession.assertReadable(shown);
        for (int button : buttons) {
            TestSession.assertReadable(TestSession.shownWithSize(page.findViewById(button)));
        }
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each started page can be taken only
     * once and calls must follow the order in which pages were started.
     */
    private <T extends Activity> T next(Class<T> type) {
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        // Idle lets work that the page posted during creation run before the caller looks at it.
        idle();
        return activity;
    }

    /**
     * Keeps the body of the last request whose path ends with the given path.
     */
    private static String lastBodyTo(String path) {
        String body = null;
        for (BackendStub.Recorded r : BackendStub.requests()) {
            if (r.path.endsWith(path)) {
                body = r.body;
            }
        }
        // String.valueOf turns a missing body into the text null, so contains checks fail instead
        // of throwing.
        return String.valueOf(body);
    }

    private static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        // Only visible TextViews add their text, including buttons, yet the children of a hidden
        // group are still visited and counted.
        if (root instanceof TextView && root.getVisibility() == View.VISIBLE) {
            out.add(((TextView) root).getText().toString());
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) root).getChildAt(i)));
            }
        }
        return out;
    }

    private static void tap(Dialog dialog, String text) {
        List<View> found = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), text, found);
        assertTrue("no " + text, !found.isEmpty());
        // Clicks the first match in tree order, then idles so the click's work runs.
        found.get(0).performClick();
        idle();
    }

    private static void collect(View root, String text, List<View> found) {
        // contentEquals accepts any CharSequence, so spanned texts match too; visibility is not
        // checked here.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            found.add(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                collect(((ViewGroup) root).getChildAt(i), text, found);
            }
        }
    }
}
