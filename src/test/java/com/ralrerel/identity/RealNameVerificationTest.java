package com.ralrerel.identity;

import static com.ralrerel.TestSession.waitFor;
import static com.ralrerel.identity.IdentityPages.appStartedAndSignedIn;
import static com.ralrerel.identity.IdentityPages.lastToast;
import static com.ralrerel.identity.IdentityPages.next;
import static com.ralrerel.identity.IdentityPages.requestsTo;
import static com.ralrerel.identity.IdentityPages.signedOut;
import static com.ralrerel.identity.IdentityPages.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;

import com.lormenia.portalapp.realnameauth.R;
import com.lormenia.portalapp.realnameauth.core.view.UserVerifiedInput;
import com.lormenia.portalapp.realnameauth.ui.HCVerifyTypeActivity;
import com.lormenia.portalapp.realnameauth.ui.bankcard.BankCardIDCardInfoActivity;
import com.lormenia.portalapp.realnameauth.ui.bankcard.BankCardStartActivity;
import com.lormenia.portalapp.realnameauth.ui.camera.CameraActivity;
import com.lormenia.portalapp.realnameauth.ui.enterprise.EnterpriseAuthActivity;
import com.lormenia.portalapp.garrador.ui.idcard.HCFaceDetectInstructionActivity;
import com.lormenia.portalapp.realnameauth.ui.idcard.AuthFaceDetectInstructionActivity;
import com.lormenia.portalapp.realnameauth.ui.idcard.AuthIdentityVerifyActivity;
import com.lormenia.portalapp.realnameauth.ui.idcard.HCIDCardInfoActivity;
import com.lormenia.portalapp.uba.UBAStatManager;
import com.ralrerel.TestSession;
import com.ralrerel.backend.BackendStub;
import com.ralrerel.hcuserverified.HCUserVerifiedActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import unnamed.AppEnvironment;
import unnamed.AppState;
import unnamed.CameraLauncher;
import unnamed.CountdownController;
import unnamed.EventListener;
import unnamed.GarraDorConfig;
import unnamed.GarraDorManager3;
import unnamed.HCLanguage;
import unnamed.ListenerRegistry2;
import unnamed.Router;

/**
 * Real-name verification (userVerified): the launcher service starts the real-name SDK, whose
 * licence init (/v1/auth/sdk/init, app key and signature) the licence server's stand-in refuses;
 * opening the micro app asks again and shows the refusal. The personal, bank-card and enterprise
 * forms are then run behind that gate.
 */
@RunWith(RobolectricTestRunner.class)
public class RealNameVerificationTest {
    private static final String SDK_INIT = "/v2/rest/cbc/cbcappserver/v1/auth/sdk/init";
    private static final String ID_CHECK = "/v2/rest/cbc/cbcappserver/v1/util/check";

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
        appStartedAndSignedIn();
    }

    @After
    public void forgetSdkState() {
        AppState.setAuthLevel(0);
        AppState.setServiceConfig(null);
        AppState.setApplication(null);
        // The SDK's config started the statistics SDK on this test's application.
        UBAStatManager.getInstance().reset();
        UBAStatManager.getInstance().tracker = null;
        signedOut();
    }

    /**
     * What the launcher does once its checks pass (its micro services start the SDK, whose licence
     * the stand-in refuses), then the user opens real-name verification from the mine tab.
     */
    private static HCUserVerifiedActivity sdkRefusedAndVerificationOpened() {
        AppEnvironment.getInstance().init(RuntimeEnvironment.getApplication());
        AppEnvironment.getInstance().start();
        waitFor(() -> requestsTo(SDK_INIT) >= 1 && AppState.getAuthLevel() == 2);
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        Router.getInstance().openUrl("hcloud://cloudapp/userVerified?sourceTrack=mine");
        return next(HCUserVerifiedActivity.class, home);
    }

    @Test
    public void verificationShowsTheLicenceServersRefusal() {
        long asked = requestsTo(SDK_INIT);
        HCUserVerifiedActivity page = sdkRefusedAndVerificationOpened();

        // The SDK asks the licence server again, is refused, and the app shows it; no page of the
        // verification flow opens.
        waitFor(() -> requestsTo(SDK_INIT) > asked && lastToast() != null);
        assertEquals(HCLanguage.getString("t_global_server_error"), lastToast());
        assertEquals(2, AppState.getAuthLevel());
        assertNull(shadowOf(page).getNextStartedActivity());
    }

    @Test
    public void leavingTheFlowTellsThoseWaitingForTheResultThatTheUserCancelled() {
        long asked = requestsTo(SDK_INIT);
        sdkRefusedAndVerificationOpened();
        waitFor(() -> requestsTo(SDK_INIT) > asked && lastToast() != null);
        List<String> results = new ArrayList<>();
        ListenerRegistry2.getInstance().addListener("syncUserVerified", new EventListener(true) {
            @Override
            public void update(String value) {
                results.add(value);
            }
        });

        // The user backs out of the flow's first page.
        HCVerifyTypeActivity type = Robolectric.buildActivity(HCVerifyTypeActivity.class).setup().get();
        type.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        TestSession.idle();
        assertEquals(Arrays.asList("errorUserCancel"), results);
    }

    @Test
    public void personalFormChecksTheIdNumberBeforeTheFaceCheck() {
        sdkRefusedAndVerificationOpened();
        // Behind the gate: the flow's first page, where the user picks the personal verification.
        HCVerifyTypeActivity type = Robolectric.buildActivity(HCVerifyTypeActivity.class).setup().get();
        type.findViewById(R.id.rl_face).performClick();
        HCIDCardInfoActivity form = next(HCIDCardInfoActivity.class, type);
        form.binding.viewInputName.getEtTextView().setText("Zhang San");

        // A number one digit short is refused on the form, before anything is sent.
        form.binding.viewInputIdCard.getEtTextView().setText("11010519491231002");
        form.binding.btnVerifiedIdInputNextStep.performClick();
        assertTrue(texts(form).contains("Enter a valid ID card number."));
        assertEquals(0, requestsTo(ID_CHECK));

        // A full-length number the server's check refuses shows the server's reason.
        form.binding.clAgreeContent.performClick();
        form.binding.viewInputIdCard.getEtTextView().setText("110105194912310021");
        form.binding.btnVerifiedIdInputNextStep.performClick();
        waitFor(() -> texts(form).contains("The ID card number is invalid."));

        // A valid one (a lower-case x becomes X) passes both checks and the face check starts.
        form.binding.viewInputIdCard.getEtTextView().setText("11010519491231002x");
        form.binding.btnVerifiedIdInputNextStep.performClick();
        waitFor(() -> shadowOf(form).peekNextStartedActivity() != null);
        assertEquals(AuthFaceDetectInstructionActivity.class.getName(),
            shadowOf(form).getNextStartedActivity().getComponent().getClassName());
        assertEquals("11010519491231002X", GarraDorConfig.getInstance().getVerifiedNumber());
    }

    @Test
    public void enterpriseFormRefusesAMalformedCreditCodeAndAShortIdNumber() {
        sdkRefusedAndVerificationOpened();
        HCVerifyTypeActivity type = Robolectric.buildActivity(HCVerifyTypeActivity.class).setup().get();
        type.findViewById(R.id.rl_enterprise).performClick();
        EnterpriseAuthActivity form = next(EnterpriseAuthActivity.class, type);
        String creditCodeError = form.getString(R.string.real_name_enterprise_auth_credit_code_error);

        UserVerifiedInput creditCode = form.findViewById(R.id.view_input_credit_code);
        creditCode.getEtTextView().setText("91110000-BAD");
        assertTrue(texts(form).contains(creditCodeError));
        creditCode.getEtTextView().setText("91110000600037341L");
        assertTrue(!texts(form).contains(creditCodeError));

        UserVerifiedInput legalPersonId = form.findViewById(R.id.view_input_id_card_number);
        legalPersonId.getEtTextView().setText("1101051949");
        assertTrue(texts(form).contains("Enter a valid ID card number."));
    }

    @Test
    public void enterpriseFormOffersACodeAgainOnceTheCountdownRanOutWhileTheFormWasClosed() {
        sdkRefusedAndVerificationOpened();
        HCVerifyTypeActivity type = Robolectric.buildActivity(HCVerifyTypeActivity.class).setup().get();
        type.findViewById(R.id.rl_enterprise).performClick();
        ActivityController<EnterpriseAuthActivity> first =
            Robolectric.buildActivity(EnterpriseAuthActivity.class, shadowOf(type).getNextStartedActivity()).setup();
        UserVerifiedInput phone = first.get().findViewById(R.id.view_input_phone_number);
        phone.getEtTextView().setText("13800000000");
        UserVerifiedInput code = first.get().findViewById(R.id.view_input_verified_code);
        code.findViewById(R.id.ll_get_verify_code).performClick();
        waitFor(() -> CountdownController.getInstance().isRunning());

        // The user leaves the form; the minute's countdown runs out with no form to reset.
        first.pause().stop().destroy();
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS);

        type.findViewById(R.id.rl_enterprise).performClick();
        EnterpriseAuthActivity again = next(EnterpriseAuthActivity.class, type);
        UserVerifiedInput phoneAgain = again.findViewById(R.id.view_input_phone_number);
        phoneAgain.getEtTextView().setText("13800000000");
        UserVerifiedInput codeAgain = again.findViewById(R.id.view_input_verified_code);
        assertTrue(codeAgain.findViewById(R.id.ll_get_verify_code).isEnabled());
    }

    /**
     * The personal form filled in correctly: both of the server's checks pass and the program
     * starts the face check's instruction page, which is created here.
     */
    private static AuthFaceDetectInstructionActivity faceCheckStarted() {
        sdkRefusedAndVerificationOpened();
        HCVerifyTypeActivity type = Robolectric.buildActivity(HCVerifyTypeActivity.class).setup().get();
        type.findViewById(R.id.rl_face).performClick();
        HCIDCardInfoActivity form = next(HCIDCardInfoActivity.class, type);
        form.binding.viewInputName.getEtTextView().setText("Zhang San");
        form.binding.viewInputIdCard.getEtTextView().setText("11010519491231002X");
        form.binding.clAgreeContent.performClick();
        form.binding.btnVerifiedIdInputNextStep.performClick();
        waitFor(() -> shadowOf(form).peekNextStartedActivity() != null);
        return next(AuthFaceDetectInstructionActivity.class, form);
    }

    @Test
    public void faceLivenessRunPassesToTheIdentityUpload() {
        AuthFaceDetectInstructionActivity instruction = faceCheckStarted();
        assertTrue(texts(instruction).contains("The face check is for Zhang San."));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(HCFaceDetectInstructionActivity.PERMISSIONS);

        // The liveness SDK's run (the stand-in passes it), the app server's check of the recorded
        // package and the silent check of the best frame; then the identity upload page opens.
        instruction.binding.btnDetectStart.performClick();
        waitFor(() -> shadowOf(instruction).peekNextStartedActivity() != null);
        assertEquals(AuthIdentityVerifyActivity.class.getName(),
            shadowOf(instruction).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1, requestsTo("/v1/realnameauth/liveness/biz-token"));
        assertEquals(1, requestsTo("/v1/realnameauth/liveness/verify"));
        assertEquals(1, requestsTo("/v1/realnameauth/liveness/detect-quietly"));
        assertNotNull(GarraDorManager3.getInstance().getFaceImage());
    }

    @Test
    public void bankCardPageAsksForTheCameraInWords() {
        sdkRefusedAndVerificationOpened();
        HCVerifyTypeActivity type = Robolectric.buildActivity(HCVerifyTypeActivity.class).setup().get();
        type.findViewById(R.id.rl_bank_card).performClick();
        BankCardIDCardInfoActivity form = next(BankCardIDCardInfoActivity.class, type);
        form.binding.viewInputName.getEtTextView().setText("Zhang San");
        form.binding.viewInputIdCard.getEtTextView().setText("11010519491231002x");
        form.binding.clAgreeContent.performClick();
        form.binding.btnVerifiedIdInputNextStep.performClick();
        waitFor(() -> shadowOf(form).peekNextStartedActivity() != null);
        BankCardStartActivity start = next(BankCardStartActivity.class, form);

        // No camera yet: the purpose dialog names it, in the SDK's own language file.
        start.binding.btnVerifiedStart.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        List<String> shown = TestSession.texts(dialog.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("Allow access to your camera?",
            "The camera is used to take photos for verification.", "OK", "Cancel")));
    }

    @Test
    public void idCardPhotoIsKeptWhenTheScreenTurnsWhileTheCameraIsOpen() {
        Activity form = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> taken = new ArrayList<>();
        CameraLauncher.getInstance().openCamera(form, 1, taken::add);
        ActivityController<CameraActivity> camera =
            Robolectric.buildActivity(CameraActivity.class, shadowOf(form).getNextStartedActivityForResult().intent).setup();
        Intent capture = shadowOf(camera.get()).getNextStartedActivityForResult().intent;

        // The screen turns while the camera app is open: no second capture starts, and the photo
        // taken comes back with the path the camera wrote to.
        camera.recreate();
        assertNull(shadowOf(camera.get()).getNextStartedActivityForResult());
        shadowOf(camera.get()).receiveResult(capture, Activity.RESULT_OK, new Intent());
        assertEquals(1, taken.size());
        assertTrue(taken.get(0), taken.get(0).endsWith(capture.getParcelableExtra("output").toString()
            .replaceAll(".*/", "/")));
    }
}
