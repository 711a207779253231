/*
 * Runs a camera-based face liveness check and returns its outcome to the calling activity through
 * setResult. Each preview frame is rotated to portrait, written to a video recorder and passed to
 * the detection helper. The helper's callbacks (onLiveFound, onActionPass, and onSwitchAction from
 * the voice player) step through two prompted actions, one random action and then keep-still, and
 * finally a live check. A progress thread times each action and aborts when the bar fills before
 * the action passes. Every exit path shares the finishing flag, so only the first success or
 * failure sets a result, stops the detector and recorder, and finishes.
 */
package com.lormenia.portalapp.realnameauth.ui;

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
import androidx.core.app.ActivityCompat;

import com.dravelin.ivs.alg.HSActionType;
import com.dravelin.ivs.alg.HSFaceLivenessResult;
import com.dravelin.ivs.alg.HSFaceType;
import com.dravelin.ivs.alg.HSImage;
import com.dravelin.ivs.alg.HSLiveParam;
import com.dravelin.ivs.alg.GarraDorHelper;
import com.dravelin.ivs.alg.ResultListener;
import com.lormenia.portalapp.realnameauth.R;
import com.lormenia.portalapp.realnameauth.core.model.DefectFailedModel;
import com.lormenia.portalapp.realnameauth.databinding.ActivityGarraDorAuthBinding;

import common.app.auth.realname.detect.ResourceCleaner;
import common.app.auth.realname.detect.cutout.CutoutCallbacks;
import common.app.auth.realname.detect.cutout.CutoutHelper;
import common.app.auth.realname.detect.device.CameraManager;
import common.app.auth.realname.detect.device.VoicePlayer;
import common.app.auth.realname.detect.storage.StoragePaths;
import common.app.auth.realname.file.FileDeleter;
import common.app.auth.realname.log.AppLogger;
import unnamed.FontsUtil;
import common.app.auth.realname.util.PermissionUtil;
import unnamed.DensityUtils;
import common.app.auth.realname.util.SecureRandomUtil;
import unnamed.ThreadUtils;
import common.media.record.LiveRecorder;
import common.media.record.RecordConfig;
import common.media.record.RecordListener;

import java.io.ByteArrayOutputStream;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;

/**
 * Acts as its own voice-playback listener, detection result listener and click handler, so all
 * detector and player events arrive in the callbacks below.
 */
public class HCATGarraDorActivity extends AppCompatActivity implements VoicePlayer.PlaybackListener, ResultListener, View.OnClickListener {

    public ActivityGarraDorAuthBinding binding;

    /**
     * Camera and microphone are checked and requested together, with request code 0.
     */
    public final String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};

    /**
     * Id returned by CameraManager.openCamera; a negative value means the camera could not be
     * opened, and 0 selects a 270-degree frame rotation instead of 90.
     */
    public int cameraId;

    /**
     * Set once the screen starts leaving; it makes preview frames be dropped and lets only one
     * exit path deliver a result. onResume clears it.
     */
    public boolean finishing;
    /**
     * Set while the permission dialog is up so the pause it causes is not treated as leaving the
     * screen.
     */
    public boolean permissionRequested;

    /**
     * True only when detectHelper.init returned 0; otherwise onResume aborts with reason 2.
     */
    public boolean sdkInitialized;

    public LiveRecorder recorder;

    /**
     * Time in milliseconds of the last face tip shown, used to limit tips to one per 500 ms.
     */
    public long lastFaceTipTime = 0L;

    public GarraDorHelper detectHelper;

    public final CutoutHelper cutoutHelper = CutoutHelper.getInstance();

    /**
     * Output path of the recorded video; it is deleted on failure and returned to the caller on
     * success.
     */
    public String videoPath;

    public boolean soundEnabled;

    public VoicePlayer voicePlayer;

    /**
     * Becomes true once the first action has been prompted; from then on, extra faces, a missing
     * face or a discontinuous face end the check.
     */
    public boolean actionStarted;

    /**
     * Progress step counter, advanced from 0 up to 1001 by the progress thread.
     */
    public int progressValue = 0;

    /**
     * Milliseconds slept per progress step: 8 while an action is pending, 0 once it has passed. A
     * nonzero value when the bar fills means the action timed out.
     */
    public int progressDelay = 0;

    public Thread progressThread;

    public boolean progressRunning;

    /**
     * Counts preview frames; the first 10 after each resetFlags are skipped.
     */
    public int frameCount = 0;

    public String currentTip = "";

    /**
     * Counts frames the detector reports as a valid face; the first action is prompted on exactly
     * the fifth.
     */
    public int liveFrameCount = 0;

    /**
     * Index into randomActions of the action currently prompted.
     */
    public int actionIndex;

    /**
     * Set after the last action passes; only then is liveState in onLiveFound checked.
     */
    public boolean liveCheckStarted;

    /**
     * Holds two action codes: one random code from 2 to 5, then 1 (keep still).
     */
    public int[] randomActions;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGarraDorAuthBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        initData();
        initDetectSdk();
        initViews();
        initRecorder();
        actionIndex = 0;
        initVoicePlayer();
        updateSoundState();
    }

    public final void initData() {
        videoPath = StoragePaths.getVideoPath(this);
        Intent intent = getIntent();
        // Sound stays on when the caller passes no openSound extra.
        soundEnabled = intent.getBooleanExtra("openSound", true);
        refreshRandomActions();
    }

    /**
     * Chooses the first action uniformly with SecureRandom; for example nextInt(4) returning 2
     * picks actions[2] = 4 (blink eye), giving the sequence {4, 1}. If SecureRandom cannot be
     * obtained, the error is logged and the activity finishes.
     */
    public final void refreshRandomActions() {
        try {
            SecureRandom secureRandom = SecureRandomUtil.getSecureRandom();
            int[] actions = new int[]{2, 3, 4, 5};
            randomActions = new int[]{actions[secureRandom.nextInt(actions.length)], 1};
        } catch (GeneralSecurityException e) {
            AppLogger.error("HCATGarraDorActivity", "refreshRandomActions occurs exception!");
            finish();
        }
    }

    public final void initVoicePlayer() {
        voicePlayer = new VoicePlayer(this);
        voicePlayer.init();
        voicePlayer.setListener(this);
    }

    /**
     * Configures face size bounds of 60 to 180, mask-wear checking and closed-mouth quality. The
     * result listener is registered only when init returns 0, so a failed init produces no
     * detection callbacks and onResume aborts.
     */
    public final void initDetectSdk() {
        detectHelper = new GarraDorHelper();
        HSLiveParam liveParam = new HSLiveParam();
        liveParam.setMinFaceSize(60);
        liveParam.setMaxFaceSize(180);
        liveParam.setCheckMaskWear(true);
        liveParam.setCloseMouthQuality(true);
        int result = detectHelper.init(this, liveParam);
        if (result == 0) {
            sdkInitialized = true;
            detectHelper.setResultListener(this);
        }
        AppLogger.debug("HCATGarraDorActivity", "initSdk:" + result);
    }

    public final void initRecorder() {
        // The recorder is built once; 480x640 matches the portrait frames after rotation, and the
        // buffer holds 480 * 640 * 2 = 614400 bytes.
        if (recorder == null) {
            RecordConfig recordConfig = new RecordConfig();
            recordConfig.setOutputPath(videoPath);
            recordConfig.setWidth(480);
            recordConfig.setHeight(640);
            int bufferSize = 480 * 640 * 2;
            recordConfig.setBufferSize(bufferSize);
            recordConfig.setFrameRate(30);
            recordConfig.setAudioSampleRate(16000);
            recordConfig.setAudioBitRate(44100);
            recordConfig.setAudioBitsPerSample(16);
            recordConfig.setAudioChannels(1);
            recorder = new LiveRecorder(recordConfig);
            // All recorder callbacks are empty, so recording start, data and errors do not affect
            // the check.
            recorder.setListener(new RecordListener() {
                @Override
                public void onRecordStart() {}

                @Override
                public void onRecordData(byte[] data, int width, int height, long params, int arg) {}

                @Override
                public void onRecordError(String msg) {}
            });
        }
    }

    /**
     * Sizes and margins are scaled from a 375 x 667 reference layout with integer division. On a
     * 1080 x 1920 screen the detect area is 1080 * 280 / 375 = 806 px square with top margin 716 -
     * 403 = 313 px plus 10 dp, and the face image is 489 x 599 px.
     */
    public final void initViews() {
        adjustTopMarginForCutout();
        DeviceUtils.setStatusBarColor(this, getResources().getColor(R.color.hc_color_c0a0), false);
        adjustPreviewSize();
        int screenWidth = DensityUtils.getScreenWidth(this);
        int screenHeight = DensityUtils.getScreenHeight(this);
        int progressSize = (screenWidth * 280) / 375;
        int progressTopMargin = screenHeight * 249 / 667 - screenWidth * 140 / 375
                + DensityUtils.dp2px(this, 10);
        RelativeLayout.LayoutParams progressParams =
                (RelativeLayout.LayoutParams) binding.detectArea.getLayoutParams();
        progressParams.width = progressSize;
        progressParams.height = progressSize;
        progressParams.topMargin = progressTopMargin;
        binding.detectArea.setLayoutParams(progressParams);
        binding.htjcIvReturn.setOnClickListener(this);
        RelativeLayout.LayoutParams bottomBarParams =
                (RelativeLayout.LayoutParams) binding.remindText.getLayoutParams();
        bottomBarParams.topMargin = screenHeight * 84 / 667;
        binding.remindText.setLayoutParams(bottomBarParams);
        binding.remindText.setTypeface(FontsUtil.getTypeface(this));
        binding.smileProgressBar.setProgress(100);
        RelativeLayout.LayoutParams voiceParams =
                (RelativeLayout.LayoutParams) binding.llVoice.getLayoutParams();
        voiceParams.topMargin = screenHeight * 565 / 667;
        binding.llVoice.setLayoutParams(voiceParams);
        binding.llVoice.setOnClickListener(this);
        RelativeLayout.LayoutParams faceImageParams =
                (RelativeLayout.LayoutParams) binding.faceImage.getLayoutParams();
        faceImageParams.width = 170 * screenWidth / 375;
        faceImageParams.height = 208 * screenWidth / 375;
        binding.faceImage.setLayoutParams(faceImageParams);
    }

    /**
     * Without a display cutout the top bar sits below the status bar. With one, cutout mode is
     * enabled and the margin is set later when the cutout info arrives asynchronously.
     */
    public final void adjustTopMarginForCutout() {
        RelativeLayout.LayoutParams layoutParams =
                (RelativeLayout.LayoutParams) binding.barContent.getLayoutParams();
        if (!cutoutHelper.hasCutout(this)) {
            layoutParams.topMargin = DensityUtils.getStatusBarHeight(this);
            binding.barContent.setLayoutParams(layoutParams);
            return;
        }
        cutoutHelper.enableCutout(this);
        cutoutHelper.requestCutoutInfo(this, new CutoutCallbacks.CutoutListener() {
            @Override
            public void onCutoutInfo(CutoutCallbacks.CutoutInfo cutoutInfo) {
                if (cutoutInfo.hasCutout) {
                    // Each cutout rectangle overwrites the margin, so the last rectangle's bottom
                    // edge is the final top margin; when the info reports no cutout the margin is
                    // left as it is.
                    for (Rect rect : cutoutInfo.cutouts) {
                        layoutParams.topMargin = rect.bottom;
                        binding.barContent.setLayoutParams(layoutParams);
                    }
                }
            }
        });
    }

    /**
     * Frame pipeline: drop the first 10 frames and all frames once finishing, rotate in place,
     * record, then detect.
     */
    public Camera.PreviewCallback previewCallback = new Camera.PreviewCallback() {
        @Override
        public void onPreviewFrame(byte[] data, Camera camera) {
            frameCount++;
            int framesToSkip = 10;
            if (finishing || frameCount <= framesToSkip) {
                return;
            }
            // Rotate the frame to portrait before recording and detection.
            int rotation = cameraId == 0 ? 270 : 90;
            int width = camera.getParameters().getPreviewSize().width;
            int height = camera.getParameters().getPreviewSize().height;
            // The buffer is rotated in place, so the recorder and the detector receive the same
            // portrait data; a 640 x 480 preview becomes 480 wide and 640 high.
            GarraDorHelper.yuv420spRotate(data, width, height, rotation, true);
            writeFrameToRecorder(data);
            // Height is passed before width because the rotation swapped the image dimensions.
            HSImage image = new HSImage(0, height, width, data);
            detectHelper.inputLive(image);
        }
    };

    public SurfaceHolder.Callback surfaceCallback = new SurfaceHolder.Callback() {
        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            // A negative camera id ends the check with reason 3, which maps to code -1014.
            cameraId = CameraManager.getInstance().openCamera(HCATGarraDorActivity.this, false);
            if (cameraId < 0) {
                abortWithReason(3);
                return;
            }
            CameraManager.getInstance().startPreview(previewCallback, holder);
        }

        // Removes this callback from the holder, so later surface changes no longer reach it; the
        // preview is restarted with the frame callback and recording begins here, once the surface
        // has its size.
        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            holder.setKeepScreenOn(false);
            holder.removeCallback(this);
            CameraManager.getInstance().stopPreview();
            CameraManager.getInstance().startPreview(previewCallback, holder);
            startRecording();
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            // Camera release also happens in onPause, which covers the case where this callback
            // has already been removed.
            holder.removeCallback(this);
            CameraManager.getInstance().release();
        }
    };

    /**
     * The preview fills the screen width at a 4:3 portrait ratio, for example 1080 px wide becomes
     * 1440 px high. It also registers the surface callback and runs again on every configuration
     * change.
     */
    public final void adjustPreviewSize() {
        FrameLayout.LayoutParams layoutParams =
                (FrameLayout.LayoutParams) binding.previewSurface.getLayoutParams();
        int previewWidth = DensityUtils.getScreenWidth(this);
        layoutParams.width = previewWidth;
        layoutParams.height = previewWidth * 640 / 480;
        binding.previewSurface.setLayoutParams(layoutParams);
        SurfaceHolder holder = binding.previewSurface.getHolder();
        holder.setKeepScreenOn(true);
        holder.addCallback(surfaceCallback);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Marking finishing before the default back handling stops frame processing and keeps
            // onPause from calling finish a second time.
            finishing = true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        adjustPreviewSize();
    }

    @Override
    public void onResume() {
        super.onResume();
        finishing = false;
        resetFlags();
        if (!sdkInitialized) {
            abortWithReason(2);
        }
        requestPermissionsIfNeeded();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The pause from the permission dialog is not leaving the screen.
        if (permissionRequested) {
            permissionRequested = false;
            return;
        }
        stopRecording();
        CameraManager.getInstance().release();
        detectHelper.stopDetect();
        detectHelper.destroy();
        if (voicePlayer != null) {
            voicePlayer.release();
            voicePlayer.setListener(null);
        }
        if (!finishing) {
            finishing = true;
            resetFlags();
            stopProgressThread();
            finish();
        }
    }

    /**
     * Clearing these makes a restarted session skip frames and count valid faces from zero again,
     * and removes the action-started state.
     */
    public final void resetFlags() {
        actionStarted = false;
        frameCount = 0;
        liveFrameCount = 0;
    }

    public final void requestPermissionsIfNeeded() {
        boolean hasAllPermissions = PermissionUtil.hasPermissions(this, permissions);
        if (!hasAllPermissions) {
            // Flag is set before the request so the onPause the dialog triggers returns early.
            permissionRequested = true;
            ActivityCompat.requestPermissions(this, permissions, 0);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ll_voice) {
            soundEnabled = !soundEnabled;
            updateSoundState();
        } else if (view.getId() == R.id.htjc_iv_return) {
            // The return button ends the check with reason 11, which maps to code -1016 with an
            // empty message.
            abortWithReason(11);
        } else {
            AppLogger.info("HCATGarraDorActivity", "id = " + view.getId());
        }
    }

    @Override
    public void onPlayerError(int errorCode) {
        AppLogger.error("HCATGarraDorActivity", "player error :" + errorCode);
    }

    /**
     * Reacts only to code 0, the same code onActionPass passes to playAction after a non-final
     * action. With two actions the index moves once from 0 to 1, and showActionPrompt restarts the
     * progress timer for the keep-still action.
     */
    @Override
    public void onSwitchAction(int actionCode) {
        if (actionCode != 0) {
            return;
        }
        if (actionIndex < randomActions.length - 1) {
            actionIndex++;
            HSActionType actionType = actionTypeFromCode(randomActions[actionIndex]);
            detectHelper.setAction(actionType);
            playActionVoice(actionType);
            showActionPrompt(actionType);
        }
    }

    @Override
    public void onActionPass(HSActionType actionType) {
        if (actionType == HSActionType.HS_ACTION_TYPE_IDLE) {
            return;
        }
        if (actionIndex == randomActions.length - 1) {
            currentTip = getResources().getString(R.string.garraDorText);
            binding.remindText.setText(currentTip);
            detectHelper.setAction(HSActionType.HS_ACTION_TYPE_GARRADOR);
            resetActionView(false);
            liveCheckStarted = true;
        } else {
            detectHelper.setAction(HSActionType.HS_ACTION_TYPE_IDLE);
            voicePlayer.playAction(0);
            resetActionView(true);
        }
    }

    @Override
    public void onLiveFound(HSFaceLivenessResult result) {
        AppLogger.info("HCATGarraDorActivity", "onLiveFound: " + result.liveState);
        if (result.faceType == HSFaceType.HS_FACE_TYPE_VALID) {
            liveFrameCount++;
            int requiredLiveFrames = 5;
            if (liveFrameCount == requiredLiveFrames) {
                HSActionType actionType = actionTypeFromCode(randomActions[actionIndex]);
                detectHelper.setAction(actionType);
                playActionVoice(actionType);
                showActionPrompt(actionType);
                actionStarted = true;
            }
        }
        if (actionStarted) {
            int maxFaceCount = 1;
            // After an action has started, more than one face ends with reason 6, no face with 5,
            // and a discontinuous face with 7.
            if (result.faceNum > maxFaceCount) {
                abortWithReason(6);
            } else {
                HSFaceType faceType = result.faceType;
                if (faceType == HSFaceType.HS_FACE_TYPE_NULL) {
                    abortWithReason(5);
                } else if (faceType == HSFaceType.HS_FACE_TYPE_DISCONTINUOUS) {
                    abortWithReason(7);
                } else {
                    showFaceTip(faceType);
                }
            }
        } else {
            showFaceTip(result.faceType);
        }
        // During the final live check, state 1 succeeds and state 2 fails with reason 1; other
        // states keep the check running.
        if (liveCheckStarted) {
            int liveState = result.liveState;
            if (liveState == 1) {
                finishWithLiveResult(result);
            } else if (liveState == 2) {
                abortWithReason(1);
            }
        }
    }

    /**
     * Runs through ThreadUtils from abortWithReason; clears the progress UI and then returns the
     * failure result.
     */
    private void reportDefect(int errorCode) {
        resetProgress();
        finishWithResult(buildDefectModel(errorCode));
    }

    /**
     * Maps internal reasons to message and code strings, for example 4 gives the time-out message
     * and -1006, and 2 and 3 share one prompt but differ in code. Unknown reasons get the generic
     * prompt with -1000; 11 keeps an empty message with -1016.
     */
    public final DefectFailedModel buildDefectModel(int errorCode) {
        DefectFailedModel model = new DefectFailedModel();
        String message = "";
        String code = "-1000";
        if (errorCode == 1) {
            message = getString(R.string.m_user_verify_not_live);
            code = "-1004";
        } else if (errorCode == 2) {
            message = getString(R.string.m_user_verified_detect_prompt);
            code = "-1012";
        } else if (errorCode == 3) {
            message = getString(R.string.m_user_verified_detect_prompt);
            code = "-1014";
        } else if (errorCode == 4) {
            message = getString(R.string.m_user_verify_time_out);
            code = "-1006";
        } else if (errorCode == 5) {
            message = getString(R.string.m_user_verify_no_face);
            code = "-1002";
        } else if (errorCode == 6) {
            message = getString(R.string.m_user_verify_more_face);
            code = "-1003";
        } else if (errorCode == 7) {
            message = getString(R.string.m_user_verify_check_continuity_color_failed);
            code = "-1010";
        } else if (errorCode != 11) {
            message = getString(R.string.m_user_verified_detect_prompt);
        } else {
            code = "-1016";
        }
        model.setResultStr(message);
        model.setHcDetectFailedEnum(code);
        return model;
    }

    /**
     * Deletes the recorded video and returns only the code string, with check_pass false, under
     * the result key. Result code -1 is Activity.RESULT_OK, so failures are also reported as an OK
     * result.
     */
    public final void finishWithResult(DefectFailedModel model) {
        AppLogger.info("HCATGarraDorActivity", "finishDetectModel " + model.getHcDetectFailedEnum());
        AppLogger.info("HCATGarraDorActivity", "deleteFileSuccess = " + FileDeleter.deleteFile(videoPath));
        ResourceCleaner.cleanup();
        Intent returnIntent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putBoolean("check_pass", false);
        bundle.putString("mRezion", model.getHcDetectFailedEnum());
        returnIntent.putExtra("result", bundle);
        setResult(-1, returnIntent);
        finish();
    }

    /**
     * Codes 1 to 5 match those in randomActions and playActionVoice; any other code yields IDLE.
     */
    public final HSActionType actionTypeFromCode(int actionCode) {
        switch (actionCode) {
            case 1:
                return HSActionType.HS_ACTION_TYPE_KEEPSTILL;
            case 2:
                return HSActionType.HS_ACTION_TYPE_NODHEAD;
            case 3:
                return HSActionType.HS_ACTION_TYPE_SHAKEHEAD;
            case 4:
                return HSActionType.HS_ACTION_TYPE_BLINKEYE;
            case 5:
                return HSActionType.HS_ACTION_TYPE_OPENMOUTH;
            default:
                return HSActionType.HS_ACTION_TYPE_IDLE;
        }
    }

    /**
     * Each branch shows the tip, starts its animation and restarts the progress timer. currentTip
     * is kept so a later valid-face frame can restore it, and other action types change nothing.
     */
    public final void showActionPrompt(HSActionType actionType) {
        if (actionType == HSActionType.HS_ACTION_TYPE_KEEPSTILL) {
            currentTip = getResources().getString(R.string.keepStillText);
            binding.remindText.setText(currentTip);
            binding.actionAnim.setBackgroundResource(R.drawable.animation_live_detect_nomal);
            AnimationDrawable animation = (AnimationDrawable) binding.actionAnim.getBackground();
            animation.start();
            startProgressThread();
        }
        if (actionType == HSActionType.HS_ACTION_TYPE_NODHEAD) {
            currentTip = getResources().getString(R.string.nodHeadText);
            binding.remindText.setText(currentTip);
            binding.actionAnim.setBackgroundResource(R.drawable.animation_live_detect_up_head);
            AnimationDrawable animation = (AnimationDrawable) binding.actionAnim.getBackground();
            animation.start();
            startProgressThread();
        }
        if (actionType == HSActionType.HS_ACTION_TYPE_SHAKEHEAD) {
            currentTip = getResources().getString(R.string.shakeHeadText);
            binding.remindText.setText(currentTip);
            binding.actionAnim.setBackgroundResource(R.drawable.animation_live_detect_left_right_head);
            AnimationDrawable animation = (AnimationDrawable) binding.actionAnim.getBackground();
            animation.start();
            startProgressThread();
        }
        if (actionType == HSActionType.HS_ACTION_TYPE_BLINKEYE) {
            currentTip = getResources().getString(R.string.blinkEyeText);
            binding.remindText.setText(currentTip);
            binding.actionAnim.setBackgroundResource(R.drawable.animation_live_detect_close_eye);
            AnimationDrawable animation = (AnimationDrawable) binding.actionAnim.getBackground();
            animation.start();
            startProgressThread();
        }
        if (actionType == HSActionType.HS_ACTION_TYPE_OPENMOUTH) {
            currentTip = getResources().getString(R.string.openMouthText);
            binding.remindText.setText(currentTip);
            binding.actionAnim.setBackgroundResource(R.drawable.animation_live_detect_open_mouth);
            AnimationDrawable animation = (AnimationDrawable) binding.actionAnim.getBackground();
            animation.start();
            startProgressThread();
        }
    }

    /**
     * A delay of 0 marks the current action as done for the timer; passing true also reshows the
     * face-message layout that startProgressThread hid.
     */
    public final void resetActionView(boolean resetProgress) {
        if (resetProgress) {
            binding.faceMessageLayout.setVisibility(View.VISIBLE);
        }
        progressDelay = 0;
    }

    /**
     * Also rewinds actionIndex to 0 and clears the tip and animation.
     */
    public final void resetProgress() {
        actionIndex = 0;
        binding.progressBar.setProgress(0);
        binding.actionAnim.setBackgroundResource(R.mipmap.icon_live_detect_dark);
        binding.remindText.setText("");
    }

    /**
     * Tips arriving within 500 ms of the previous one are dropped. The timestamp is updated after
     * every shown tip, including the valid-face case, and yaw, pitch and roll share one text.
     */
    public final void showFaceTip(HSFaceType faceType) {
        long now = System.currentTimeMillis();
        if (now - lastFaceTipTime <= 500) {
            return;
        }
        if (faceType == HSFaceType.HS_FACE_TYPE_OUTSIDE) {
            binding.remindText.setText(R.string.faceOutsideText);
        } else if (faceType == HSFaceType.HS_FACE_TYPE_FAR) {
            binding.remindText.setText(R.string.faceFarText);
        } else if (faceType == HSFaceType.HS_FACE_TYPE_CLOSE) {
            binding.remindText.setText(R.string.faceCloseText);
        } else if (faceType == HSFaceType.HS_FACE_TYPE_YAW || faceType == HSFaceType.HS_FACE_TYPE_PITCH || faceType == HSFaceType.HS_FACE_TYPE_ROLL) {
            binding.remindText.setText(R.string.faceYawText);
        } else {
            showFaceQualityTip(faceType);
        }
        lastFaceTipTime = System.currentTimeMillis();
    }

    /**
     * A valid face restores the current action tip; types not listed leave the text as it is.
     */
    public final void showFaceQualityTip(HSFaceType faceType) {
        if (faceType == HSFaceType.HS_FACE_TYPE_BLUR) {
            binding.remindText.setText(R.string.faceBlurText);
        } else if (faceType == HSFaceType.HS_FACE_TYPE_MASK) {
            binding.remindText.setText(R.string.faceMaskText);
        } else if (faceType == HSFaceType.HS_FACE_TYPE_LIGHT) {
            binding.remindText.setText(R.string.faceLightText);
        } else if (faceType == HSFaceType.HS_FACE_TYPE_EYE_OCCLUSION) {
            binding.remindText.setText(R.string.eyeOcclusionText);
        } else if (faceType == HSFaceType.HS_FACE_TYPE_MOUTH_OCCLUSION) {
            binding.remindText.setText(R.string.mouthOcclusionText);
        } else if (faceType == HSFaceType.HS_FACE_TYPE_NOSE_OCCLUSION) {
            binding.remindText.setText(R.string.noseOcclusionText);
        } else if (faceType == HSFaceType.HS_FACE_TYPE_DISCONTINUOUS) {
            binding.remindText.setText(R.string.faceDiscontinuousText);
        } else if (faceType == HSFaceType.HS_FACE_TYPE_VALID) {
            binding.remindText.setText(currentTip);
        }
    }

    public final void writeFrameToRecorder(byte[] data) {
        if (recorder != null) {
            recorder.writeFrame(data);
        }
    }

    public final void startRecording() {
        if (recorder != null) {
            recorder.start();
        }
    }

    /**
     * Stops only a running recorder, so it can be called from several shutdown paths.
     */
    public final void stopRecording() {
        if (recorder != null && recorder.isRecording()) {
            recorder.stop();
        }
    }

    /**
     * Clearing progressRunning lets the thread's loop exit after its current step; the thread is
     * not interrupted or joined.
     */
    public final void stopProgressThread() {
        if (progressThread != null) {
            progressRunning = false;
            progressThread = null;
        }
    }

    /**
     * A new thread is created on every call, with the counter at 0, 8 ms per step and a maximum of
     * 1000. progressRunning is set before start so the loop runs at once.
     */
    public final void startProgressThread() {
        binding.faceMessageLayout.setVisibility(View.GONE);
        progressValue = 0;
        progressDelay = 8;
        binding.progressBar.setProgress(0);
        int maxProgress = 1000;
        binding.progressBar.setMaxProgress(maxProgress);
        progressThread = new Thread() {
            @Override
            public void run() {
                while (progressRunning) {
                    advanceProgressStepWithTimeout();
                }
            }
        };
        progressRunning = true;
        progressThread.start();
    }

    /**
     * Each call adds one step and sleeps progressDelay ms, so a pending action times out after
     * about 1001 * 8 = 8008 ms. When progressValue goes from 1000 to 1001 the bar is full; after
     * that no further steps are taken.
     */
    public final void advanceProgressStepWithTimeout() {
        int maxProgressValue = 1000;
        if (progressValue <= maxProgressValue) {
            progressValue++;
            if (binding.progressBar != null) {
                binding.progressBar.setProgress(progressValue);
            }
            if (progressThread != null) {
                try {
                    Thread.sleep(progressDelay);
                } catch (InterruptedException e) {
                    AppLogger.error("HCATGarraDorActivity", "moreMaxPrograssDealWith occurs exception!");
                }
            }
            // The bar is full: time out if an action is still pending, otherwise just stop.
            if (progressValue == maxProgressValue + 1) {
                if (progressDelay != 0) {
                    abortWithReason(4);
                } else {
                    stopProgressThread();
                }
            }
        }
    }

    /**
     * Voice codes 0 to 5 mirror the action codes; the live-check action plays nothing.
     */
    public final void playActionVoice(HSActionType actionType) {
        if (actionType == HSActionType.HS_ACTION_TYPE_IDLE) {
            voicePlayer.playAction(0);
        } else if (actionType == HSActionType.HS_ACTION_TYPE_KEEPSTILL) {
            voicePlayer.playAction(1);
        } else if (actionType == HSActionType.HS_ACTION_TYPE_NODHEAD) {
            voicePlayer.playAction(2);
        } else if (actionType == HSActionType.HS_ACTION_TYPE_SHAKEHEAD) {
            voicePlayer.playAction(3);
        } else if (actionType == HSActionType.HS_ACTION_TYPE_BLINKEYE) {
            voicePlayer.playAction(4);
        } else if (actionType == HSActionType.HS_ACTION_TYPE_OPENMOUTH) {
            voicePlayer.playAction(5);
        }
    }

    /**
     * Muting sets volume 0 rather than stopping playback. The label names what a tap will do, so
     * the mute text shows while sound is on.
     */
    public final void updateSoundState() {
        voicePlayer.setVolume(soundEnabled ? 0.3f : 0.0f);
        binding.ivVoice.setSelected(!soundEnabled);
        binding.voiceText.setText(soundEnabled ? R.string.m_verified_mute : R.string.m_verified_play_sound);
    }

    /**
     * JPEG at quality 80; any exception is logged and null is returned, so pic_result may be null.
     */
    public final byte[] bitmapToJpeg(Bitmap bitmap) {
        try {
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            int quality = 80;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream);
            byte[] bytes = outputStream.toByteArray();
            outputStream.close();
            return bytes;
        } catch (Exception e) {
            AppLogger.error("HCATGarraDorActivity", "bitmap2Jpeg  occurs exception!");
            return null;
        }
    }

    /**
     * The detector is stopped on every call, but only the first call while not finishing returns
     * success, with errorCode 0, the kept video path, the JPEG bytes, the score and check_pass
     * true.
     */
    public final void finishWithLiveResult(HSFaceLivenessResult result) {
        detectHelper.stopDetect();
        detectHelper.destroy();
        if (!finishing) {
            finishing = true;
            stopRecording();
            resetFlags();
            stopProgressThread();
            byte[] imageBytes = bitmapToJpeg(result.liveImage);
            Intent returnIntent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putInt("errorCode", 0);
            bundle.putString("video_path", videoPath);
            bundle.putByteArray("pic_result", imageBytes);
            bundle.putFloat("liveScore", result.score);
            bundle.putBoolean("check_pass", true);
            returnIntent.putExtra("result", bundle);
            setResult(-1, returnIntent);
            finish();
        }
    }

    /**
     * Stops the detector on every call, while the finishing flag lets only the first failure
     * reason be reported; later calls do nothing more.
     */
    public final void abortWithReason(int errorCode) {
        AppLogger.info("HCATGarraDorActivity", "notThroughWithReason  code = " + errorCode);
        detectHelper.stopDetect();
        detectHelper.destroy();
        if (!finishing) {
            finishing = true;
            resetFlags();
            stopProgressThread();
            stopRecording();
            // The failure result is built and delivered through ThreadUtils instead of directly in
            // this callback.
            ThreadUtils.execute(() -> reportDefect(errorCode));
        }
    }
}
