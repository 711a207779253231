/*
 * Runs a face liveness check and then uploads the captured face. OpenCV drives the front camera
 * and passes each frame to an ActionDetector picked at random, either for a blink or for an open
 * mouth. The detector reports through a DetectionListener, which updates the prompt, saves the
 * passing frame to face.jpg and starts an upload. Listener and upload results become what-codes
 * posted to handler. The handler stops the camera, offers a retry dialog, or on upload success
 * opens HCIDCardUploadActivity with the face URL. The shared flags scanDone and waitingForAction
 * keep one result per scan and choose the prompts.
 */
package com.ralrerel.hcuserverified.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralrerel.hccommonui.widget.dialog.Dialog;
import unnamed.StringUtils;
import com.ralrerel.hcmiddleware.resource.ResourceManager;
import com.ralrerel.hcmiddleware.iamgeUpload.ImageUploadType;
import com.ralrerel.hcmiddleware.iamgeUpload.ImageUploader;
import com.ralrerel.hcmiddleware.iamgeUpload.UploadCallback;
import com.ralrerel.hcmiddleware.iamgeUpload.UploadRequest;
import com.ralrerel.hcmiddleware.analytics.Analytics;
import com.ralrerel.hcmiddleware.log.Logger;
import com.ralrerel.hcmobileframework.activity.HCBaseActivity;
import com.ralrerel.hcuserverified.verify.FaceVerifier;
import com.ralrerel.hcuserverified.liveDetection.service.ActionDetector;
import com.ralrerel.hcuserverified.liveDetection.service.ActionType;
import com.ralrerel.hcuserverified.liveDetection.service.BlinkDetector;
import com.ralrerel.hcuserverified.liveDetection.service.DetectionListener;
import com.ralrerel.hcuserverified.liveDetection.service.MouthDetector;
import com.ralrerel.hcuserverified.liveDetection.service.NodDetector;
import com.ralrerel.hcuserverified.liveDetection.service.RiseDetector;
import com.ralrerel.hcuserverified.liveDetection.service.ShakeHeadDetector;
import com.ralrerel.hcuserverified.liveDetection.service.SmileDetector;

import java.io.File;
import java.security.SecureRandom;

import org.json.JSONObject;
import com.ralrerel.hcuserverified.R;
import org.opencv.android.BaseLoaderCallback;
import org.opencv.android.CameraBridgeViewBase;
import org.opencv.android.LoaderCallbackInterface;
import org.opencv.android.OpenCVLoader;
import org.opencv.core.Mat;
import org.opencv.imgcodecs.Imgcodecs;

public class ActionDetectionActivity extends HCBaseActivity implements CameraBridgeViewBase.CvCameraViewListener2 {

    static {
        // The native library and OpenCV load with the class; onResume checks initDebug again
        // before enabling the camera.
        System.loadLibrary("native-lib");
        OpenCVLoader.initDebug();
    }

    // UI
    private ImageView rotateImage = null;
    private Animation rotateAnimation;
    private RelativeLayout loadingLayout;
    public TextView promptView;
    private Dialog dialog;
    /**
     * Set by handler whenever a scan ends (scan success or failure, failed upload, no network) and
     * cleared by the retry button. While it is true, onActionPassed and onDetectFailed post
     * nothing.
     */
    private boolean scanDone = false;
    private boolean scanStopped = false;
    private String titleText;

    // Camera
    private CameraBridgeViewBase cameraView;

    // Detector
    private ActionDetector detector;
    /**
     * True from face detection until the scan ends. When light returns, it chooses between the
     * action prompt and the face-straight prompt.
     */
    private boolean waitingForAction;
    /**
     * Last dark-environment state seen, so the prompt changes only on a transition.
     */
    private boolean inDarkEnv;

    // Faceverifier
    private FaceVerifier faceVerifier;

    /**
     * Set to 0 or 1 by createDetector. It both indexes promptMessages and selects the detector
     * class.
     */
    private int actionIndex;

    /**
     * What-codes for handler. The listener and upload callbacks post these so that UI changes run
     * on the handler's thread.
     */
    private final int msgUploadFailed = 1;
    private final int msgUploadSucceeded = 2;
    private final int msgUploadStarted = 3;
    private final int msgNoNetwork = 4;
    private final int msgScanSucceeded = 5;
    private final int msgScanFailed = 6;
    /**
     * Recorded in onStart so that onSuccess can hold the result until 2000 ms have passed.
     */
    private long uploadStartTime;
    private Context context;

    /**
     * Resolved against getFilesDir(); each passing scan writes to this same file.
     */
    private static final String savedFacePath = "face.jpg";
    /**
     * Order must match ActionType codes 0 (blink) and 1 (open mouth) because actionIndex indexes
     * it; the strings are read once, when the class loads.
     */
    private static final String[] promptMessages = {
            ResourceManager.getString("m_verified_please_blink"),
            ResourceManager.getString("m_verified_please_open_mouth")
    };


    // 1 after opening or a failed upload, 2 after a retry; picks the back-click analytics event
    private int state = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        state = 1;
        Analytics.getInstance().trackEvent("faceVerifiedPage", "open", "btn", "", "c9770c4dac06fe3b76ec9c7ad47273d0");
    }

    /**
     * On SUCCESS it enables the camera view, which starts frames flowing to onCameraFrame; other
     * statuses get the base callback's default handling.
     */
    private BaseLoaderCallback openCvCallback = new BaseLoaderCallback(this) {
        @Override
        public void onManagerConnected(int status) {
            switch (status) {
                case LoaderCallbackInterface.SUCCESS: {
                    Logger.info("ActionDetectionActivity", "OpenCV loaded successfully");
                    cameraView.enableView();
                    break;
                }
                default: {
                    super.onManagerConnected(status);
                    break;
                }
            }
        }
    };

    /**
     * Built with no Looper argument, so it is bound to the thread that constructs the activity.
     * Every UI change from listener and upload results happens in these cases.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            String errorCode;
            switch (msg.what) {
                // Ends the scan the same way as a failure, then offers retry with a network-error
                // message.
                case msgNoNetwork:
                    Analytics.getInstance().trackEvent("faceVerifiedPage", "faceImageUploadResult1 no net", "other", "", "c9770c4dac06fe3b76ec9c7ad47273d0");

                    scanDone = true;
                    waitingForAction = false;
                    rotateImage.clearAnimation();
                    cameraView.disableView();
                    showRetryDialog(ResourceManager.getString("errMsg_network_exception"), ResourceManager.getString("errMsg_later_reload"), ResourceManager.getString("m_verified_retry"));

                    break;

                case msgUploadStarted:
                    showLoading();
                    break;

                case msgUploadSucceeded:
                    Analytics.getInstance().trackEvent("faceVerifiedPage", "faceImageUploadResult0", "other", "", "c9770c4dac06fe3b76ec9c7ad47273d0");

                    // finish() runs before faceVerifier.onFaceUploaded, so the verifier is told
                    // after the next activity has been started with the face URL.
                    hideLoading();
                    String faceUrl = (String) msg.obj;
                    Intent intent = new Intent(ActionDetectionActivity.this, HCIDCardUploadActivity.class);
                    intent.putExtra("faceUrl", faceUrl);
                    startActivity(intent);
                    finish();

                    faceVerifier.onFaceUploaded(ActionDetectionActivity.this);
                    break;

                case msgUploadFailed:
                    // The error code is appended to the event name. An upload that succeeds with
                    // an empty result posts "", so the event is just faceImageUploadResult1.
                    errorCode = (String) msg.obj;
                    Analytics.getInstance().trackEvent("faceVerifiedPage", "faceImageUploadResult1" + errorCode, "other", "", "c9770c4dac06fe3b76ec9c7ad47273d0");

                    // Putting state back to 1 makes a later back press log scanPageBack until the
                    // user retries.
                    state = 1;
                    scanDone = true;
                    waitingForAction = false;
                    rotateImage.clearAnimation();
                    cameraView.disableView();
                    hideLoading();
                    showRetryDialog(ResourceManager.getString("m_verified_cannot_scan_face"), ResourceManager.getString("face_error_message"), ResourceManager.getString("m_verified_retry"));

                    break;

                // Both scan outcomes stop the camera and the animation. Only failure shows the
                // retry dialog; success leaves the screen waiting for the upload messages.
                case msgScanFailed:
                    Analytics.getInstance().trackEvent("faceVerifiedPage", "scanResult1", "other", "", "c9770c4dac06fe3b76ec9c7ad47273d0");
                    scanDone = true;
                    waitingForAction = false;
                    rotateImage.clearAnimation();
                    cameraView.disableView();
                    hideLoading();
                    showRetryDialog(ResourceManager.getString("m_verified_cannot_scan_face"), ResourceManager.getString("face_error_message"), ResourceManager.getString("m_verified_retry"));
                    break;

                case msgScanSucceeded:
                    Analytics.getInstance().trackEvent("faceVerifiedPage", "scanResult0", "other", "", "c9770c4dac06fe3b76ec9c7ad47273d0");
                    scanDone = true;
                    waitingForAction = false;
                    rotateImage.clearAnimation();
                    cameraView.disableView();
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_detection;
    }

    @Override
    protected void initViewAndEventListeners(View view) {
        promptView = (TextView) view.findViewById(R.id.prompt_tv);
        promptView.setText(ResourceManager.getString("m_verified_face_alignment_screen"));

        TextView textView = (TextView) view.findViewById(R.id.textView);
        textView.setText(ResourceManager.getString("m_verified_scan_face_tip"));

        rotateImage = (ImageView) view.findViewById(R.id.rotate_img);
        rotateAnimation = AnimationUtils.loadAnimation(this, R.anim.rotate_anim);

        LinearInterpolator interpolator = new LinearInterpolator();
        rotateAnimation.setInterpolator(interpolator);

        rotateImage.startAnimation(rotateAnimation);

        //initCamera
        cameraView = (CameraBridgeViewBase) view.findViewById(R.id.surfaceView);
        // The view starts disabled. It is enabled by openCvCallback from onResume, or by the
        // detector through onEnableCamera.
        cameraView.setCameraIndex(CameraBridgeViewBase.CAMERA_ID_FRONT);
        cameraView.setVisibility(View.VISIBLE);
        cameraView.setCvCameraViewListener(this);
        cameraView.disableView();

        loadingLayout = (RelativeLayout) view.findViewById(R.id.background_loading);
    }

    @Override
    protected String getTitleContentText() {
        return titleText;
    }

    @Override
    protected void initData() {
        faceVerifier = new FaceVerifier();
        context = this;
        // createDetector also sets actionIndex, so the prompt text and the detector type agree for
        // the activity's life.
        detector = createDetector();
        titleText = ResourceManager.getString("m_verified_face_certification");
        refreshTitleContentText();
    }

    public ActionDetector createDetector() {
        // nextInt(2) yields only 0 or 1, so below only BlinkDetector or MouthDetector can be
        // built. promptMessages must have an entry for every value this can return.
        actionIndex = new SecureRandom().nextInt(2);
        DetectionListener listener = new DetectionListener() {
            @Override
            public void onEnableCamera() {
                cameraView.enableView();
            }

            @Override
            public void onDarkEnvironmentChanged(boolean isDarkEnv) {
                // Acts only on a change. Entering darkness shows the dark prompt. Leaving it
                // restores the action prompt if a face was already found, and otherwise the
                // face-straight prompt.
                if (inDarkEnv != isDarkEnv) {
                    inDarkEnv = isDarkEnv;

                    if (inDarkEnv) {
                        showPrompt(ResourceManager.getString("m_verified_please_dark_env"));
                    } else {
                        if (waitingForAction) {
                            showPrompt(promptMessages[actionIndex]);
                        } else {
                            showPrompt(ResourceManager.getString("m_verified_please_straight"));
                        }
                    }
                }
            }

            @Override
            public void onFaceDetected() {
                // From here on the action prompt stays unless darkness interrupts it.
                waitingForAction = true;
                showPrompt(promptMessages[actionIndex]);
            }

            @Override
            public void onActionPassed(Mat image) {
                // The frame is saved first. The upload starts only if imwrite reports success;
                // otherwise the scan is reported as failed and nothing is uploaded.
                if (!scanDone) {
                    Logger.debug("ActionDetectionActivity", "scan success");

                    String facePath = new File(ActionDetectionActivity.this.getFilesDir(), savedFacePath).getAbsolutePath();
                    if (Imgcodecs.imwrite(facePath, image)) {
                        handler.sendEmptyMessage(msgScanSucceeded);
                        uploadFaceImage(facePath);
                    } else {
                        handler.sendEmptyMessage(msgScanFailed);
                        Logger.debug("ActionDetectionActivity", "save face Image error");
                    }
                }
            }

            @Override
            public void onDetectFailed() {
                if (!scanDone) {
                    handler.sendEmptyMessage(msgScanFailed);
                }
            }
        };

        // Maps actionIndex to a detector through the ActionType codes. A value with no branch
        // yields null, which the camera callbacks and onDestroy check for.
        if (actionIndex == ActionType.BLINK.getValue()) {
            return new BlinkDetector(this, listener);
        } else if (actionIndex == ActionType.OPEN_MOUTH.getValue()) {
            return new MouthDetector(this, listener);
        } else if (actionIndex == ActionType.RISE.getValue()) {
            return new RiseDetector(this, listener);
        } else if (actionIndex == ActionType.SHAKE_HEAD.getValue()) {
            return new ShakeHeadDetector(this, listener);
        } else if (actionIndex == ActionType.SMILE.getValue()) {
            return new SmileDetector(this, listener);
        } else if (actionIndex == ActionType.NOD.getValue()) {
            return new NodDetector(this, listener);
        }

        return null;
    }

    public void showRetryDialog(String title, String message, String buttonText) {
        // A dialog that is already showing is kept, so repeated failures don't stack dialogs.
        // Nothing is shown once the activity is finishing.
        if (dialog == null || !dialog.isShowing()) {
            dialog = new Dialog(this);
            if (!isFinishing()) {
                dialog.setTitle(title).setMessage(message).setCloseVisible(false).setCancelable(true).setCanceledOnTouchOutside(true).setPositiveButton(buttonText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Analytics.getInstance().trackEvent("faceVerifiedPage", "reStartScanFace", "btn", "", "c9770c4dac06fe3b76ec9c7ad47273d0");

                        // On retry, state 2 marks the retry for back-click analytics and clearing
                        // scanDone lets listener results count again. The detector then starts
                        // over, and the camera and spinner restart.
                        state = 2;
                        scanDone = false;
                        detector.reset();
                        cameraView.enableView();
                        rotateImage.startAnimation(rotateAnimation);
                    }
                }).create().show();
            }
        }

    }

    public void showPrompt(final String text) {
        // runOnUiThread lets any thread call showPrompt; when already on the UI thread the text is
        // set at once.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                promptView.setText(text);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        Logger.debug("ActionDetectionActivity", "Activity On onResume");

        // If initDebug succeeds, OpenCV is bundled and the callback is called directly with
        // SUCCESS. Otherwise OpenCV Manager initializes asynchronously and calls the callback
        // later.
        if (!OpenCVLoader.initDebug()) {
            Logger.debug("ActionDetectionActivity", "Internal OpenCV library not found. Using OpenCV Manager for initialization");
            OpenCVLoader.initAsync("3.4.2", this, openCvCallback);
        } else {
            Logger.debug("ActionDetectionActivity", "OpenCV library found inside package. Using it!");
            openCvCallback.onManagerConnected(LoaderCallbackInterface.SUCCESS);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Frames stop while the activity is paused; onResume enables them again through
        // openCvCallback.
        if (cameraView != null) {
            cameraView.disableView();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (cameraView != null) {
            cameraView.disableView();
        }
        // Resetting clears the detector's progress when the screen goes away.
        if (detector != null) {
            detector.reset();
        }
    }

    @Override
    public void onCameraViewStarted(int width, int height) {
        if (detector != null) {
            detector.onCameraViewStarted(width, height);
        }
    }

    @Override
    public void onCameraViewStopped() {
        if (detector != null) {
            detector.onCameraViewStopped();
        }
    }

    /**
     * Each frame goes to the detector, which returns the Mat to display; with no detector, frames
     * are returned without detection.
     */
    @Override
    public Mat onCameraFrame(CameraBridgeViewBase.CvCameraViewFrame inputFrame) {
        if (detector == null) {
            return inputFrame.a();
        }

        return detector.onCameraFrame(inputFrame);
    }

    /**
     * Builds an upload request for the saved face and reports each stage to handler. An exception
     * while building or starting the request is only logged, and no message is posted.
     */
    private void uploadFaceImage(String path) {
        try {
            Analytics.getInstance().trackEvent("faceVerifiedPage", "faceImageUploadParameter", "other", "", "c9770c4dac06fe3b76ec9c7ad47273d0");

            UploadRequest request = new UploadRequest();
            request.setFilePath(path);
            request.setUploadType(ImageUploadType.IMAGE_UPLOAD);
            request.setServiceCode("12033");
            request.setServicePath("/fileUploadService");
            JSONObject jsonObj = new JSONObject();
            jsonObj.put("fileFrom", "1");
            request.setExtraParams(jsonObj.toString());

            ImageUploader.getInstance().upload(ActionDetectionActivity.this, request, new UploadCallback() {
                @Override
                public void onStart() {
                    // Loading is shown through handler rather than directly, so the view change
                    // runs on the handler's thread.
                    uploadStartTime = System.currentTimeMillis();
                    handler.sendEmptyMessage(msgUploadStarted);
                }

                @Override
                public void onSuccess(String serviceCode, String faceImgUrl) {
                    Logger.debug("ActionDetectionActivity", "upload success");

                    // An empty service code or URL is handled as a failed upload.
                    if (StringUtils.isEmpty(serviceCode) || StringUtils.isEmpty(faceImgUrl)) {
                        Logger.debug("ActionDetectionActivity", " imagepath is empty");
                        Message failMessage = new Message();
                        failMessage.what = msgUploadFailed;
                        failMessage.obj = "";
                        handler.sendMessage(failMessage);
                        return;
                    }
                    // Success is delayed until at least 2000 ms after onStart. If the upload took
                    // 600 ms, remainTime is 1400 and the calling thread sleeps that long before
                    // posting; at 2500 ms it posts at once.
                    long delta = System.currentTimeMillis() - uploadStartTime;
                    if (delta >= 2000) {
                        Message message = new Message();
                        message.what = msgUploadSucceeded;
                        message.obj = faceImgUrl;
                        handler.sendMessage(message);
                    } else {
                        long remainTime = 2000 - delta;
                        Log.i("ActionDetectionActivity", "time = " + remainTime);
                        SystemClock.sleep(remainTime);

                        Message message = new Message();
                        message.what = msgUploadSucceeded;
                        message.obj = faceImgUrl;
                        handler.sendMessage(message);
                    }
                }

                @Override
                public void onFailure(String errorCode, String resultMsg) {
                    Logger.error("ActionDetectionActivity", "uploadFailed resultCode = " + errorCode + ", resultMsg = " + resultMsg);
                    Message message = new Message();
                    message.what = msgUploadFailed;
                    message.obj = errorCode;
                    handler.sendMessage(message);
                }
            });
        } catch (Exception e) {
            Logger.error("ActionDetectionActivity", "json parse error");
        }
    }

    private void showLoading()
    {
        // Visibility changes only when it differs, so repeated upload messages do no extra work.
        if (loadingLayout != null && loadingLayout.getVisibility() != View.VISIBLE)
        {
            loadingLayout.setVisibility(View.VISIBLE);
        }
    }

    private void hideLoading()
    {
        if (loadingLayout != null && loadingLayout.getVisibility() != View.GONE)
        {
            loadingLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onBackClick() {
        super.onBackClick();
        // With state 2 (after a retry) it logs scanFaceRunOff, and in any other state
        // scanPageBack. Either way the verifier is then told the check was cancelled.
        if(state == 2){
            Analytics.getInstance().trackEvent("faceVerifiedPage", "scanFaceRunOff", "other", "", "c9770c4dac06fe3b76ec9c7ad47273d0");
        } else{
            Analytics.getInstance().trackEvent("faceVerifiedPage", "scanPageBack", "btn", "", "c9770c4dac06fe3b76ec9c7ad47273d0");
        }
        faceVerifier.onVerifyCancelled(this);
    }

    @Override
    protected String getTAG() {
        return "ActionDetectionActivity";
    }
}
