/*
 * Drives the QR scan page, opened through the Router from a plain activity, against one backend
 * stub per class. Each case hands the page a scanned or picked text, then checks the request to
 * the scan service and the page that starts from the reply. Tests either write the text straight
 * into the page's field and call stopScanning then handleScanResult, or go through the gallery
 * with a picture drawn by QRCodeWriter. The stub's record is shared across tests, so counts are
 * taken before a step and compared after it. The helpers at the end walk view trees to read
 * visible texts and to tap a view by its text.
 */
package com.ralrerel.hcqrcode;

import static com.ralrerel.TestSession.idle;
import static com.ralrerel.TestSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.ralrerel.backend.BackendStub;
import com.ralrerel.hclauncher.HCLauncherMicroService;
import com.ralrerel.hcqrcode.presentation.detect.HCRecordDetectCheckActivity;
import com.ralrerel.hcqrcode.presentation.detect.HCRecordDetectInstructActivity;
import com.ralrerel.hcqrcode.presentation.main.QRScanActivity;
import com.ralrerel.hcmiddleware.data.datamodel.HCUserInfoData;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import com.ralrerel.TestSession;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import unnamed.QrRecordDetectManager;
import unnamed.Router;
import unnamed.ToastUtils;
import unnamed.UserDataCenter;

/**
 * The scan micro app opened through the Router: a picture chosen from the gallery is decoded, its
 * text goes to /commonService 11028, and the reply decides what opens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QRScanTest {
    /**
     * Matched with endsWith, so the host and prefix in front of it do not matter.
     */
    private static final String SCAN_ACTION = "/mservice/commonService/11028";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Started activities and permissions are read from this application's shadow.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void startBackend() throws IOException {
        // Started once for the class, so tests count requests from a baseline rather than from
        // zero.
        BackendStub.start();
    }

    @AfterClass
    public static void stopBackend() {
        BackendStub.stop();
    }

    @Before
    public void signedIn() {
        // The scan line animates for ever: frames come only when a test moves the clock.
        ShadowChoreographer.setPaused(true);
        TestSession.startedAndSignedIn(app);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
    }

    @After
    public void signedOut() {
        // setPaused is static in Robolectric, so it is restored here for the tests that follow.
        ShadowChoreographer.setPaused(false);
        // Clears the sign-in done before each test.
        UserDataCenter.getInstance().setUserInfoData(new HCUserInfoData(), "");
    }

    @Test
    public void withoutCameraAccessTheDialogSaysWhatItIsFor() {
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA);
        // What the launcher service sets up at the start: the app's own permission dialogs.
        new HCLauncherMicroService().initPermissionDelegate();
        try {
            openScan();
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            assertEquals(List.of("Allow access to your camera?", "The camera is used to scan QR codes and take pictures."),
                texts(dialog.getWindow().getDecorView()));
        } finally {
            ActivityCompat.setPermissionCompatDelegate(null);
        }
    }

    @Test
    public void pictureFromGalleryOpensTheMicroAppTheReplyNames() throws IOException {
        QRScanActivity scan = openScan();
        int before = requestsTo(SCAN_ACTION);

        pickPicture(scan, qrPicture("https://console.example.com/qr/coupons"));
        // The page finishing after the request is sent marks the reply as handled.
        waitFor(() -> requestsTo(SCAN_ACTION) > before && scan.isFinishing());

        assertTrue(lastBodyTo(SCAN_ACTION).contains("https://console.example.com/qr/coupons"));
        // The started page is read from the application's shadow rather than from the scan page's.
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals("com.ralrerel.hccouponscenter.view.CouponsCenterActivity", opened.getComponent().getClassName());
    }

    @Test
    public void pictureWithoutCodeSaysSoAndSendsNothing() throws IOException {
        QRScanActivity scan = openScan();
        int before = requestsTo(SCAN_ACTION);
        File blank = folder.newFile("blank.png");
        // A new BufferedImage has all pixels zero, so the picture is plain black with no code in
        // it.
        ImageIO.write(new BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB), "png", blank);

        pickPicture(scan, blank);

        // The message is read from the toast's own view.
        waitFor(() -> "No QR code found.".contentEquals(((TextView) ToastUtils.toast.getView()).getText()));
        // An unchanged count shows that no request was sent for a picture without a code.
        assertEquals(before, requestsTo(SCAN_ACTION));
        assertFalse(scan.isFinishing());
    }

    @Test
    public void replyAddsMfaAccountGoesToLoginOrLiveness() {
        QRScanActivity scan = openScan();
        String otp = "otpauth://totp/demo_user?secret=JBFHX9CSUMMI2IFV&issuer=Cloud";
        // An otpauth text opens the authenticator's add page, and the whole text is passed on as
        // mfaURL.
        Intent authenticator = handle(scan, otp);
        assertEquals("com.ralrerel.hcauthenticator.presentation.view.HCAuthAddAccountActivity",
            authenticator.getComponent().getClassName());
        assertEquals(otp, authenticator.getStringExtra("mfaURL"));

        // Each case opens a fresh scan page, since handling a result can close the previous one.
        scan = openScan();
        Intent login = handle(scan, "https://console.example.com/qr/confirm-login");
        assertTrue(login.getComponent().getClassName(), login.getComponent().getClassName().contains("login"));
        assertTrue(scan.needVerify);

        scan = openScan();
        Intent liveness = handle(scan, "https://console.example.com/qr/verify-operator");
        assertEquals(HCRecordDetectInstructActivity.class.getName(), liveness.getComponent().getClassName());
        // Built from the intent the reply started, so the message shown comes from that intent.
        HCRecordDetectInstructActivity instruct =
            Robolectric.buildActivity(HCRecordDetectInstructActivity.class, liveness).setup().get();
        assertTrue(texts(instruct).contains("Let Demo Operator verify their identity by recording a short video."));
    }

    @Test
    public void livenessPageOpenedWithoutDetailsAsksTheAccountOwner() {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        // Opened by route with no details in the intent, the page asks the account owner instead.
        Router.getInstance().openUrl("hcloud://cloudapp/BellerVerified");
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(HCRecordDetectInstructActivity.class.getName(), intent.getComponent().getClassName());
        HCRecordDetectInstructActivity instruct =
            Robolectric.buildActivity(HCRecordDetectInstructActivity.class, intent).setup().get();
        assertTrue(texts(instruct).contains("The account owner needs to verify their identity by recording a short video."));
    }

    @Test
    public void codeTheServerRefusesShowsItsMessageAndScanningGoesOn() {
        QRScanActivity scan = openScan();
        int before = requestsTo(SCAN_ACTION);
        // The scan text is set straight on the page and the camera is stopped, the same steps
        // handle uses, so no real camera frame is needed.
        scan.scanResult = "hello";
        scan.stopScanning();
        scan.handleScanResult();
        waitFor(() -> requestsTo(SCAN_ACTION) > before && ShadowDialog.getLatestDialog() != null
            && ShadowDialog.getLatestDialog().isShowing());

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("This code is not a console code."));
        // The mask stays visible while the server's message is up, and goes away once OK is
        // tapped.
        assertEquals(View.VISIBLE, scan.multiMask.getVisibility());
        tap(dialog.getWindow().getDecorView(), "OK");
        assertEquals(View.GONE, scan.multiMask.getVisibility());
        assertFalse(scan.isFinishing());
    }

    @Test
    public void livenessToCheckOpensTheCheckPageWithTheImageAndVideoInPlace() {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        // The video path is the first argument and the image path the second; the extras below
        // check that each lands under its own key.
        QrRecordDetectManager.getInstance().garraDorCheck("/cache/face.mp4", "/cache/face.jpg", Map.of("ticket", "t1"));
        Intent check = shadowOf(home).getNextStartedActivity();
        assertEquals(HCRecordDetectCheckActivity.class.getName(), check.getComponent().getClassName());
        assertEquals("/cache/face.jpg", check.getStringExtra("image_path"));
        assertEquals("/cache/face.mp4", check.getStringExtra("video_path"));
    }

    private QRScanActivity openScan() {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        Router.getInstance().openUrl("hcloud://cloudapp/qrcode");
        // The Router starts the scan page from home, and the test builds that page itself from the
        // recorded intent.
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(QRScanActivity.class.getName(), intent.getComponent().getClassName());
        QRScanActivity scan = Robolectric.buildActivity(QRScanActivity.class, intent).setup().get();
        // Runs the work the page posted during setup before a test uses the page.
        idle();
        return scan;
    }

    /** The scan page handing a read text to the scan service, and the page that opens on the reply. */
    private Intent handle(QRScanActivity scan, String text) {
        int before = requestsTo(SCAN_ACTION);
        scan.scanResult = text;
        scan.stopScanning();
        scan.handleScanResult();
        // peekNextStartedActivity leaves the intent queued, so the wait does not consume it and
        // the get that follows takes it.
        waitFor(() -> requestsTo(SCAN_ACTION) > before && shadowOf(app).peekNextStartedActivity() != null);
        return shadowOf(app).getNextStartedActivity();
    }

    private File qrPicture(String text) throws IOException {
        try {
            // One matrix cell per pixel at 300 by 300, so no scaling is needed when the cells are
            // copied into the image.
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
            BufferedImage image = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < 300; x++) {
                for (int y = 0; y < 300; y++) {
                    // A set cell is a dark module and becomes black; every other pixel is white.
                    image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
                }
            }
            // A fixed file name works because each test calls this at most once and the folder is
            // new for each test.
            File file = folder.newFile("code.png");
            ImageIO.write(image, "png", file);
            return file;
        } catch (com.google.zxing.WriterException e) {
            // Wrapped so that callers only need to declare IOException.
            throw new IOException(e);
        }
    }

    /** Taps "Gallery" and hands back the picture the user picks. */
    private void pickPicture(QRScanActivity scan, File picture) {
        scan.titleRightText.performClick();
        // The intent started for a result must be a pick action before a result is handed back.
        Intent pick = shadowOf(scan).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The result carries a file URI to the picture, as a gallery app would return.
        shadowOf(scan).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // Lets the page decode the picture and either send it or refuse it before the caller
        // checks.
        idle();
    }

    /**
     * Counts each recorded request whose path ends with the given path; with 3 before a step and 4
     * after it, exactly one request went out.
     */
    private static int requestsTo(String path) {
        int n = 0;
        for (BackendStub.Recorded r : BackendStub.requests()) {
            if (r.path.endsWith(path)) {
                n++;
            }
        }
        return n;
    }

    /**
     * Each match overwrites the previous one, so the body returned is the last one, or null if
     * none matched.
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

    private static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /**
     * Collects texts depth first, a view before its children; only each view's own visibility is
     * checked, not its parents'.
     */
    private static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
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

    /**
     * Descends into the first child whose subtree shows the text, then clicks the TextView whose
     * text equals it and runs the posted work.
     */
    private static void tap(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            root.performClick();
            idle();
            return;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View child = ((ViewGroup) root).getChildAt(i);
                // texts counts only visible views, so a hidden copy of the text does not steer the
                // search.
                if (!texts(child).contains(text)) {
                    continue;
                }
                tap(child, text);
                return;
            }
        }
        // Reached when no child holds the text, so an absent label fails the test with its name.
        throw new AssertionError("no " + text);
    }
}
