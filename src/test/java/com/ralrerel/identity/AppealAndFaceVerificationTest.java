/*
 * Each test runs with the Choreographer paused, a signed-in session, and the camera and
 * face-detection permissions granted; teardown finishes tracked pages and releases the detection
 * manager. A flow starts either at the scan page, which sends the read text to the 11028 service,
 * or at Router.openUrl with DETECT_META_DATA_KEY. Each following page is built from the intent the
 * previous page started, through open. The tests check the requests the backend stub recorded, the
 * texts shown and, for layout, frames run briefly by laidOut.
 */
package com.ralrerel.identity;

import static com.ralrerel.identity.IdentityPages.requestsTo;
import static com.ralrerel.identity.IdentityPages.texts;
import static com.ralrerel.TestSession.onScreen;
import static com.ralrerel.TestSession.shownWithSize;
import static com.ralrerel.TestSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.view.View;

import com.huawei.edata.config.SDKConstant;
import com.lormenia.portalapp.appeal.ui.AppealIdentityVerifyActivity;
import com.lormenia.portalapp.appeal.ui.AppealVerifySuccessActivity;
import com.lormenia.portalapp.garrador.ui.idcard.HCFaceDetectInstructionActivity;
import com.lormenia.portalapp.uba.UBAStatManager;
import com.ralrerel.TestSession;
import com.ralrerel.backend.BackendStub;
import com.ralrerel.hcmiddleware.data.datamodel.HCUserInfoData;
import com.ralrerel.hcqrcode.presentation.main.HCAccountRequestActivity;
import com.ralrerel.hcqrcode.presentation.main.HCIacFaceRecognizeActivity;
import com.ralrerel.hcqrcode.presentation.main.QRScanActivity;
import com.ralrerel.hcwidget.iacfacerecognize.activity.IACFaceRecognizeDetectFailedActivity;
import com.ralrerel.hcwidget.iacfacerecognize.activity.IACFaceRecognizeIdentityVerifyActivity;
import com.ralrerel.hcwidget.iacfacerecognize.activity.IACFaceRecognizeInstructionActivity;
import com.ralrerel.hcwidget.iacfacerecognize.activity.IACFaceRecognizeVerifySuccessActivity;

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
import org.robolectric.shadows.ShadowChoreographer;

import unnamed.ActivityStackManager;
import unnamed.GarraDorManager3;
import unnamed.ReportStorage;
import unnamed.Router;
import unnamed.UbaInitTask;
import unnamed.UserDataCenter;

/**
 * The face checks a scanned code asks for (the /commonService 11028 reply names them): the appeal
 * (account request, /v1/account-request/report) and the login-risk face recognition. Each runs its
 * liveness check through the SDK stand-in, uploads the result and shows the result page. The same
 * checks also open as micro apps through the Router, with the code's data as a launch parameter.
 */
@RunWith(RobolectricTestRunner.class)
public class AppealAndFaceVerificationTest {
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
        // Frames stay off, so layout happens only when laidOut lets them run.
        ShadowChoreographer.setPaused(true);
        TestSession.startedAndSignedIn(app);
        // Granted up front, so the instruction pages can start detection without asking for
        // permission.
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA);
        shadowOf(app).grantPermissions(HCFaceDetectInstructionActivity.PERMISSIONS);
    }

    @After
    public void signedOut() {
        // Frames resume, so later tests run with a normal Choreographer.
        ShadowChoreographer.setPaused(false);
        UserDataCenter.getInstance().setUserInfoData(new HCUserInfoData(), "");
        // The face check's pages and the detection's page reference.
        ActivityStackManager.getInstance().finishAll();
        GarraDorManager3.getInstance().release();
    }

    @Test
    public void appealCodeRunsTheFaceCheckAndSubmitsTheRequest() {
        QRScanActivity scan = openScan();
        HCFaceDetectInstructionActivity instruction =
            open(HCFaceDetectInstructionActivity.class, scanned(scan, "https://console.example.com/qr/appeal"));
        // The scan page finishes once the reply has opened the next page.
        assertTrue(scan.isFinishing());
        assertTrue(texts(instruction).contains("The face check is for Demo User."));
        // Start as the user sees it: with its size and clear of the name text.
        laidOut(instruction);
        assertFalse(Rect.intersects(onScreen(shownWithSize(instruction.binding.btnDetectStart)),
            onScreen(instruction.binding.tvUserVerifiedOperateConfirm)));

        // Without the agreement ticked the check does not start.
        instruction.binding.btnDetectStart.performClick();
        TestSession.idle();
        // peek is used rather than get, so no started intent is consumed.
        assertEquals(null, shadowOf(instruction).peekNextStartedActivity());

        // Clicking the agreement row ticks it; shownWithSize first makes sure the row is visible
        // and has a size.
        shownWithSize(instruction.binding.clAgreeContent).performClick();
        instruction.binding.btnDetectStart.performClick();
        // The detection finishes later than the click, so the test polls for the next page to
        // start.
        waitFor(() -> shadowOf(instruction).peekNextStartedActivity() != null);
        // Counted before the upload page is built, so the expected extra report can only come from
        // that page.
        long before = requestsTo("/v1/account-request/report");
        AppealIdentityVerifyActivity upload =
            open(AppealIdentityVerifyActivity.class, shadowOf(instruction).getNextStartedActivity());
        waitFor(() -> shadowOf(upload).peekNextStartedActivity() != null);

        // Exactly one new report, and it carries the ticket of the scanned code.
        assertEquals(before + 1, requestsTo("/v1/account-request/report"));
        assertTrue(lastBodyTo("/v1/account-request/report").contains("tk-appeal-0001"));
        AppealVerifySuccessActivity result =
            open(AppealVerifySuccessActivity.class, shadowOf(upload).getNextStartedActivity());
        assertTrue(texts(result).contains(
            "Your request has been submitted. We will review it and notify you of the result."));

        // Back from the result hands the passed check to the scan's caller, which opens the main tabs.
        result.binding.btnLiveRecognize.performClick();
        // The main tabs are started on the application, not on the result page.
        Intent main = shadowOf(app).getNextStartedActivity();
        assertEquals("com.ralrerel.ui.MainActivity", main.getComponent().getClassName());
    }

    @Test
    public void appealCodeWithoutItsDataStartsNoFaceCheck() {
        QRScanActivity scan = openScan();
        int before = requestsTo11028();
        // The same steps as scanned(), but the wait ends when the scan page finishes, since no
        // page is expected to open.
        scan.scanResult = "https://console.example.com/qr/appeal-incomplete";
        scan.stopScanning();
        scan.handleScanResult();
        waitFor(() -> requestsTo11028() > before && scan.isFinishing());

        // No page of any kind was started.
        assertEquals(null, shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void appealMicroAppOpensTheFaceCheckForTheDataItIsGiven() {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        // The JSON parameter is URL-encoded, so its quotes and braces survive in the query.
        Router.getInstance().openUrl("hcloud://cloudapp/accountRequest?DETECT_META_DATA_KEY="
            + Uri.encode("{\"arName\":\"Demo User\",\"ticket\":\"tk-appeal-0002\"}"));
        waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        HCAccountRequestActivity entry = open(HCAccountRequestActivity.class, shadowOf(home).getNextStartedActivity());

        HCFaceDetectInstructionActivity instruction =
            open(HCFaceDetectInstructionActivity.class, shadowOf(entry).getNextStartedActivity());
        assertTrue(texts(instruction).contains("The face check is for Demo User."));
        // The entry page only forwards, so it finishes after starting the instruction page.
        assertTrue(entry.isFinishing());

        // Opened without the scanned code's data, it starts nothing and closes.
        Router.getInstance().openUrl("hcloud://cloudapp/accountRequest");
        waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        HCAccountRequestActivity empty = open(HCAccountRequestActivity.class, shadowOf(home).getNextStartedActivity());
        // Without the parameter the entry page starts nothing and finishes.
        assertEquals(null, shadowOf(empty).peekNextStartedActivity());
        assertTrue(empty.isFinishing());
    }

    @Test
    public void loginRiskCodeRunsTheFaceRecognitionToItsResult() {
        QRScanActivity scan = openScan();
        IACFaceRecognizeInstructionActivity instruction =
            open(IACFaceRecognizeInstructionActivity.class, scanned(scan, "https://console.example.com/qr/login-risk"));
        instruction.binding.clAgreeContent.performClick();
        instruction.binding.btnDetectStart.performClick();
        waitFor(() -> shadowOf(instruction).peekNextStartedActivity() != null);
        IACFaceRecognizeIdentityVerifyActivity upload =
            open(IACFaceRecognizeIdentityVerifyActivity.class, shadowOf(instruction).getNextStartedActivity());
        waitFor(() -> shadowOf(upload).peekNextStartedActivity() != null);

        // The login-risk upload carries the ticket of the scanned code.
        assertTrue(lastBodyTo("/v1/auth/login/risk").contains("tk-risk-0001"));
        IACFaceRecognizeVerifySuccessActivity result =
            open(IACFaceRecognizeVerifySuccessActivity.class, shadowOf(upload).getNextStartedActivity());
        assertTrue(texts(result).contains("Your identity has been verified."));
    }

    /** A face the liveness check finds not live: the face recognition's failed page, whose retry goes back to Start. */
    @Test
    public void loginRiskFaceThatFailsTheLivenessCheckEndsOnTheFailedPage() {
        // Counted first, so the test can show that a failed liveness check uploads nothing.
        long uploads = requestsTo("/v1/auth/login/risk");
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        Router.getInstance().openUrl("hcloud://cloudapp/iacFaceRecognize?DETECT_META_DATA_KEY="
            + Uri.encode("{\"name\":\"Demo User\",\"ticket\":\"tk-risk-0002\"}"));
        waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        Activity entry = open(HCIacFaceRecognizeActivity.class, shadowOf(home).getNextStartedActivity());
        IACFaceRecognizeInstructionActivity instruction =
            open(IACFaceRecognizeInstructionActivity.class, shadowOf(entry).getNextStartedActivity());
        laidOut(instruction);
        TestSession.assertReadable(shownWithSize(instruction.binding.btnDetectStart));
        instruction.binding.clAgreeContent.performClick();
        instruction.binding.btnDetectStart.performClick();
        waitFor(() -> shadowOf(instruction).peekNextStartedActivity() != null);

        IACFaceRecognizeDetectFailedActivity failed =
            open(IACFaceRecognizeDetectFailedActivity.class, shadowOf(instruction).getNextStartedActivity());
        assertTrue(texts(failed).contains("Face check failed"));
        assertTrue(texts(failed).contains("Keep your face in the frame."));
        assertEquals(uploads, requestsTo("/v1/auth/login/risk"));
        laidOut(failed);
        TestSession.assertReadable(shownWithSize(failed.binding.btnLiveRecognize));

        // Starts the statistics from a fresh state just before the retry tap, so the event found
        // afterwards belongs to it.
        UBAStatManager.getInstance().reset();
        UBAStatManager.getInstance().tracker = null;
        new UbaInitTask().init(app);
        failed.binding.btnLiveRecognize.performClick();
        // Only the failed page finishes; the instruction page stays open for the retry.
        assertTrue(failed.isFinishing());
        assertTrue(!instruction.isFinishing());
        // The face recognition's own event for the retry goes to the statistics SDK.
        assertTrue(ReportStorage.queryReports(SDKConstant.ReportType.EventInfo.getValue()).stream()
            .anyMatch(r -> r.getContent().contains("EC=LO_FaceRecognition_restart")));
        UBAStatManager.getInstance().reset();
        UBAStatManager.getInstance().tracker = null;

        // Back on the instruction page, Start runs the detection again (the same face fails again).
        instruction.binding.btnDetectStart.performClick();
        waitFor(() -> shadowOf(instruction).peekNextStartedActivity() != null);
        // The second run ends on the failed page again.
        assertEquals(IACFaceRecognizeDetectFailedActivity.class.getName(),
            shadowOf(instruction).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Opens the scanner through the Router from a blank activity, waits for the start to show on
     * that activity, and builds the page it started.
     */
    private QRScanActivity openScan() {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        Router.getInstance().openUrl("hcloud://cloudapp/qrcode");
        waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        return open(QRScanActivity.class, shadowOf(home).getNextStartedActivity());
    }

    /** The scan page handing a read text to the scan service, and the page the reply opens. */
    private Intent scanned(QRScanActivity scan, String text) {
        int before = requestsTo11028();
        scan.scanResult = text;
        scan.stopScanning();
        scan.handleScanResult();
        // Waits for both conditions: a new 11028 request, and a page started on the application.
        waitFor(() -> requestsTo11028() > before && shadowOf(app).peekNextStartedActivity() != null);
        return shadowOf(app).getNextStartedActivity();
    }

    /**
     * Checks the intent's target before building, so a wrong page fails showing both class names.
     * setup runs create, start and resume, and idling then runs the queued work.
     */
    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        TestSession.idle();
        return activity;
    }

    /** Lets frames run for a moment (they are paused in these tests), so the page is laid out. */
    private static void laidOut(Activity page) {
        // Lets frames run for 50 ms of main looper time after a layout request, then pauses them
        // again.
        ShadowChoreographer.setPaused(false);
        page.getWindow().getDecorView().requestLayout();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
        ShadowChoreographer.setPaused(true);
    }

    private static int requestsTo11028() {
        // Narrows requestsTo's count to int for the comparisons in the scan helpers.
        return (int) requestsTo("/mservice/commonService/11028");
    }

    /**
     * Returns the body of the last request whose path ends with the given path, or null when none
     * matches.
     */
    private static String lastBodyTo(String path) {
        String body = null;
        for (BackendStub.Recorded r : BackendStub.requests()) {
            if (r.path.endsWith(path)) {
                body = r.body;
            }
        }
        return body;
    }
}
