/*
 * Runs a face liveness check on the camera preview, records the rotated frames to a video file,
 * and returns a pass or failure bundle to the caller. Preview frames go to the detection helper,
 * whose onLiveFound callbacks show face-position tips and, on the fifth valid frame, start the
 * first of two prompted actions with a countdown thread. A passed action either plays a prompt
 * whose completion advances to the next action or, after the last one, switches the helper into
 * its final liveness step, whose state decides success or failure. The exiting flag is shared by
 * every exit path, so the result is set and the activity finished only once.
 */
package com.ralrerel.hcwidget.livedetectsdk;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.app.ActivityCompat;

import com.dravelin.ivs.alg.HSActionType;
import com.dravelin.ivs.alg.HSFaceLivenessResult;
import com.dravelin.ivs.alg.HSFaceType;
import com.dravelin.ivs.alg.HSImage;
import com.dravelin.ivs.alg.HSLiveParam;
import com.dravelin.ivs.alg.GarraDorHelper;
import com.dravelin.ivs.alg.ResultListener;
import com.lormenia.portalapp.foundation.DeviceUtils;
import com.ralrerel.hcmobileframework.activity.HCActivity;
import com.ralrerel.hcwidget.R;
import com.ralrerel.hcwidget.livedetectsdk.view.OutRoundProgressBarView;
import com.ralrerel.hcwidget.livedetectsdk.view.RoundProgressBarView;

import common.media.record.LiveRecorder;
import common.media.record.RecordConfig;
import common.media.record.RecordListener;
import unnamed.FontsUtil;
import unnamed.FileUtils;
import common.app.foundation.util.RandomUtils;
import unnamed.DensityUtils;
import unnamed.ThreadUtils;
import common.app.framework.data.session.UserSession;
import common.app.framework.language.StringResources;
import com.ralrerel.hcmiddleware.log.Logger;
import unnamed.PermissionUtils;
import common.app.platform.account.navigation.AccountNavigator;
import common.app.widget.file.video.VideoStorage;
import common.app.widget.live.screen.NavBarHelper;
import common.app.widget.live.screen.model.InsetsInfo;
import common.app.widget.live.device.CameraManager;
import common.app.widget.live.device.SoundPlayer;

import java.io.ByteArrayOutputStream;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;

/**
 * Acts as its own sound-player listener, so prompt completion drives the move to the next action,
 * and as the detection helper's result listener.
 */
public class HCATGarraDorActivity extends HCActivity implements SoundPlayer.PlayerListener, ResultListener {

    /**
     * Action codes read by toActionType; refreshRandomActions fills it with two entries.
     */
    public int[] actions;
    /**
     * Index into actions; onPlayComplete advances it, and resetProgressView and onCreate set it
     * back to 0.
     */
    public int actionIndex; // current action index
    /**
     * Id returned by CameraManager.openCamera; it is compared with CAMERA_FACING_BACK to choose
     * the frame rotation.
     */
    public int cameraId;
    /**
     * Countdown step from 0 to 1001, written by the progress thread.
     */
    public int progress;
    /**
     * Milliseconds the progress thread sleeps per step: 8 while an action runs, 0 once it has
     * passed.
     */
    public int progressDelay;
    /**
     * Preview frames seen since the last resetState; frames 1 to 10 are not processed.
     */
    public int frameCount;
    /**
     * Counts valid frames since the last resetState; only the fifth one starts the first action.
     */
    public int validFaceCount; // counter of valid face frames
    public boolean inActionPhase; // state after first valid frames threshold
    public boolean garraDorPhase; // when final action is being detected
    /**
     * Sound on or off; it comes from the openSound extra and the voice row toggles it.
     */
    public boolean soundOpen;
    public boolean progressRunning;
    public boolean sdkReady;
    /**
     * Set by the first exit path. Later aborts, successes and pause finishes see it and do nothing
     * more, and preview frames are skipped while it is set.
     */
    public boolean exiting;
    /**
     * Set just before the permission dialog opens, so the pause that dialog causes does not end
     * the test.
     */
    public boolean permissionRequested;
    public String videoPath; // file path of the recorded video
    /**
     * Time of the last face tip in milliseconds, used to throttle showFaceTip.
     */
    public long lastFaceTipTime = 0L;
    public TextView remindText;
    public ImageView actionAnimView;
    public LinearLayout barContent;
    public GarraDorHelper detectHelper;
    public LiveRecorder recorder;
    public OutRoundProgressBarView progressBar;
    /**
     * Text of the current action prompt; showFaceQualityTip shows it again when the face becomes
     * valid.
     */
    public String currentTip = "";
    public SoundPlayer soundPlayer;
    public ImageView voiceIcon;
    public TextView voiceText;
    public ImageView succeedView;
    public Thread progressThread;
    public final String[] requiredPermissions = new String[] {
            "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.RECORD_AUDIO", "android.permission.CAMERA"
    };

    public final NavBarHelper navBarHelper = NavBarHelper.getInstance();

    /**
     * Skips the first ten frames after each resetState. It then rotates each NV21 frame in place,
     * by 270 degrees for the back camera or 90 for the front one, and hands the same rotated bytes
     * to the recorder and to the detection helper.
     */
    public Camera.PreviewCallback previewCallback = new Camera.PreviewCallback() {
        @Override
        public void onPreviewFrame(byte[] data, Camera camera) {
            final int width;
            final int height;
            final int degrees;
            final int frameBottleneck = 10;
            final int cameraRearDegree = 270;
            final int cameraFrontDegree = 90;

            frameCount++;
            if (!exiting) {
                if (frameCount > frameBottleneck) {
                    degrees = cameraId == Camera.CameraInfo.CAMERA_FACING_BACK ? cameraRearDegree : cameraFrontDegree;
                    width = camera.getParameters().getPreviewSize().width;
                    height = camera.getParameters().getPreviewSize().height;
                    // Rotation happens before encoding and detection, so both the video and the
                    // helper get the upright frame.
                    GarraDorHelper.yuv420spRotate(data, width, height, degrees, true);
                    encodeFrame(data);

                    // Height and width are passed swapped because a 90 or 270 degree turn swaps
                    // the frame's sides; a 640 by 480 preview becomes 480 wide and 640 high.
                    HSImage hsImage = new HSImage(0, height, width, data);
                    detectHelper.inputLive(hsImage);
                }
            }
        }
    };

    public SurfaceHolder.Callback surfaceCallback = new SurfaceHolder.Callback() {
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            // Removing this callback on the first change means later surface changes no longer
            // reach it.
            holder.setKeepScreenOn(false);
            holder.removeCallback(this);
            CameraManager.getInstance().stopPreview();
            CameraManager.getInstance().startPreview(previewCallback, holder);
            // Calls start on the recorder, if one was built, once the preview runs again on the
            // resized surface.
            stopRecording();
        }

        public void surfaceCreated(SurfaceHolder holder) {
            // A negative id means there is no camera or it failed to open, which ends the test
            // with code 3.
            cameraId = CameraManager.getInstance().openCamera(HCATGarraDorActivity.this, false);
            if (cameraId < 0) {
                // 无摄像头或打开摄像头失败
                abortWithCode(3);
            } else {
                CameraManager.getInstance().startPreview(previewCallback, holder);
            }
        }

        public void surfaceDestroyed(SurfaceHolder holder) {
            holder.removeCallback(this);
            CameraManager.getInstance().releaseCamera();
        }
    };

    /**
     * Method to apply bar insets to a component.
     *
     * @param params layout params of the bar content
     * @param insetsInfo insets reported for the screen
     */
    private void applyBarInsets(RelativeLayout.LayoutParams params, InsetsInfo insetsInfo) {
        // When insets are available, each rect's bottom becomes the bar's top margin, so with
        // several rects the last one wins. An empty list or unavailable insets leave the margin
        // unchanged.
        if (insetsInfo.available) {
            for (final Rect offset : insetsInfo.rects) {
                params.topMargin = offset.bottom;
                barContent.setLayoutParams(params);
            }
        }
    }

    /**
     * Method to reset progress view and return a failed result.
     *
     * @param errorCode error code passed to the model.
     */
    private void resetAndFail(int errorCode) {
        // Clears the action index, bar, animation and tip before the failure result is handed
        // back.
        resetProgressView();
        DefectFailedModel defectFailedModel = buildFailedModel(errorCode);
        returnFailedResult(defectFailedModel);
    }

    /**
     * Passing true shows the success mark. In both cases the delay drops to 0, so advanceProgress
     * runs the bar to its end without sleeping and then stops the thread instead of timing out.
     */
    public final void resetActionProgress(boolean reset) {
        if (reset) {
            succeedView.setVisibility(View.VISIBLE);
        }

        progressDelay = 0;
    }

    /**
     * Method to build a {@link DefectFailedModel}
     * in order to distinguish different errors.
     *
     * @param errorCode error code used to distinguish different errors
     * @return {@link DefectFailedModel} with built fields
     */
    public final DefectFailedModel buildFailedModel(int errorCode) {
        DefectFailedModel defectFailedModel = new DefectFailedModel();
        String text;
        String enumV;

        if (errorCode == 1) {
            // 非真人
            text = StringResources.getErrorString("m_user_verify_not_live");
            enumV = "-1004";
        } else if (errorCode == 2) {
            // sdk未初始化或初始化失败
            text = StringResources.getString("m_user_verified_detect_prompt");
            enumV = "-1012";
        } else if (errorCode == 3) {
            // 无摄像头或打开摄像头失败
            text = StringResources.getString("m_user_verified_detect_prompt");
            enumV = "-1014";
        } else if (errorCode == 4) {
            // 超时
            text = StringResources.getErrorString("m_user_verify_time_out");
            enumV = "-1006";
        } else if (errorCode == 5) {
            // 无人脸
            text = StringResources.getErrorString("m_user_verify_no_face");
            enumV = "-1002";
        } else if (errorCode == 6) {
            // 多个人脸
            text = StringResources.getErrorString("m_user_verify_more_face");
            enumV = "-1003";
        } else if (errorCode == 7) {
            // 人脸不连续
            text = StringResources.getErrorString("m_user_verify_check_continuity_color_failed");
            enumV = "-1010";
        } else if (errorCode == 8) {
            // 取消
            enumV = "-1016";
            text = "";
        } else {
            // 未知错误
            text = StringResources.getString("m_user_verified_detect_prompt");
            enumV = "-1000";
        }

        defectFailedModel.setResultStr(text);
        defectFailedModel.setHcDetectFailedEnum(enumV);
        return defectFailedModel;
    }

    /**
     * Method to return test result
     *
     * @param result {@link DefectFailedModel} error result
     */
    public final void returnFailedResult(DefectFailedModel result) {
        boolean deleteFileSuccess = FileUtils.deleteFile(videoPath);
        Logger.info("HCATGarraDorActivity", "deleteFileSuccess = " + deleteFileSuccess);

        Intent returnIntent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putBoolean("check_pass", false);
        bundle.putString("mRezion", result.getHcDetectFailedEnum());
        returnIntent.putExtra("result", bundle);
        Logger.info("HCATGarraDorActivity", "live detect failed error = " + result.getHcDetectFailedEnum());
        setResult(RESULT_OK, returnIntent);
        finish();
    }

    /**
     * Converts the int codes stored in actions: 1 keep still, 2 nod, 3 shake, 4 blink, 5 open
     * mouth. Any other value gives IDLE.
     */
    public final HSActionType toActionType(int actionType) {
        if (actionType == 1) {
            return HSActionType.HS_ACTION_TYPE_KEEPSTILL;
        }

        if (actionType == 2) {
            return HSActionType.HS_ACTION_TYPE_NODHEAD;
        }

        if (actionType == 3) {
            return HSActionType.HS_ACTION_TYPE_SHAKEHEAD;
        }

        if (actionType == 4) {
            return HSActionType.HS_ACTION_TYPE_BLINKEYE;
        }

        if (actionType == 5) {
            return HSActionType.HS_ACTION_TYPE_OPENMOUTH;
        }

        return HSActionType.HS_ACTION_TYPE_IDLE;
    }

    /**
     * Method to initiate sound player and register this activity as its listener.
     */
    public final void initSoundPlayer() {
        // Registering this activity means onPlayComplete and onPlayError receive the player's
        // events.
        soundPlayer = new SoundPlayer(this);
        soundPlayer.init();
        soundPlayer.setListener(this);
    }

    /**
     * Method to initiate live detection SDK.
     */
    public final void initDetectSdk() {
        // Only an init code of 0 marks the SDK ready and registers this activity for results. Any
        // other code leaves sdkReady false, and onResume then fails with code 2. The face size
        // bounds passed to the helper are 60 and 180.
        final int minFrameSize = 60;
        final int maxFrameSize = 180;
        detectHelper = new GarraDorHelper();
        HSLiveParam hsLiveParam = new HSLiveParam();
        hsLiveParam.setMinFaceSize(minFrameSize);
        hsLiveParam.setMaxFaceSize(maxFrameSize);
        hsLiveParam.setCheckMaskWear(true);
        hsLiveParam.setCloseMouthQuality(true);
        int initCode = detectHelper.init(this, hsLiveParam);
        if (initCode == 0) {
            sdkReady = true;
            detectHelper.setResultListener(this);
        }

        Logger.info("HCATGarraDorActivity", "initSdk:" + initCode);
    }

    /**
     * Builds the recorder once. Because buildRecorderConfig reads videoPath, initData must run
     * first. Its listener callbacks are empty.
     */
    public final void initRecorder() {
        if (recorder == null) {
            recorder = new LiveRecorder(buildRecorderConfig());
            recorder.setListener(new RecordListener() {
                @Override
                public void onError(String message) {
                    // no operation at the moment.
                }

                @Override
                public void onFinish() {
                    // no operation at the moment.
                }

                @Override
                public void onAudioData(byte[] pcmData, int size, int sampleRate, long timeUs, int channelCount) {
                    // no operation at the moment.
                }
            });
        }
    }

    /**
     * Sizes views against a 375 by 667 reference layout, using integer division. On a 1080 by 1920
     * screen the face frame is 1080*280/375 = 806 px square with a top margin of 716 - 403 +
     * dpToPx(10). The tip text sits 241 px down, the voice row 1626 px down, and the face outline
     * is 489 by 599 px.
     */
    public final void initViews() {
        initNavBar();

        DeviceUtils.setStatusBarColor(this, getResources().getColor(R.color.hc_color_c0a0), false);

        // initPreview also binds succeedView and progressBar, which the countdown code uses later.
        initPreview();

        final int previewDivisor = 375;
        final int previewArgument = 10;
        final int statusLimit = 100;
        final int previewDividerSecond = 208;
        final RelativeLayout.LayoutParams layoutParams;

        int screenWidth = DensityUtils.getScreenWidth(this);
        int width = (screenWidth * 280) / previewDivisor;
        int marginTop = (DensityUtils.getScreenHeight(this) * 249 / 667)
                - (screenWidth * 140 / previewDivisor) + DensityUtils.dpToPx(this, previewArgument);
        RelativeLayout relativeLayout = this.findViewById(R.id.rl_face_message);
        RelativeLayout.LayoutParams sizeParams = (RelativeLayout.LayoutParams) relativeLayout.getLayoutParams();
        sizeParams.width = width;
        sizeParams.height = width;
        sizeParams.topMargin = marginTop;
        relativeLayout.setLayoutParams(sizeParams);
        ImageView returnImageView = findViewById(R.id.htjc_iv_return);
        // Clicks on the return icon and on the voice row both go to this activity's onClick.
        returnImageView.setOnClickListener(this);
        remindText = findViewById(R.id.htjc_tv_remind);
        layoutParams = (RelativeLayout.LayoutParams) remindText.getLayoutParams();
        layoutParams.topMargin = (DensityUtils.getScreenHeight(this) * 84) / 667;
        actionAnimView = findViewById(R.id.htjc_action_anim);
        remindText.setLayoutParams(layoutParams);
        remindText.setTypeface(FontsUtil.getTypeface(this));
        LinearLayout linearLayout = findViewById(R.id.ll_voice);
        voiceIcon = findViewById(R.id.htjc_iv_voice);
        voiceText = findViewById(R.id.htjc_tv_voice);
        RoundProgressBarView roundProgressBar = findViewById(R.id.rbv_smail);
        roundProgressBar.setProgress(statusLimit);
        RelativeLayout.LayoutParams lParams = (RelativeLayout.LayoutParams) linearLayout.getLayoutParams();
        lParams.topMargin = (DensityUtils.getScreenHeight(this) * 565) / 667;
        linearLayout.setLayoutParams(lParams);
        linearLayout.setOnClickListener(this);
        AppCompatImageView appCompatImageView = findViewById(R.id.iv_face);
        RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) appCompatImageView.getLayoutParams();
        layoutParams1.width = screenWidth * 170 / previewDivisor;
        layoutParams1.height = screenWidth * previewDividerSecond / previewDivisor;
        appCompatImageView.setLayoutParams(layoutParams1);
    }

    /**
     * Dedicated function of running thread.
     * Used to handle delay when countdown.
     */
    public final void advanceProgress() {
        // Advances one step per call from the progress thread and sleeps progressDelay ms after
        // each step. With the 8 ms delay set by startProgressThread, 1001 steps take at least
        // about 8 s before progress reaches 1001 and the timeout abort with code 4 fires. If an
        // action passed meanwhile, the delay is 0, so the bar fills without pauses and the thread
        // is stopped instead.
        final int progressBottleneck = 1000;
        if (this.progress <= progressBottleneck) {
            this.progress++;
            if (this.progressBar != null) {
                this.progressBar.setProgress(progress);
            }

            // stopProgressThread nulls this reference, so a step taken after a stop does not
            // sleep.
            if (this.progressThread != null) {
                try {
                    Thread.sleep(progressDelay);
                } catch (InterruptedException interruptedException) {
                    Logger.error("HCATGarraDorActivity", "moreMaxPrograssDealWith occurs exception!");
                }
            }

            if (this.progress == progressBottleneck + 1) {
                if (progressDelay != 0) {
                    // 超时
                    abortWithCode(4);
                } else {
                    stopProgressThread();
                }
            }
        }
    }

    /**
     * Method to play the voice prompt of an action.
     *
     * @param hsActionType {@link HSActionType} action type.
     */
    public final void playActionPrompt(HSActionType hsActionType) {
        // Sound ids 0 to 5 follow the order IDLE, keep still, nod, shake, blink, open mouth.
        // GARRADOR and any other type play nothing.
        if (hsActionType == HSActionType.HS_ACTION_TYPE_IDLE) {
            soundPlayer.play(0);
        } else if (hsActionType == HSActionType.HS_ACTION_TYPE_KEEPSTILL) {
            soundPlayer.play(1);
        } else if (hsActionType == HSActionType.HS_ACTION_TYPE_NODHEAD) {
            soundPlayer.play(2);
        } else if (hsActionType == HSActionType.HS_ACTION_TYPE_SHAKEHEAD) {
            soundPlayer.play(3);
        } else if (hsActionType == HSActionType.HS_ACTION_TYPE_BLINKEYE) {
            soundPlayer.play(4);
        } else if (hsActionType == HSActionType.HS_ACTION_TYPE_OPENMOUTH) {
            soundPlayer.play(5);
        }
    }

    /**
     * Method to refresh and randomize actions.
     */
    public final void refreshRandomActions() {
        // Only codes 2 to 5 are drawn, so the first action is nod, shake, blink or open mouth, and
        // the second is always keep still. For example, nextInt(4) returning 2 picks actionArr[2]
        // = 4, giving actions {4, 1}: blink, then keep still. If the random source cannot be
        // obtained, the activity finishes.
        int[] actionArr = {2, 3, 4, 5};
        try {
            SecureRandom secureRandom = RandomUtils.getSecureRandom();
            int actionIndex1 = actionArr[secureRandom.nextInt(actionArr.length)];
            actions = new int[2];
            actions[0] = actionIndex1;
            actions[1] = 1;
        } catch (GeneralSecurityException generalSecurityException) {
            Logger.error("HCATGarraDorActivity", "refreshRandomActions occurs exception!");
            finish();
        }
    }

    /**
     * Method to stop running thread.
     */
    public final void stopProgressThread() {
        // Clearing progressRunning ends the thread's loop after its current step. The thread is
        // not interrupted or joined.
        if (this.progressThread != null) {
            this.progressRunning = false;
            this.progressThread = null;
        }
    }

    /**
     * Clears the warm-up counters, so the next ten preview frames are skipped again and five new
     * valid faces are needed to start an action.
     */
    public final void resetState() {
        this.inActionPhase = false;
        this.frameCount = 0;
        this.validFaceCount = 0;
    }

    /**
     * Rewinds to the first action and clears the bar, animation and tip; it is used before a
     * failure result.
     */
    public final void resetProgressView() {
        this.actionIndex = 0;
        this.progressBar.setProgress(0);
        this.actionAnimView.setBackgroundResource(R.mipmap.icon_live_detect_dark);
        this.remindText.setText("");
    }

    /**
     * Without a cutout, the bar sits just below the status bar. With one, the margin arrives later
     * from the cutout insets through applyBarInsets.
     */
    public final void initNavBar() {
        final LinearLayout linearLayout = findViewById(R.id.htjc_bar_content);
        barContent = linearLayout;
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) linearLayout.getLayoutParams();
        if (!navBarHelper.hasCutout(this)) {
            int statusBarHeight = DensityUtils.getStatusBarHeight(this);
            layoutParams.topMargin = statusBarHeight;
            linearLayout.setLayoutParams(layoutParams);
        } else {
            navBarHelper.enableCutout(this);
            navBarHelper.requestCutoutInfo(this, insetsInfo -> applyBarInsets(layoutParams, insetsInfo));
        }
    }

    /**
     * Sizes the preview to the full screen width at a 3:4 ratio, so a 1080 px wide screen gets a
     * 1440 px high surface, then registers the surface callback. It also binds succeedView and
     * progressBar.
     */
    public final void initPreview() {
        SurfaceView surfaceView = findViewById(R.id.htjc_sfv_preview);
        this.succeedView = findViewById(R.id.htjc_iv_succeed);
        this.progressBar = findViewById(R.id.htjc_progress_bar);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) surfaceView.getLayoutParams();
        int width = DensityUtils.getScreenWidth(this);
        layoutParams.width = width;
        final int previewImageHeight = 640;
        final int previewImageWidth = 480;
        int height = width * previewImageHeight / previewImageWidth;
        layoutParams.height = height;
        surfaceView.setLayoutParams(layoutParams);
        SurfaceHolder holder = surfaceView.getHolder();
        holder.setKeepScreenOn(true);
        holder.addCallback(this.surfaceCallback);
    }

    /**
     * Sound defaults to on when the caller passes no openSound extra. The video path must be set
     * before the recorder config is built.
     */
    public final void initData() {
        videoPath = VideoStorage.getVideoPath(this);
        soundOpen = getIntent().getBooleanExtra("openSound", true);
        refreshRandomActions();
    }

    /**
     * Output is 480 by 640 video, matching the rotated frames that encodeFrame feeds, at 30 fps,
     * with 16-bit mono audio at 44100 Hz.
     */
    public final RecordConfig buildRecorderConfig() {
        RecordConfig config = new RecordConfig();
        config.setOutputPath(videoPath);
        config.setVideoWidth(480);
        config.setVideoHeight(640);
        config.setVideoBitRate(614400);
        config.setFrameRate(30);
        config.setAudioBitRate(16000);
        config.setSampleRate(44100);
        config.setBitsPerSample(16);
        config.setChannelCount(1);
        return config;
    }

    /**
     * Calls start on the recorder when one exists; surfaceChanged is its only caller.
     */
    public final void stopRecording() {
        if (recorder != null) {
            recorder.start();
        }
    }

    /**
     * Stops the recorder only while it reports recording, so a second exit path does not stop it
     * again.
     */
    public final void pauseRecording() {
        if (recorder != null && recorder.isRecording()) {
            recorder.stop();
        }
    }

    /**
     * Does nothing when no recorder was built.
     */
    public final void encodeFrame(byte[] frame) {
        if (recorder != null) {
            recorder.feedFrame(frame);
        }
    }

    /**
     * Muted means volume 0 and a selected icon. The label names the opposite choice, so with sound
     * on it offers to mute.
     */
    public final void updateVoiceIcon() {
        soundPlayer.setVolume(soundOpen ? (float) 0.3 : 0);
        voiceIcon.setSelected(!soundOpen);
        voiceText.setText(StringResources.getString(soundOpen ? "m_verified_mute" : "m_verified_play_sound"));
    }

    @Override
    public void onPlayComplete(int playerId) {
        // Moves on to the next action once the prompt has been played
        if (playerId == 0) {
            // Advances only while another action remains, so a completion after the last action
            // changes nothing. The next action's countdown is started by showActionPrompt.
            if (actionIndex < actions.length - 1) {
                actionIndex++;
                HSActionType nextActionType = toActionType(actions[actionIndex]);
                detectHelper.setAction(nextActionType);
                playActionPrompt(nextActionType);
                showActionPrompt(nextActionType);
            }
        }
    }

    @Override
    public void onPlayError(int playerId) {
        Logger.error("HCATGarraDorActivity", "player error :" + playerId);
    }

    @Override
    public void onActionPass(HSActionType actionType) {
        // IDLE passes are ignored. A non-final pass parks the helper on IDLE, plays sound 0 and
        // shows the success mark with a zero delay; the next action begins when that sound
        // completes in onPlayComplete.
        HSActionType idleType = HSActionType.HS_ACTION_TYPE_IDLE;
        if (actionType != idleType) {
            // Passing the last action hands over to the SDK's liveness step. Its result arrives in
            // onLiveFound through garraDorPhase.
            if (actionIndex == actions.length - 1) {
                // Last action passed, start the final liveness detection
                currentTip = getResources().getString(R.string.garraDorText);
                remindText.setText(currentTip);
                detectHelper.setAction(HSActionType.HS_ACTION_TYPE_GARRADOR);
                // Passing false keeps the success mark hidden but still zeroes the delay, so the
                // running countdown ends without a timeout while the final step runs.
                resetActionProgress(false);
                // From here on, onLiveFound reads liveState on every result.
                garraDorPhase = true;
            } else {
                detectHelper.setAction(idleType);
                soundPlayer.play(0);
                resetActionProgress(true);
            }
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        // Re-runs the preview sizing so the surface matches the new screen width.
        super.onConfigurationChanged(newConfig);
        initPreview();
    }

    /**
     * Method to show prompt text and animation of an action and start its countdown.
     *
     * @param actionType {@link HSActionType} action to prompt
     */
    public final void showActionPrompt(HSActionType actionType) {
        // Each action starts a fresh countdown. IDLE and GARRADOR show nothing here.
        if (actionType == HSActionType.HS_ACTION_TYPE_KEEPSTILL) {
            // Each branch relies on its drawable being an AnimationDrawable for the cast, and each
            // one restarts the countdown from zero.
            currentTip = getResources().getString(R.string.keepStillText);
            remindText.setText(currentTip);
            actionAnimView.setBackgroundResource(R.drawable.animation_live_detect_nomal);
            ((AnimationDrawable)actionAnimView.getBackground()).start();
            startProgressThread();
        }

        if (actionType == HSActionType.HS_ACTION_TYPE_NODHEAD) {
            currentTip = getResources().getString(R.string.nodHeadText);
            remindText.setText(currentTip);
            actionAnimView.setBackgroundResource(R.drawable.animation_live_detect_up_head);
            ((AnimationDrawable)actionAnimView.getBackground()).start();
            startProgressThread();
        }

        if (actionType == HSActionType.HS_ACTION_TYPE_SHAKEHEAD) {
            currentTip = getResources().getString(R.string.shakeHeadText);
            remindText.setText(currentTip);
            actionAnimView.setBackgroundResource(R.drawable.animation_live_detect_left_right_head);
            ((AnimationDrawable)actionAnimView.getBackground()).start();
            startProgressThread();
        }

        if (actionType == HSActionType.HS_ACTION_TYPE_BLINKEYE) {
            currentTip = getResources().getString(R.string.blinkEyeText);
            remindText.setText(currentTip);
            actionAnimView.setBackgroundResource(R.drawable.animation_live_detect_close_eye);
            ((AnimationDrawable)actionAnimView.getBackground()).start();
            startProgressThread();
        }

        if (actionType == HSActionType.HS_ACTION_TYPE_OPENMOUTH) {
            currentTip = getResources().getString(R.string.openMouthText);
            remindText.setText(currentTip);
            actionAnimView.setBackgroundResource(R.drawable.animation_live_detect_open_mouth);
            ((AnimationDrawable)actionAnimView.getBackground()).start();
            startProgressThread();
        }
    }

    /**
     * 启动当前动作的倒计时进度条
     */
    public final void startProgressThread() {
        // Hides the success mark, resets progress to 0 of 1000 with an 8 ms step, and starts a new
        // thread that calls advanceProgress while progressRunning holds.
        this.succeedView.setVisibility(View.GONE);
        this.progress = 0;

        this.progressDelay = 8;
        this.progressBar.setProgress(0);
        this.progressBar.setMaxProgress(1000);
        this.progressThread = new Thread() {
            @Override
            public void run() {
                while(progressRunning) {
                    HCATGarraDorActivity.this.advanceProgress();
                }
            }
        };
        // The flag is set before start, so the new thread's loop does not exit at once.
        this.progressRunning = true;
        this.progressThread.start();
    }

    @Override
    public void onClick(View view) {
        // The voice row toggles sound. The return icon cancels with code 8, which gives enum -1016
        // and empty text.
        if (view.getId() == R.id.ll_voice) {
            this.soundOpen = !this.soundOpen;
            updateVoiceIcon();
        } else if (view.getId() == R.id.htjc_iv_return) {
            // 取消
            this.abortWithCode(8);
        } else {
            Logger.debug("HCATGarraDorActivity", "id = " + view.getId());
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Order matters here. initData sets videoPath for the recorder, initViews binds the voice
        // views, and initSoundPlayer creates the player before updateVoiceIcon uses both.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hcatlive_detect);
        initData();
        initDetectSdk();
        initViews();
        initRecorder();
        actionIndex = 0;
        initSoundPlayer();
        updateVoiceIcon();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Marking exiting stops preview frames from reaching the helper and lets onPause skip its
        // own finish. The back key itself is left to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            this.exiting = true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onLiveFound(HSFaceLivenessResult faceResult) {
        Logger.debug("HCATGarraDorActivity", "onLiveFound: " + faceResult.liveState);

        // The first action starts on exactly the fifth valid frame counted since resetState; later
        // valid frames do not pass the equality check.
        int faceCountBottleneck = 5;
        HSActionType currentActionType;
        if (faceResult.faceType == HSFaceType.HS_FACE_TYPE_VALID) {
            ++validFaceCount;

            if (validFaceCount == faceCountBottleneck) {
                currentActionType = toActionType(actions[actionIndex]);
                detectHelper.setAction(currentActionType);
                playActionPrompt(currentActionType);
                showActionPrompt(currentActionType);
                inActionPhase = true;
            }
        }

        // Before the action phase, every face type, including a missing face, only changes the
        // tip. After it, a missing or discontinuous face ends the test.
        if (inActionPhase) {
            HSFaceType hsFaceType = faceResult.faceType;
            if (hsFaceType == HSFaceType.HS_FACE_TYPE_NULL) {
                // 无人脸
                abortWithCode(5);
            } else if (hsFaceType == HSFaceType.HS_FACE_TYPE_DISCONTINUOUS) {
                // 人脸不连续
                abortWithCode(7);
            } else {
                showFaceTip(hsFaceType);
            }
        } else {
            showFaceTip(faceResult.faceType);
        }

        // A liveState of 1 passes and 2 fails with code 1. Other values keep waiting for further
        // results.
        if (garraDorPhase) {
            int liveState = faceResult.liveState;
            if (liveState == 1) {
                finishWithSuccess(faceResult);
            } else if (liveState == 2) {
                // 非真人
                abortWithCode(1);
            }
        }
    }

    @Override
    public void onPause() {
        // The pause caused by the permission dialog only clears the flag and returns. Any other
        // pause stops recording and releases the camera, detection helper and sound player. It
        // then finishes without setting a result here, unless an exit path has already run.
        super.onPause();
        // The pause from the permission dialog is not leaving the screen.
        if (permissionRequested) {
            permissionRequested = false;
            return;
        }
        pauseRecording();
        CameraManager.getInstance().releaseCamera();
        detectHelper.stopDetect();
        detectHelper.destroy();
        if (null != soundPlayer) {
            soundPlayer.release();
            soundPlayer.setListener(null);
        }

        if (!exiting) {
            exiting = true;
            resetState();
            stopProgressThread();
            finish();
        }
    }

    @Override
    public void onResume() {
        // Clearing exiting and the counters restarts the warm-up. If SDK init failed, this aborts
        // with code 2, and requestPermissions is still called afterwards.
        super.onResume();
        exiting = false;
        resetState();

        // Check if detection SDK is initiated successfully. Fail if not.
        if (!sdkReady) {
            abortWithCode(2);
        }

        requestPermissions();
    }

    /**
     * Method to initiate permission request from user.
     * necessary permission include STORAGE, RECORD, CAMERA
     */
    public final void requestPermissions() {
        // A session that needs a redirect goes to the account flow and skips the check. If any of
        // the four permissions is missing, all four are requested together, and
        // permissionRequested makes the next onPause return early.
        if (UserSession.getInstance().needsRedirect()) {
            AccountNavigator.redirect();
            return;
        }

        if (!PermissionUtils.hasPermission(this, "android.permission.CAMERA", "com.ralrerel.hcwidget.livedetectsdk")
                || !PermissionUtils.hasPermission(this, "android.permission.READ_EXTERNAL_STORAGE", "com.ralrerel.hcwidget.livedetectsdk")
                || !PermissionUtils.hasPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE", "com.ralrerel.hcwidget.livedetectsdk")
                || !PermissionUtils.hasPermission(this, "android.permission.RECORD_AUDIO", "com.ralrerel.hcwidget.livedetectsdk")) {
            permissionRequested = true;
            ActivityCompat.requestPermissions(this, requiredPermissions, 0);
        }
    }

    /**
     * Method to convert bitmap to JPEG format.
     *
     * @param image {@link Bitmap} to be converted.
     * @return JPEG bytes, or null on failure
     */
    public final byte[] bitmapToJpeg(Bitmap image) {
        // Compresses to JPEG at quality 80. Any exception is logged and null is returned, which
        // finishWithSuccess passes on unchanged.
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            final int qualityValue = 80;

            image.compress(Bitmap.CompressFormat.JPEG, qualityValue, baos);
            byte[] ret = baos.toByteArray();
            baos.close();
            return ret;
        } catch (Exception exception) {
            Logger.error("HCATGarraDorActivity", "bitmap2Jpeg  occurs exception!");
        }

        return null;
    }

    /**
     * Method to complete test with a designated error state.
     *
     * @param erroCode error code of the failure
     */
    public final void abortWithCode(int erroCode) {
        // The helper is stopped and destroyed on every call, but the exit work runs once, guarded
        // by exiting. The failure result is posted to the UI thread because callers include the
        // progress thread.
        detectHelper.stopDetect();
        detectHelper.destroy();
        if (!this.exiting) {
            this.exiting = true;
            resetState();
            stopProgressThread();
            pauseRecording();
            ThreadUtils.runOnUiThread(() -> resetAndFail(erroCode));
        }
    }

    /**
     * Method to complete test successfully.
     *
     * @param result {@link HSFaceLivenessResult} liveness result
     */
    public final void finishWithSuccess(HSFaceLivenessResult result) {
        // Uses the same once-only guard as abortWithCode. The result code -1 is RESULT_OK. The
        // bundle carries error code 0, the video path, the JPEG of the live image, the score and
        // check_pass true, and unlike the failure path the video file is kept.
        detectHelper.stopDetect();
        detectHelper.destroy();
        if (!this.exiting) {
            this.exiting = true;
            pauseRecording();
            resetState();
            stopProgressThread();

            byte[] pic = this.bitmapToJpeg(result.liveImage);
            Intent returnIntent = new Intent();

            Bundle bundle = new Bundle();
            bundle.putInt("errorCode", 0);
            bundle.putString("video_path", videoPath);
            bundle.putByteArray("pic_result", pic);
            bundle.putFloat("liveScore", result.score);
            bundle.putBoolean("check_pass", true);
            returnIntent.putExtra("result", bundle);
            Logger.info("HCATGarraDorActivity", "live detect success!");
            setResult(-1, returnIntent);
            finish();
        }
    }

    /**
     * 显示人脸检测提示
     *
     * @param type {@link HSFaceType} detected face type
     */
    public final void showFaceTip(HSFaceType type) {
        // Tips change at most once per 500 ms. lastFaceTipTime starts at 0, so the first call
        // always shows one. A type rejected by the throttle is dropped, not queued.
        final int faceTipTimeMsInterval = 500;
        if (System.currentTimeMillis() - this.lastFaceTipTime > faceTipTimeMsInterval) {
            if (type == HSFaceType.HS_FACE_TYPE_OUTSIDE) {
                remindText.setText(R.string.faceOutsideText);
            } else if (type == HSFaceType.HS_FACE_TYPE_FAR) {
                remindText.setText(R.string.faceFarText);
            } else if (type == HSFaceType.HS_FACE_TYPE_CLOSE) {
                remindText.setText(R.string.faceCloseText);
            } else if (type == HSFaceType.HS_FACE_TYPE_YAW
                    || type == HSFaceType.HS_FACE_TYPE_PITCH
                    || type == HSFaceType.HS_FACE_TYPE_ROLL) {
                //俯仰、偏航、左右翻转统一为一个提示。
                remindText.setText(R.string.faceYawText);
            } else {
                showFaceQualityTip(type);
            }

            this.lastFaceTipTime = System.currentTimeMillis();
        }
    }

    /**
     * VALID restores currentTip, the active action's text, after a warning. Types with no branch
     * leave the text unchanged.
     */
    public final void showFaceQualityTip(HSFaceType type) {
        if (type == HSFaceType.HS_FACE_TYPE_BLUR) {
            remindText.setText(R.string.faceBlurText);
        } else if (type == HSFaceType.HS_FACE_TYPE_MASK) {
            remindText.setText(R.string.faceMaskText);
        } else if (type == HSFaceType.HS_FACE_TYPE_LIGHT) {
            remindText.setText(R.string.faceLightText);
        } else if (type == HSFaceType.HS_FACE_TYPE_EYE_OCCLUSION) {
            remindText.setText(R.string.eyeOcclusionText);
        } else if (type == HSFaceType.HS_FACE_TYPE_MOUTH_OCCLUSION) {
            remindText.setText(R.string.mouthOcclusionText);
        } else if (type == HSFaceType.HS_FACE_TYPE_NOSE_OCCLUSION) {
            remindText.setText(R.string.noseOcclusionText);
        } else if (type == HSFaceType.HS_FACE_TYPE_DISCONTINUOUS) {
            remindText.setText(R.string.faceDiscontinuousText);
        } else if (type == HSFaceType.HS_FACE_TYPE_VALID) {
            remindText.setText(this.currentTip);
        }
    }
}
