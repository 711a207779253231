/*
 * Runs a camera-based liveness check and returns its outcome to the calling activity through
 * setResult. Each preview frame is rotated, fed to a VideoRecorder and passed to GarraDorHelper,
 * whose callbacks (onLiveFound, onActionPass, onActionDone) drive the flow. A run has two actions,
 * a randomly chosen motion followed by keep-still; after the last one passes, the helper is
 * switched to HS_ACTION_TYPE_GARRADOR and a liveState of 1 or 2 ends the run. A background
 * progress thread counts toward a timeout for each action. The shared finished flag makes
 * finishWithSuccess and notThroughWithReason do their result work only for the first call that
 * ends the run.
 */
package com.lormenia.portalapp.garrador.ui;

import com.lormenia.portalapp.foundation.DeviceUtils;
import android.Manifest;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import cutout.CutoutInfo;
import cutout.ScreenCutoutHelper;

import com.dravelin.ivs.alg.HSActionType;
import com.dravelin.ivs.alg.HSFaceLivenessResult;
import com.dravelin.ivs.alg.HSFaceType;
import com.dravelin.ivs.alg.HSImage;
import com.dravelin.ivs.alg.HSLiveParam;
import com.dravelin.ivs.alg.GarraDorHelper;
import com.dravelin.ivs.alg.ResultListener;
import unnamed.FileUtils;
import unnamed.FontsUtil;
import unnamed.ThreadUtils;
import com.lormenia.portalapp.garrador.R;
import com.lormenia.portalapp.garrador.core.model.DefectFailedModel;
import com.lormenia.portalapp.garrador.core.view.OutRoundProgressBarView;
import com.lormenia.portalapp.garrador.databinding.ActivityGarraDorSdkBinding;
import com.lormenia.portalapp.log.HCLog;

import media.CameraManager;
import media.SoundPlayer;

import security.RandomHolder;

import java.io.ByteArrayOutputStream;

import unnamed.DensityUtils;
import util.PathUtils;
import unnamed.PermissionUtils;

import report.ReportHelper;

import recorder.RecordCallback;
import recorder.RecorderConfig;
import recorder.VideoRecorder;

import sdk.SdkConfig;
import sdk.StringProvider;

public class HCATGarraDorActivity extends AppCompatActivity implements ResultListener, SoundPlayer.Listener, View.OnClickListener {

    private static final String TAG = "HCATGarraDorActivity";
    /**
     * Failure reasons passed to notThroughWithReason; createFailedModel turns each into a failure
     * code string and a message, and any value not listed there falls to "-1000".
     */
    private static final int DETECT_NOT_READY = 2;
    private static final int DETECT_NOT_PUB_LIVENESS = 3;
    private static final int DETECT_NOT_LIVENESS = 1;
    private static final int DETECT_NO_FACE = 5;
    private static final int DETECT_FACE_INCONSISTENT = 6;
    private static final int DETECT_TIMEOUT = 4;
    private static final int DETECT_CONTINUITY_COLOR_ERROR = 7;
    private static final int DEFAULT_ERROR = 11;

    public final String[] permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
    public ActivityGarraDorSdkBinding binding;

    /**
     * Set once the run is over (success, failure, pause or back key); the preview callback stops
     * detecting and both finish paths return early once it is true.
     */
    public boolean finished;
    /**
     * True when the permission check reported something still missing, so the pause caused by the
     * request can be told apart from leaving the screen.
     */
    public boolean permissionRequested;
    public long lastFaceTipTime = 0; // 上次显示人脸提示的时间
    public VideoRecorder recorder;
    public String videoPath;
    public int cameraId;
    public GarraDorHelper detectHelper;
    public boolean sdkInitialized;
    /**
     * Set when the last action in actionSequence passes; from then on onLiveFound reads liveState
     * to end the run.
     */
    public boolean lastActionDone;
    public boolean actionStarted;
    /**
     * Two entries from randomizeActions, indexed by actionIndex: a motion code from 2 to 5, then 1
     * (keep still).
     */
    public int[] actionSequence;
    public final ScreenCutoutHelper screenCutoutHelper = ScreenCutoutHelper.getInstance();
    public int actionIndex;
    public boolean soundEnabled;
    public SoundPlayer soundPlayer;
    public Thread progressThread;
    /**
     * progressValue counts from 0 up to 1001; progressDelay is the sleep per step in ms, 8 while
     * an action runs and 0 once it passes, which lets the count finish quickly and stop instead of
     * timing out.
     */
    public int progressValue = 0;
    public int progressDelay = 0;
    public boolean progressRunning;
    /**
     * Both counters are cleared by resetState, so each resume skips ten frames again and needs
     * five new valid faces before the first action starts.
     */
    public int previewFrameCount = 0;
    public int validFaceCount = 0;
    /**
     * Prompt of the current action, shown again by showFaceQualityTip whenever the face is valid;
     * empty until the first action starts.
     */
    public String currentPrompt = "";

    public final void requestPermissions() {
        // checkAndRequest returning false means a request was started, and the next onPause is
        // then ignored once.
        permissionRequested = !PermissionUtils.checkAndRequest(this, 0, permissions);
    }

    public Camera.PreviewCallback previewCallback = new Camera.PreviewCallback() {
        @Override
        public void onPreviewFrame(byte[] data, Camera camera) {
            // The first ten frames after each reset are dropped, and none are processed once
            // finished is set.
            previewFrameCount++;
            if (finished || previewFrameCount <= 10) {
                return;
            }
            // Front and back cameras need opposite rotations to make the frame upright: id 0 turns
            // 270 degrees, any other id 90.
            int rotate = cameraId == 0 ? 270 : 90;
            int width = camera.getParameters().getPreviewSize().width;
            int height = camera.getParameters().getPreviewSize().height;
            // The buffer is rotated in place, so the recorder and the helper both get the upright
            // frame.
            GarraDorHelper.yuv420spRotate(data, width, height, rotate, true);
            feedFrameToRecorder(data);
            // Width and height are passed in swapped order because a 90 or 270 degree turn makes a
            // width×height frame height×width.
            HSImage image = new HSImage(0, height, width, data);
            detectHelper.inputLive(image);
        }
    };

    public SurfaceHolder.Callback surfaceCallback = new SurfaceHolder.Callback() {
        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            // A negative camera id means the camera could not be opened, and the run fails with
            // DETECT_NOT_PUB_LIVENESS ("-1014").
            boolean faceFind = false;
            cameraId = CameraManager.getInstance().openCamera(HCATGarraDorActivity.this, faceFind);
            if (cameraId >= 0) {
                CameraManager.getInstance().startPreview(previewCallback, holder);
            } else {
                notThroughWithReason(DETECT_NOT_PUB_LIVENESS);
            }
        }

        // This unregisters itself, turns keep-screen-on off and restarts the preview. Later
        // surface changes and surfaceDestroyed no longer reach this callback.
        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            holder.setKeepScreenOn(false);
            holder.removeCallback(this);
            CameraManager.getInstance().stopPreview();
            CameraManager.getInstance().startPreview(previewCallback, holder);
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            // Releasing the camera here stops preview frames from reaching previewCallback.
            holder.removeCallback(this);
            CameraManager.getInstance().releaseCamera();
        }
    };

    /**
     * Creates the recorder only once; its callbacks do nothing, so the recorder is only driven
     * through feedFrame, stop and release.
     */
    public final void initRecorder() {
        if (recorder == null) {
            recorder = new VideoRecorder(buildRecorderConfig());
            RecordCallback callback = new RecordCallback() {
                @Override
                public void onFileOpened(String path) {
                }

                @Override
                public void onFrame(byte[] data, int width, int height, long timestampUs, int frameIndex) {
                }

                @Override
                public void onFinished() {
                }
            };
            recorder.setRecordCallback(callback);
        }
    }

    public final void feedFrameToRecorder(byte[] data) {
        if (recorder != null) {
            recorder.feedFrame(data);
        }
    }

    /**
     * Called from onDestroy, so the recorder is released only when the activity is destroyed, not
     * when a run ends.
     */
    public final void stopRecorder() {
        if (recorder != null) {
            recorder.release();
        }
    }

    /**
     * Used when a run ends or the screen is paused; it leaves the recorder object in place for
     * onDestroy to release.
     */
    public final void stopRecorderIfRunning() {
        if (recorder != null && recorder.isRecording()) {
            recorder.stop();
        }
    }

    /**
     * Reads videoPath, so initData must have run first. Frames are 480×640 portrait, matching the
     * rotated preview; the video bitrate is 600×1024 = 614,400 bps at 30 fps, with mono 16-bit
     * audio at 44.1 kHz and an audio bitrate of 16,000.
     */
    public final RecorderConfig buildRecorderConfig() {
        RecorderConfig config = new RecorderConfig();
        config.setVideoPath(this.videoPath);
        config.setWidth(480);
        config.setHeight(640);
        config.setVideoBitrate(600 * 1024);
        config.setFrameRate(30);
        config.setAudioBitrate(16_000);
        config.setAudioSampleRate(44_100);
        config.setAudioBitDepth(16);
        config.setAudioChannels(1);
        return config;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The order matters: initData sets videoPath before initRecorder builds its config,
        // initDetectSdk creates detectHelper before initViews registers the surface callback whose
        // frames use it, and initSoundPlayer must precede updateSoundButton, which calls
        // setVolume.
        super.onCreate(savedInstanceState);
        binding = ActivityGarraDorSdkBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        initData();
        initDetectSdk();
        initViews();
        initRecorder();
        actionIndex = 0;
        initSoundPlayer();
        updateSoundButton();
    }

    public final void initData() {
        videoPath = PathUtils.getVideoPath(this);
        // Sound is on unless the caller passes "openSound" as false.
        soundEnabled = getIntent().getBooleanExtra("openSound", true);
        randomizeActions();
    }

    public final void initSoundPlayer() {
        soundPlayer = new SoundPlayer(this);
        soundPlayer.init();
        soundPlayer.setListener(this);
    }

    public final void updateSoundButton() {
        // Muting only sets the volume to 0; the player keeps playing. A selected icon shows the
        // muted state, and the label offers the opposite action.
        float v = soundEnabled ? 0.3f : 0.0f;
        soundPlayer.setVolume(v);
        binding.voiceIcon.setSelected(!soundEnabled);
        if (soundEnabled) {
            binding.voiceText.setText(StringProvider.getInstance().getString("m_verified_mute"));
        } else {
            binding.voiceText.setText(StringProvider.getInstance().getString("m_verified_play_sound"));
        }
    }

    @Override
    public void onPlayerError(int i) {
        HCLog.e(TAG, "player error :" + i);
    }

    /**
     * Maps each action to a sound index from 0 to 5; any other type, such as GARRADOR, plays
     * nothing.
     */
    public final void playActionSound(HSActionType actionType) {
        if (actionType == HSActionType.HS_ACTION_TYPE_IDLE) {
            soundPlayer.play(0);
            return;
        }
        if (actionType == HSActionType.HS_ACTION_TYPE_KEEPSTILL) {
            soundPlayer.play(1);
            return;
        }
        if (actionType == HSActionType.HS_ACTION_TYPE_NODHEAD) {
            soundPlayer.play(2);
            return;
        }
        if (actionType == HSActionType.HS_ACTION_TYPE_SHAKEHEAD) {
            soundPlayer.play(3);
            return;
        }
        if (actionType == HSActionType.HS_ACTION_TYPE_BLINKEYE) {
            soundPlayer.play(4);
            return;
        }
        if (actionType == HSActionType.HS_ACTION_TYPE_OPENMOUTH) {
            soundPlayer.play(5);
        }
    }

    public final void randomizeActions() {
        // nextInt(4) yields 0 to 3, so each motion is picked with equal chance; for example index
        // 2 gives motion 4 and the sequence {4, 1}, meaning blink eye, then keep still.
        int[] motions = new int[]{2, 3, 4, 5};
        int randomIndex = RandomHolder.getInstance().nextInt(4);
        int selectedMotion = motions[randomIndex];
        actionSequence = new int[]{selectedMotion, 1};
    }

    public final void initDetectSdk() {
        detectHelper = new GarraDorHelper();
        HSLiveParam param = new HSLiveParam();
        // Face size limits of 60 to 180 and mask and mouth-quality checks are handed to the helper
        // before init.
        param.setMinFaceSize(60);
        param.setMaxFaceSize(180);
        param.setCheckMaskWear(true);
        param.setCloseMouthQuality(true);
        int code = detectHelper.init(this, param);
        // init returns 0 on success, and the result listener is attached only then; otherwise
        // sdkInitialized stays false and onResume fails the run with DETECT_NOT_READY.
        if (code == 0) {
            sdkInitialized = true;
            detectHelper.setResultListener(this);
        } else {
            ReportHelper.report(this, "HWCAppLive.0001", "init failed, appId : " + SdkConfig.getInstance().getAppId() + " , errorCode is : " + code);
        }
        HCLog.i(TAG, "initSdk:" + code);
    }

    public final void initViews() {
        applyCutoutMode();
        int bgColor = getResources().getColor(R.color.live_detect_color_c0a0);
        DeviceUtils.setStatusBarColor(this, bgColor, false);
        initPreview();
        // Sizes scale from a 375×667 design. With a 1080×1920 screen and 10 dp = 30 px: bgSize =
        // 1080×280/375 = 806, innerSize = 403, topMargin = 1920×249/667 − 403 + 30 = 716 − 403 +
        // 30 = 343.
        int screenWidth = DensityUtils.getScreenWidth(this);
        int screenHeight = DensityUtils.getScreenHeight(this);
        int bgSize = screenWidth * 280 / 375;
        int innerSize = screenWidth * 140 / 375;
        int extraTop = DensityUtils.dpToPx(this, 10);
        int topMargin = screenHeight * 249 / 667 - innerSize + extraTop;
        RelativeLayout.LayoutParams bgRl = (RelativeLayout.LayoutParams) binding.circleLayout.getLayoutParams();
        bgRl.width = bgSize;
        bgRl.height = bgSize;
        bgRl.topMargin = topMargin;
        binding.circleLayout.setLayoutParams(bgRl);
        binding.returnButton.setOnClickListener(this);
        RelativeLayout.LayoutParams promptRl = (RelativeLayout.LayoutParams) binding.promptText.getLayoutParams();
        // The prompt and voice rows sit at 84/667 and 565/667 of the screen height, and the face
        // outline is 170×208 design units wide and high.
        promptRl.topMargin = screenHeight * 84 / 667;
        binding.promptText.setLayoutParams(promptRl);
        binding.promptText.setTypeface(FontsUtil.getTypeface(this));
        binding.backgroundProgress.setProgress(100);
        RelativeLayout.LayoutParams faceRl = (RelativeLayout.LayoutParams) binding.voiceLayout.getLayoutParams();
        faceRl.topMargin = screenHeight * 565 / 667;
        binding.voiceLayout.setLayoutParams(faceRl);
        binding.voiceLayout.setOnClickListener(this);
        RelativeLayout.LayoutParams animRl = (RelativeLayout.LayoutParams) binding.faceOutline.getLayoutParams();
        animRl.width = screenWidth * 170 / 375;
        animRl.height = screenWidth * 208 / 375;
        binding.faceOutline.setLayoutParams(animRl);
    }

    /**
     * Without a cutout, the top bar is pushed below the status bar. With one, the margin is set
     * later, in the listener, to the bottom of each cutout rectangle, so when there are several,
     * the last rectangle decides.
     */
    public final void applyCutoutMode() {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.topBar.getLayoutParams();
        if (!screenCutoutHelper.hasCutout(this)) {
            int statusBarHeight = DensityUtils.getStatusBarHeight(this);
            params.topMargin = statusBarHeight;
            binding.topBar.setLayoutParams(params);
        } else {
            screenCutoutHelper.applyCutoutMode(this);
            screenCutoutHelper.getCutoutInfo(this, new CutoutInfo.Listener() {
                @Override
                public void onResult(CutoutInfo.Result result) {
                    if (result.hasCutout) {
                        for (Rect rect : result.rects) {
                            int height = rect.bottom;
                            params.topMargin = height;
                            binding.topBar.setLayoutParams(params);
                        }
                    }
                }
            });
        }
    }

    /**
     * The surface fills the screen width with a 480:640 ratio; for a width of 1080 the height is
     * 1080×640/480 = 1440, matching the recorder's portrait size.
     */
    public final void initPreview() {
        FrameLayout.LayoutParams rl = (FrameLayout.LayoutParams) binding.surfaceView.getLayoutParams();
        rl.width = DensityUtils.getScreenWidth(this);
        int videoHeight = 640;
        int videoWidth = 480;
        rl.height = rl.width * videoHeight / videoWidth;
        binding.surfaceView.setLayoutParams(rl);
        SurfaceHolder holder = binding.surfaceView.getHolder();
        boolean bScreenOnWhilePlaying = true;
        holder.setKeepScreenOn(bScreenOnWhilePlaying);
        holder.addCallback(surfaceCallback);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears finished so a new run can report a result; a failed SDK init ends the run right
        // away.
        finished = false;
        resetState();
        if (!sdkInitialized) {
            notThroughWithReason(DETECT_NOT_READY);
        }
        // Missing permissions are requested on every resume with request code 0.
        requestPermissions();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The pause from the permission dialog is not leaving the screen.
        if (permissionRequested) {
            permissionRequested = false;
            return;
        }
        // Any real pause tears down the camera, detector and sound player and finishes the
        // activity, so a run cannot continue after it.
        stopRecorderIfRunning();
        CameraManager.getInstance().releaseCamera();
        detectHelper.stopDetect();
        detectHelper.destroy();
        if (soundPlayer != null) {
            soundPlayer.release();
            soundPlayer.setListener(null);
        }
        // finish() is called here only if no result path has already finished the activity.
        if (!finished) {
            finished = true;
            resetState();
            stopProgressThread();
            finish();
        }
    }

    @Override
    public void onDestroy() {
        // The recorder is released only here, after every run path has stopped it.
        stopRecorder();
        super.onDestroy();
    }

    @Override
    public void onLiveFound(HSFaceLivenessResult faceLivenessResult) {
        HCLog.d(TAG, "onLiveFound: " + faceLivenessResult.liveState);
        // validFaceCount keeps growing, so the == 5 test starts the first action exactly once per
        // reset, on the fifth valid face.
        if (faceLivenessResult.faceType == HSFaceType.HS_FACE_TYPE_VALID) {
            validFaceCount++;
            if (validFaceCount == 5) {
                HSActionType actionType = actionTypeOf(actionSequence[actionIndex]);
                detectHelper.setAction(actionType);
                playActionSound(actionType);
                showActionPrompt(actionType);
                actionStarted = true;
            }
        }
        // Once an action has started, more than one face, no face, or a discontinuous face ends
        // the run; before that, these cases only show a tip.
        if (actionStarted) {
            if (faceLivenessResult.faceNum > 1) {
                notThroughWithReason(DETECT_FACE_INCONSISTENT);
            } else if (faceLivenessResult.faceType == HSFaceType.HS_FACE_TYPE_NULL) {
                notThroughWithReason(DETECT_NO_FACE);
            } else if (faceLivenessResult.faceType == HSFaceType.HS_FACE_TYPE_DISCONTINUOUS) {
                notThroughWithReason(DETECT_CONTINUITY_COLOR_ERROR);
            } else {
                showFaceTip(faceLivenessResult.faceType);
            }
        } else {
            showFaceTip(faceLivenessResult.faceType);
        }
        // Only after the last action has passed: liveState 1 is a success, 2 is a liveness
        // failure, and any other value keeps waiting for later frames.
        if (lastActionDone) {
            if (faceLivenessResult.liveState == 1) {
                finishWithSuccess(faceLivenessResult);
            } else if (faceLivenessResult.liveState == 2) {
                notThroughWithReason(DETECT_NOT_LIVENESS);
            }
        }
    }

    @Override
    public void onActionPass(HSActionType hsActionType) {
        // For the last action, the helper switches to GARRADOR and lastActionDone lets onLiveFound
        // decide. Otherwise the helper idles, sound 0 plays and the pass tip shows, and
        // onActionDone starts the next action. In both cases progressDelay becomes 0, so the
        // progress thread stops rather than timing out.
        if (hsActionType == HSActionType.HS_ACTION_TYPE_IDLE) {
            return;
        }
        if (actionIndex == actionSequence.length - 1) {
            currentPrompt = getResources().getString(R.string.garraDorText);
            binding.promptText.setText(currentPrompt);
            detectHelper.setAction(HSActionType.HS_ACTION_TYPE_GARRADOR);
            setProgressVisible(false);
            lastActionDone = true;
        } else {
            detectHelper.setAction(HSActionType.HS_ACTION_TYPE_IDLE);
            soundPlayer.play(0);
            setProgressVisible(true);
        }
    }

    @Override
    public void onActionDone(int i) {
        // Only code 0 moves on. With {3, 1}: shake head passes and the helper idles;
        // onActionDone(0) then sets index 1, keep still, with a new progress thread. At the last
        // index nothing changes.
        if (i != 0) {
            return;
        }
        if (actionIndex < actionSequence.length - 1) {
            actionIndex++;
            HSActionType actionType = actionTypeOf(actionSequence[actionIndex]);
            detectHelper.setAction(actionType);
            playActionSound(actionType);
            showActionPrompt(actionType);
        }
    }

    /**
     * Codes 1 to 5 map to actions; any other value gives IDLE.
     */
    public final HSActionType actionTypeOf(int type) {
        if (type == 1) {
            return HSActionType.HS_ACTION_TYPE_KEEPSTILL;
        }
        if (type == 2) {
            return HSActionType.HS_ACTION_TYPE_NODHEAD;
        }
        if (type == 3) {
            return HSActionType.HS_ACTION_TYPE_SHAKEHEAD;
        }
        if (type == 4) {
            return HSActionType.HS_ACTION_TYPE_BLINKEYE;
        }
        if (type == 5) {
            return HSActionType.HS_ACTION_TYPE_OPENMOUTH;
        }
        return HSActionType.HS_ACTION_TYPE_IDLE;
    }

    public final void showFaceTip(HSFaceType faceType) {
        // Tips change at most once every 500 ms; the timestamp is updated even when
        // showFaceQualityTip leaves the text unchanged.
        long now = System.currentTimeMillis();
        if (now - lastFaceTipTime <= 500) {
            return;
        }
        if (faceType == HSFaceType.HS_FACE_TYPE_OUTSIDE) {
            binding.promptText.setText(R.string.faceOutsideText);
        } else if (faceType == HSFaceType.HS_FACE_TYPE_FAR) {
            binding.promptText.setText(R.string.faceFarText);
        } else if (faceType == HSFaceType.HS_FACE_TYPE_CLOSE) {
            binding.promptText.setText(R.string.faceCloseText);
        } else if (faceType == HSFaceType.HS_FACE_TYPE_YAW || faceType == HSFaceType.HS_FACE_TYPE_PITCH || faceType == HSFaceType.HS_FACE_TYPE_ROLL) {
            binding.promptText.setText(R.string.faceYawText);
        } else {
            showFaceQualityTip(faceType);
        }
        lastFaceTipTime = System.currentTimeMillis();
    }

    /**
     * Face types not handled here leave the prompt text unchanged; a valid face restores
     * currentPrompt, which is empty before the first action.
     */
    public final void showFaceQualityTip(HSFaceType faceType) {
        if (faceType == HSFaceType.HS_FACE_TYPE_BLUR) {
            binding.promptText.setText(R.string.faceBlurText);
            return;
        }
        if (faceType == HSFaceType.HS_FACE_TYPE_MASK) {
            binding.promptText.setText(R.string.faceMaskText);
            return;
        }
        if (faceType == HSFaceType.HS_FACE_TYPE_LIGHT) {
            binding.promptText.setText(R.string.faceLightText);
            return;
        }
        if (faceType == HSFaceType.HS_FACE_TYPE_EYE_OCCLUSION) {
            binding.promptText.setText(R.string.eyeOcclusionText);
            return;
        }
        if (faceType == HSFaceType.HS_FACE_TYPE_MOUTH_OCCLUSION) {
            binding.promptText.setText(R.string.mouthOcclusionText);
            return;
        }
        if (faceType == HSFaceType.HS_FACE_TYPE_NOSE_OCCLUSION) {
            binding.promptText.setText(R.string.noseOcclusionText);
            return;
        }
        if (faceType == HSFaceType.HS_FACE_TYPE_DISCONTINUOUS) {
            binding.promptText.setText(R.string.faceDiscontinuousText);
        } else if (faceType == HSFaceType.HS_FACE_TYPE_VALID) {
            binding.promptText.setText(currentPrompt);
        }
    }

    /**
     * Each matching branch sets the prompt, starts the action's frame animation and starts a fresh
     * progress thread; IDLE and GARRADOR change nothing here.
     */
    public final void showActionPrompt(HSActionType actionType) {
        if (actionType == HSActionType.HS_ACTION_TYPE_KEEPSTILL) {
            currentPrompt = getResources().getString(R.string.keepStillText);
            binding.promptText.setText(currentPrompt);
            binding.actionAnimView.setBackgroundResource(R.drawable.animation_live_detect_nomal);
            AnimationDrawable drawable = (AnimationDrawable) binding.actionAnimView.getBackground();
            drawable.start();
            startProgressThread();
        }
        if (actionType == HSActionType.HS_ACTION_TYPE_NODHEAD) {
            currentPrompt = getResources().getString(R.string.nodHeadText);
            binding.promptText.setText(currentPrompt);
            binding.actionAnimView.setBackgroundResource(R.drawable.animation_live_detect_up_head);
            AnimationDrawable drawable = (AnimationDrawable) binding.actionAnimView.getBackground();
            drawable.start();
            startProgressThread();
        }
        if (actionType == HSActionType.HS_ACTION_TYPE_SHAKEHEAD) {
            currentPrompt = getResources().getString(R.string.shakeHeadText);
            binding.promptText.setText(currentPrompt);
            binding.actionAnimView.setBackgroundResource(R.drawable.animation_live_detect_left_right_head);
            AnimationDrawable drawable = (AnimationDrawable) binding.actionAnimView.getBackground();
            drawable.start();
            startProgressThread();
        }
        if (actionType == HSActionType.HS_ACTION_TYPE_BLINKEYE) {
            currentPrompt = getResources().getString(R.string.blinkEyeText);
            binding.promptText.setText(currentPrompt);
            binding.actionAnimView.setBackgroundResource(R.drawable.animation_live_detect_close_eye);
            AnimationDrawable drawable = (AnimationDrawable) binding.actionAnimView.getBackground();
            drawable.start();
            startProgressThread();
        }
        if (actionType == HSActionType.HS_ACTION_TYPE_OPENMOUTH) {
            currentPrompt = getResources().getString(R.string.openMouthText);
            binding.promptText.setText(currentPrompt);
            binding.actionAnimView.setBackgroundResource(R.drawable.animation_live_detect_open_mouth);
            AnimationDrawable drawable = (AnimationDrawable) binding.actionAnimView.getBackground();
            drawable.start();
            startProgressThread();
        }
    }

    /**
     * Resets the count and sets an 8 ms step with a maximum of 1000, so an action that never
     * passes times out after about 1001 × 8 ms ≈ 8 seconds.
     */
    public final void startProgressThread() {
        binding.passTipView.setVisibility(View.GONE);
        progressValue = 0;
        int defaultProgressDelay = 8;
        progressDelay = defaultProgressDelay;
        binding.progressBar.setProgress(progressValue);
        int maxProgress = 1000;
        binding.progressBar.setMaxProgress(maxProgress);
        progressThread = new Thread() {
            @Override
            public void run() {
                while (progressRunning) {
                    moreMaxProgressDealWith();
                }
            }
        };
        // progressRunning is set before start() so the loop condition is already true when run()
        // begins.
        progressRunning = true;
        progressThread.start();
    }

    /**
     * Runs one step on the progress thread. At progressValue 1001, a nonzero delay means the
     * action never passed, and the run fails with DETECT_TIMEOUT; a zero delay means onActionPass
     * already fired, and the thread just stops. Both paths clear progressRunning, which ends the
     * loop.
     */
    public final void moreMaxProgressDealWith() {
        int maxProgress = 1000;
        if (progressValue <= maxProgress) {
            progressValue++;
            OutRoundProgressBarView outRoundProgressBarView = binding.progressBar;
            if (outRoundProgressBarView != null) {
                outRoundProgressBarView.setProgress(progressValue);
            }
            if (progressThread != null) {
                try {
                    Thread.sleep(progressDelay);
                } catch (InterruptedException e) {
                    HCLog.e(TAG, "moreMaxProgressDealWith occurs exception!");
                }
            }
            int progressInt = 1001;
            if (progressValue == progressInt) {
                int defaultProgressDelay = 0;
                if (progressDelay != defaultProgressDelay) {
                    notThroughWithReason(DETECT_TIMEOUT);
                } else {
                    stopProgressThread();
                }
            }
        }
    }

    /**
     * The thread is not interrupted; it sees progressRunning as false at its next loop check,
     * after finishing the current step.
     */
    public final void stopProgressThread() {
        if (progressThread != null) {
            progressRunning = false;
            progressThread = null;
        }
    }

    /**
     * Both cases zero the delay; only visible also shows the pass tip, and the last action passes
     * false.
     */
    public final void setProgressVisible(boolean visible) {
        if (visible) {
            binding.passTipView.setVisibility(View.VISIBLE);
        }
        progressDelay = 0;
    }

    public final void finishWithSuccess(HSFaceLivenessResult result) {
        // The detector is stopped and destroyed even when finished is already set, so a late
        // callback cannot restart it.
        detectHelper.stopDetect();
        detectHelper.destroy();
        if (finished) {
            return;
        }
        finished = true;
        stopRecorderIfRunning();
        resetState();
        stopProgressThread();
        // bitmapToJpeg returns null on failure, and the bundle then carries null for "pic_result".
        byte[] bitmapBytes = bitmapToJpeg(result.liveImage);
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putInt("errorCode", 0);
        bundle.putString("video_path", videoPath);
        bundle.putByteArray("pic_result", bitmapBytes);
        bundle.putFloat("liveScore", result.score);
        bundle.putBoolean("check_pass", true);
        intent.putExtra("result", bundle);
        // -1 is Activity.RESULT_OK; success and failure both use it and are told apart by
        // "check_pass".
        setResult(-1, intent);
        finish();
    }

    public final void notThroughWithReason(int reason) {
        HCLog.d(TAG, "notThroughWithReason  code = " + reason);
        detectHelper.stopDetect();
        detectHelper.destroy();
        if (finished) {
            return;
        }
        finished = true;
        resetState();
        stopProgressThread();
        stopRecorderIfRunning();
        // The UI reset and finish run on the main thread because this method is also reached from
        // the progress thread on timeout.
        ThreadUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                resetProgressUi();
                finishDetect(createFailedModel(reason));
            }
        });
    }

    /**
     * Clears the per-run counters; previewFrameCount going to 0 makes the preview callback skip
     * ten frames again.
     */
    public final void resetState() {
        actionStarted = false;
        previewFrameCount = 0;
        validFaceCount = 0;
    }

    public final void resetProgressUi() {
        actionIndex = 0;
        binding.progressBar.setProgress(0);
        binding.actionAnimView.setBackgroundResource(R.mipmap.icon_live_detect_dark);
        binding.promptText.setText("");
    }

    public final void finishDetect(DefectFailedModel model) {
        HCLog.d(TAG, "finishDetectModel " + model.getHcDetectFailedEnum());
        // On failure the recorded video is deleted and the session cleared, so only a successful
        // run hands back a video path.
        boolean deleted = FileUtils.deleteFile(videoPath);
        HCLog.d(TAG, "deleteFileSuccess = " + deleted);
        SdkConfig.getInstance().getSession().clear();
        Intent data = new Intent();
        Bundle bundle = new Bundle();
        bundle.putBoolean("check_pass", false);
        // "mRezion" carries the failure code string from createFailedModel, such as "-1006" for a
        // timeout.
        bundle.putString("mRezion", model.getHcDetectFailedEnum());
        data.putExtra("result", bundle);
        setResult(-1, data);
        finish();
    }

    /**
     * Compresses at quality 80; any exception, including one from a null bitmap, is logged and
     * gives null.
     */
    public final byte[] bitmapToJpeg(Bitmap bitmap) {
        byte[] imageBytes;
        try {
            int quality = 80;
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream);
            imageBytes = stream.toByteArray();
            stream.close();
        } catch (Exception e) {
            HCLog.e(TAG, "bitmap2Jpeg  occurs exception!");
            return null;
        }
        return imageBytes;
    }

    public final DefectFailedModel createFailedModel(int reason) {
        DefectFailedModel model = new DefectFailedModel();
        String message;
        String failureCode;
        // DEFAULT_ERROR (return button) gives "-1016" with an empty message and no report;
        // DETECT_NOT_READY gives "-1012" and is not reported; every other reason sends a report.
        if (reason == DEFAULT_ERROR) {
            failureCode = "-1016";
            message = "";
        } else {
            if (reason == DETECT_NOT_LIVENESS) {
                message = StringProvider.getInstance().getString("m_user_verify_not_live");
                failureCode = "-1004";
                ReportHelper.report(this, "HWCAppLive.0004", "live detect failed liveResult is " + failureCode);
            } else if (reason == DETECT_NOT_READY) {
                message = StringProvider.getInstance().getString("m_user_verified_detect_prompt");
                failureCode = "-1012";
            } else if (reason == DETECT_NOT_PUB_LIVENESS) {
                message = StringProvider.getInstance().getString("m_user_verified_detect_prompt");
                failureCode = "-1014";
                ReportHelper.report(this, "HWCAppLive.0002", "live detect failed liveResult is " + failureCode);
            } else if (reason == DETECT_TIMEOUT) {
                message = StringProvider.getInstance().getString("m_user_verify_time_out");
                failureCode = "-1006";
                ReportHelper.report(this, "HWCAppLive.0003", "live detect timeout.");
            } else if (reason == DETECT_NO_FACE) {
                message = StringProvider.getInstance().getString("m_user_verify_no_face");
                failureCode = "-1002";
                ReportHelper.report(this, "HWCAppLive.0002", "live detect failed liveResult is " + failureCode);
            } else if (reason == DETECT_FACE_INCONSISTENT) {
                message = StringProvider.getInstance().getString("m_user_verify_more_face");
                failureCode = "-1003";
                ReportHelper.report(this, "HWCAppLive.0002", "live detect failed liveResult is " + failureCode);
            } else if (reason == DETECT_CONTINUITY_COLOR_ERROR) {
                message = StringProvider.getInstance().getString("m_user_verify_check_continuity_color_failed");
                failureCode = "-1010";
                ReportHelper.report(this, "HWCAppLive.0002", "live detect failed liveResult is " + failureCode);
            } else {
                message = StringProvider.getInstance().getString("m_user_verified_detect_prompt");
                failureCode = "-1000";
                ReportHelper.report(this, "HWCAppLive.0002", "live detect failed liveResult is " + failureCode);
            }
        }
        model.setResultStr(message);
        model.setHcDetectFailedEnum(failureCode);
        return model;
    }

    @Override
    public void onClick(View v) {
        // The voice row toggles sound, and the return button ends the run as a failure with
        // DEFAULT_ERROR.
        if (v.getId() == R.id.ll_voice) {
            soundEnabled = !soundEnabled;
            updateSoundButton();
        } else if (v.getId() == R.id.htjc_iv_return) {
            notThroughWithReason(DEFAULT_ERROR);
        } else {
            HCLog.d(TAG, "id = " + v.getId());
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Re-sizes the surface for the new screen width.
        initPreview();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 4 is KeyEvent.KEYCODE_BACK; setting finished makes onPause skip its own finish() and
        // stops later failure or success results, so the caller gets no result bundle from this
        // path.
        int keyBack = 4;
        if (keyCode == keyBack) {
            finished = true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
