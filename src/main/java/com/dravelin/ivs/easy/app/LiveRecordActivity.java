/*
 * Runs a camera screen that checks a face for liveness while recording a video of it, and reports
 * one outcome through the static recordResult callback. onCreate reads intent extras, builds the
 * detector, views and recorder, then each camera preview frame is rotated in place, pushed to the
 * VideoRecorder and passed to GarraDorHelper. Detector and recorder callbacks (onLiveFound,
 * onActionPass, onDetectStart, onRecordComplete) update the tips, the timer and the record button,
 * and decide success or failure. The shared finished flag makes sure that only the first outcome
 * is reported: every failure path, the success path and the return button check it and set it
 * before calling finish(). onPause then sends code 10 or 11 for runs that were interrupted or left
 * by the user.
 */
package com.dravelin.ivs.easy.app;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.AnimationDrawable;
import android.hardware.Camera;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravelin.hsfacedetector.R;
import com.dravelin.ivs.alg.HSActionType;
import com.dravelin.ivs.alg.HSFaceLivenessResult;
import com.dravelin.ivs.alg.HSFaceType;
import com.dravelin.ivs.alg.HSImage;
import com.dravelin.ivs.alg.HSLiveParam;
import com.dravelin.ivs.alg.GarraDorHelper;
import com.dravelin.ivs.alg.ResultListener;
import com.dravelin.ivs.easy.IVSRecordResult;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import recorder.RecorderConfig;
import recorder.RecordCallback;
import recorder.VideoRecorder;

import util.CameraHelper;
import unnamed.FileUtil;
import util.ImageConverter;
import util.Logger;
import util.ResHelper;
import unnamed.DensityUtils;

import notch.NotchHelper;
import notch.NotchScreen;

/**
 * 活体检测录制页面：
 * 相机预览、人脸状态提示、活体检测和视频录制
 */
public class LiveRecordActivity extends Activity
        implements SurfaceHolder.Callback, Camera.PreviewCallback, ResultListener, RecordCallback {
    public static final String logTag = ATGarraDorActivity.class.getSimpleName();

    /**
     * 录制结果回调
     */
    public static IVSRecordResult recordResult;

    /**
     * Created in initDetector. It is used from onResume to onDestroy to receive frames, to switch
     * the required action and to stop detection.
     */
    public GarraDorHelper detectHelper;

    public SurfaceView previewView;
    public SurfaceHolder previewHolder;
    public ImageView guideView;
    public TextView tipView, time, remindView, read;
    public Button record;
    public float density;
    /**
     * Holds whether GarraDorHelper.init returned 0. onResume checks it and fails with code 2 when
     * init did not succeed.
     */
    public boolean initSuccess;
    /**
     * 流程相关参数录制过程后的参数控制
     * 如activity暂停或者是onKeyDown等关闭操作后的流程和参数控制
     */
    public boolean finished;
    /**
     * Set only by the back key and the return button. onPause uses it to report code 11 for a run
     * that was already marked finished.
     */
    public boolean backPressed = false;
    /**
     * Becomes true on the first liveState 1 result, so the record button switches to its finish
     * style only once. No shown code clears it again.
     */
    public boolean keepStillStarted;
    /**
     * detecting is set by onDetectStart and cleared by resetDetectState, and it decides whether a
     * missing face or several faces end the run. recordReady decides which branch the record
     * button's click takes.
     */
    public boolean detecting, recordReady;
    /**
     * Chooses between the resource IDs compiled into R and the resources that ResHelper looks up
     * by name in the package given by the resPackageName extra.
     */
    public boolean useAarRes = false;

    /**
     * 需要申请的录音和相机权限
     */
    public final String[] permissions = new String[]{
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.CAMERA
    };
    /**
     * Stays true while the permission dialog is up, because that dialog pauses the activity.
     * Without it, onPause would report code 10 and close the screen.
     */
    private boolean permissionRequesting = false;
    /**
     * 异形屏的布局控制
     */
    public boolean notchScreen = false;
    /**
     * Holds the bottom edge of the last notch rectangle that setupNotchScreen saw. adjustBarLayout
     * adds it to the bar or takes it away again.
     */
    public int notchHeight = 0;
    public NotchHelper notchHelper = NotchHelper.getInstance();
    /**
     * 人脸检测录制的状态参数
     * 预览帧计数、有效人脸帧计数
     * 还有提示语的控制
     */
    public int frameCount = 0;
    /**
     * Counts frames whose face type is VALID. The record button first becomes usable when this
     * count reaches exactly 3.
     */
    public int validFrameCount = 0;
    /**
     * Set in surfaceCreated from the camera's display rotation, and passed to yuv420spRotate for
     * every preview frame.
     */
    public int dataRotation;
    /**
     * Time of the last tip refresh in milliseconds. showFaceTip uses it to drop refreshes that
     * come within 500 ms.
     */
    public long lastTipTime = 0;
    public Timer recordTimer;
    /**
     * Counts timer ticks in seconds. startRecordTimer does not clear it.
     */
    public int elapsedSeconds;
    /**
     * Limit in seconds, read from the recordTimeout extra (default 15). The tick after it ends the
     * run with code 4.
     */
    public int recordTimeout = 15;

    /**
     * The latest result with liveState 1. onRecordComplete passes it to finishWithResult for the
     * face image and face rectangle.
     */
    public HSFaceLivenessResult lastResult = null;

    public AnimationDrawable frameAnim = null;

    /**
     * 视频录制相关的参数
     */
    public VideoRecorder videoRecorder;
    /**
     * videoPath is the file the recorder writes and is reported on success. videoSavePath is an
     * optional path from the intent, and when it is absent a cache file is created instead.
     */
    public String videoPath;
    public String videoSavePath;
    public ImageConverter imageConverter;
    public boolean isCameraBack;
    public String readText, license, modelFolder;
    /**
     * 0 turns detector logging off, 1 passes the fixed log path "logi", and 2 writes to a
     * timestamped file in the external cache. Any value above 0 also saves one preview JPEG.
     */
    public int logMode;

    public static void setRecordResult(IVSRecordResult result) {
        // The callback is static, so it must be set before the activity starts, and all instances
        // share it.
        LiveRecordActivity.recordResult = result;
    }

    /**
     * 初始化活体检测SDK
     */
    public final void initDetector() {
        // Face size limits and mask, occlusion and mouth checks are fixed here. The license and
        // model folder come from the intent extras.
        detectHelper = new GarraDorHelper();
        HSLiveParam param = new HSLiveParam();
        param.setMinFaceSize(80);
        param.setMaxFaceSize(160);
        param.setCheckMaskWear(true);
        param.setCheckOcclusion(true);
        param.setCloseMouthQuality(true);
        param.setLicense(license);
        param.setModelFolder(modelFolder);
        if (logMode == 1) {
            param.setLogPath("logi");
        } else if (logMode == 2) {
            // The name is "log_" followed by the 17-digit timestamp from getCurrentTimeStr, in the
            // external cache directory.
            String childPath = "log_" + getCurrentTimeStr() + ".txt";
            String pathFile = getExternalCacheDir().getPath() + File.separator + childPath;
            param.setLogPath(pathFile);
        }
        int code = detectHelper.init(this, param);
        // Only a return code of 0 counts as success. The activity does not fail at this point;
        // onResume reports code 2 later.
        initSuccess = (code == 0);
    }

    public final void initVideoRecorder() {
        // videoPath must be set before buildRecorderConfig runs, because the config takes its
        // output path from that field.
        if (videoSavePath == null) {
            String childDir = getExternalCacheDir().getPath();
            String childPath = "video-" + getCurrentTimeStr() + ".mp4";
            videoPath = FileUtil.createFile(childDir, childPath).getPath();
        } else {
            videoPath = FileUtil.fromPath(videoSavePath).getPath();
        }
        // A recorder is built only when none exists, so an existing recorder keeps its earlier
        // config and path.
        if (videoRecorder == null) {
            videoRecorder = new VideoRecorder(buildRecorderConfig());
            videoRecorder.setRecordCallback(this);
        }
    }

    /**
     * 录制失败，回调错误码并关闭页面
     */
    public final void failAndFinish(int errCode) {
        // The finished check makes the first outcome the only one reported. Setting it before
        // finish() also keeps the later onPause from sending code 10 on top of this error.
        if (!finished) {
            finished = true;
            stopVideoRecorder();
            // Clearing detecting here means that the rest of the current onLiveFound call sees a
            // non-detecting state and only updates the tip.
            resetDetectState();
            if (recordResult != null) {
                recordResult.onFail(errCode, getErrorMessage(errCode));
            }
            finish();
        }
    }

    /**
     * 非活体失败
     */
    public final void failLiveness(final HSFaceLivenessResult result) {
        // Reports code 1 without using the result. It goes through the same finished guard and
        // cleanup as failAndFinish.
        if (!finished) {
            finished = true;
            stopVideoRecorder();
            resetDetectState();
            if (recordResult != null) {
                recordResult.onFail(1, getErrorMessage(1));
            }
            finish();
        }
    }

    /**
     * 按人脸状态显示提示，500毫秒内不重复刷新
     */
    public final void showFaceTip(HSFaceType type) {
        // For example, with lastTipTime at 1000 a call at 1400 is dropped and a call at 1501 goes
        // through. A type not listed below still resets the throttle without changing the tip.
        if (System.currentTimeMillis() - lastTipTime > 500) {
            if (type == HSFaceType.HS_FACE_TYPE_OUTSIDE) {
                tipView.setText(useAarRes ? R.string.faceOutsideText : ResHelper.getString(this, "faceOutsideText"));
                tipView.setVisibility(View.VISIBLE);
            } else if (type == HSFaceType.HS_FACE_TYPE_FAR) {
                tipView.setText(useAarRes ? R.string.faceFarText : ResHelper.getString(this, "faceFarText"));
                tipView.setVisibility(View.VISIBLE);
            } else if (type == HSFaceType.HS_FACE_TYPE_CLOSE) {
                tipView.setText(useAarRes ? R.string.faceCloseText : ResHelper.getString(this, "faceCloseText"));
                tipView.setVisibility(View.VISIBLE);
            } else if (type == HSFaceType.HS_FACE_TYPE_YAW
                    || type == HSFaceType.HS_FACE_TYPE_PITCH
                    || type == HSFaceType.HS_FACE_TYPE_ROLL) {
                tipView.setText(useAarRes ? R.string.faceYawText : ResHelper.getString(this, "faceYawText"));
                tipView.setVisibility(View.VISIBLE);
            } else if (type == HSFaceType.HS_FACE_TYPE_BLUR) {
                tipView.setText(useAarRes ? R.string.faceBlurText : ResHelper.getString(this, "faceBlurText"));
                tipView.setVisibility(View.VISIBLE);
            } else if (type == HSFaceType.HS_FACE_TYPE_MASK) {
                tipView.setText(useAarRes ? R.string.faceMaskText : ResHelper.getString(this, "faceMaskText"));
                tipView.setVisibility(View.VISIBLE);
            } else if (type == HSFaceType.HS_FACE_TYPE_LIGHT) {
                tipView.setText(useAarRes ? R.string.faceLightText : ResHelper.getString(this, "faceLightText"));
                tipView.setVisibility(View.VISIBLE);
            } else if (type == HSFaceType.HS_FACE_TYPE_EYE_OCCLUSION) {
                tipView.setText(useAarRes ? R.string.eyeOcclusionText : ResHelper.getString(this, "eyeOcclusionText"));
                tipView.setVisibility(View.VISIBLE);
            } else if (type == HSFaceType.HS_FACE_TYPE_MOUTH_OCCLUSION) {
                tipView.setText(useAarRes ? R.string.mouthOcclusionText : ResHelper.getString(this, "mouthOcclusionText"));
                tipView.setVisibility(View.VISIBLE);
            } else if (type == HSFaceType.HS_FACE_TYPE_NOSE_OCCLUSION) {
                tipView.setText(useAarRes ? R.string.noseOcclusionText : ResHelper.getString(this, "noseOcclusionText"));
                tipView.setVisibility(View.VISIBLE);
            } else if (type == HSFaceType.HS_FACE_TYPE_DISCONTINUOUS) {
                tipView.setText(useAarRes ? R.string.faceDiscontinuousText : ResHelper.getString(this, "faceDiscontinuousText"));
                tipView.setVisibility(View.VISIBLE);
            } else if (type == HSFaceType.HS_FACE_TYPE_VALID) {
                tipView.setVisibility(View.INVISIBLE);
            }
            lastTipTime = System.currentTimeMillis();
        }
    }

    /**
     * 根据异形屏和折叠状态
     * 调整顶部栏内容高度和标题偏移
     */
    public final void adjustBarLayout(boolean heightBigWidth) {
        // Each call shifts the current height and margin by the offset rather than setting them,
        // so calls must alternate true and false to return to the starting layout.
        LinearLayout barContent = (LinearLayout) findViewById(
                useAarRes ? R.id.htjc_bar_content : ResHelper.getId(this, "htjc_bar_content"));
        LinearLayout.LayoutParams contentParams = (LinearLayout.LayoutParams) barContent.getLayoutParams();
        // On a notch screen the shift is the notchHeight that setupNotchScreen recorded.
        if (notchScreen) {
            Logger.log(logTag, Build.MODEL + " isNotchScreen and isFold = " + heightBigWidth);
            if (heightBigWidth) {
                contentParams.height += notchHeight;
                barContent.setLayoutParams(contentParams);

                RelativeLayout barTitle = (RelativeLayout) findViewById(
                        useAarRes ? R.id.htjc_bar_title : ResHelper.getId(this, "htjc_bar_title"));
                LinearLayout.LayoutParams titleParams = (LinearLayout.LayoutParams) barTitle.getLayoutParams();
                titleParams.topMargin += notchHeight;
                barTitle.setLayoutParams(titleParams);
            } else {
                contentParams.height -= notchHeight;
                barContent.setLayoutParams(contentParams);

                RelativeLayout barTitle = (RelativeLayout) findViewById(
                        useAarRes ? R.id.htjc_bar_title : ResHelper.getId(this, "htjc_bar_title"));
                LinearLayout.LayoutParams titleParams = (LinearLayout.LayoutParams) barTitle.getLayoutParams();
                titleParams.topMargin -= notchHeight;
                barTitle.setLayoutParams(titleParams);
            }
        } else {
            int offset = 0;
            // Off notch screens, only models whose Build.MODEL contains "TET-AN" get a 126-pixel
            // shift. For every other model the offset is 0 and the layout is left as it is.
            if (Build.MODEL.toUpperCase().contains("TET-AN")) {
                offset = 126;
            }
            Logger.log(logTag, Build.MODEL + " is notNotchScreen and isFold = " + heightBigWidth);
            if (heightBigWidth) {
                contentParams.height += offset;
                barContent.setLayoutParams(contentParams);

                RelativeLayout barTitle = (RelativeLayout) findViewById(
                        useAarRes ? R.id.htjc_bar_title : ResHelper.getId(this, "htjc_bar_title"));
                LinearLayout.LayoutParams titleParams = (LinearLayout.LayoutParams) barTitle.getLayoutParams();
                titleParams.topMargin += offset;
                barTitle.setLayoutParams(titleParams);
            } else {
                contentParams.height -= offset;
                barContent.setLayoutParams(contentParams);

                RelativeLayout barTitle = (RelativeLayout) findViewById(
                        useAarRes ? R.id.htjc_bar_title : ResHelper.getId(this, "htjc_bar_title"));
                LinearLayout.LayoutParams titleParams = (LinearLayout.LayoutParams) barTitle.getLayoutParams();
                titleParams.topMargin -= offset;
                barTitle.setLayoutParams(titleParams);
            }
        }
    }

    public final void pushVideoFrame(byte[] data) {
        // Does nothing once stopVideoRecorder has dropped the recorder.
        if (videoRecorder != null) {
            videoRecorder.pushFrame(data);
        }
    }

    /**
     * 压缩Bitmap为JPEG数据，失败时返回null
     */
    public final byte[] compressBitmap(Bitmap bitmap, int quality) {
        // Returns null when compression throws, including when the bitmap is null. Callers pass
        // that null on as the image bytes.
        byte[] result = null;
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
            result = baos.toByteArray();
            baos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    public void onRecordComplete(String videoPath) {
        // Stops the timer and detection before reporting, so no later tick or frame result can
        // fail a run that has already succeeded.
        cancelTimer();
        detectHelper.stopDetect();
        finishWithResult(lastResult);
    }

    @Override
    public void onDetectStart() {
        // The timer starts at this point, so the timeout counts from the start of detection and
        // not from when the screen opened.
        startRecordTimer();
        // Detection always begins with the keep-still action. onActionPass moves on to the next
        // action after that one passes.
        detectHelper.setAction(HSActionType.HS_ACTION_TYPE_KEEPSTILL);
        detecting = true;
    }

    @Override
    public void onEncodeResult(byte[] data, int offset, int length, long timestamp, int type) {
        Logger.log(logTag, "onEncodeResult: video data is 1, audio data is 0, type = " + type);
    }

    /**
     * 主界面的展示初始化
     */
    public final void initViews() {
        // Runs before adjustPreviewLayout, which reads the bar's height for the preview's top
        // margin.
        setupNotchScreen();
        adjustPreviewLayout();
        previewHolder = previewView.getHolder();
        previewHolder.setKeepScreenOn(true);
        // Registering this activity here lets surfaceCreated open the camera once the surface
        // exists.
        previewHolder.addCallback(this);
        tipView = (TextView) findViewById(
                useAarRes ? R.id.htjc_tv_tip : ResHelper.getId(this, "htjc_tv_tip"));
        guideView = (ImageView) findViewById(
                useAarRes ? R.id.htjc_iv_guider : ResHelper.getId(this, "htjc_iv_guider"));

        // The guide image's drawable must be an AnimationDrawable, or this cast fails. The
        // animation is held stopped.
        frameAnim = (AnimationDrawable) guideView.getDrawable();
        frameAnim.stop();

        ImageView returnView = (ImageView) findViewById(
                useAarRes ? R.id.htjc_iv_return : ResHelper.getId(this, "htjc_iv_return"));
        /**
         * 返回按钮：标记为主动退出并关闭页面
         */
        returnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marks the run as finished and as left by the user, so onPause reports code 11
                // and no other outcome follows.
                if (!finished) {
                    finished = true;
                    backPressed = true;
                    finish();
                }
            }
        });

        remindView = (TextView) findViewById(
                useAarRes ? R.id.htjc_tv_remind : ResHelper.getId(this, "htjc_tv_remind"));
        read = (TextView) findViewById(
                useAarRes ? R.id.htjc_tv_read : ResHelper.getId(this, "htjc_tv_read"));
        read.setText(readText);
        time = (TextView) findViewById(
                useAarRes ? R.id.htjc_tv_time : ResHelper.getId(this, "htjc_tv_time"));

        record = (Button) findViewById(
                useAarRes ? R.id.live_btn_record : ResHelper.getId(this, "live_btn_record"));
        // The button stays disabled until onLiveFound has counted three valid frames and called
        // resetRecordButton.
        record.setEnabled(false);
        record.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When recordReady is false, the first press starts the recorder and disables the
                // button. When it is true, the press stops the recorder, and onRecordComplete then
                // reports the result.
                if (!recordReady) {
                    record.setEnabled(false);
                    record.setBackgroundColor(getResources().getColor(
                            useAarRes ? R.color.disableBgColor : ResHelper.getColor(LiveRecordActivity.this, "disableBgColor")));
                    record.setText(useAarRes ? R.string.finishText : ResHelper.getString(LiveRecordActivity.this, "finishText"));
                    remindView.setText(useAarRes ? R.string.prepareFinishText : ResHelper.getString(LiveRecordActivity.this, "prepareFinishText"));
                    if (videoRecorder != null) {
                        videoRecorder.start();
                    }
                } else {
                    record.setEnabled(false);
                    record.setBackgroundColor(getResources().getColor(
                            useAarRes ? R.color.disableBgColor : ResHelper.getColor(LiveRecordActivity.this, "disableBgColor")));
                    stopVideoRecorder();
                }
            }
        });
    }

    public final void parseIntentExtras() {
        Intent intent = getIntent();
        // Defaults: a 15-second timeout, the front camera, log mode 0 and ResHelper lookup instead
        // of R. videoSavePath and readText are null when the extra is missing.
        recordTimeout = intent.getIntExtra("recordTimeout", 15);
        videoSavePath = intent.getStringExtra("videoSavePath");
        readText = intent.getStringExtra("readText");
        isCameraBack = intent.getBooleanExtra("isCameraBack", false);
        license = intent.getStringExtra("license");
        modelFolder = intent.getStringExtra("modelFolder");
        logMode = intent.getIntExtra("logMode", 0);
        // The resource package must be set before setContentView and any ResHelper lookup, which
        // is why onCreate calls this first.
        ResHelper.setResPackage(intent.getStringExtra("resPackageName"));
        useAarRes = intent.getBooleanExtra("aarRef", false);
    }

    /**
     * 切换为结束录制的按钮样式
     */
    public void enableRecordButton() {
        // Setting recordReady makes the next press of the button stop the recording instead of
        // starting it.
        recordReady = true;
        record.setEnabled(true);
        record.setBackgroundColor(getResources().getColor(
                useAarRes ? R.color.enableBgColor : ResHelper.getColor(this, "enableBgColor")));
        record.setText(useAarRes ? R.string.finishText : ResHelper.getString(this, "finishText"));
    }

    /**
     * 录制前的按钮样式
     */
    public void resetRecordButton() {
        // Clearing recordReady makes the next press start the recorder.
        recordReady = false;
        record.setEnabled(true);
        record.setBackgroundColor(getResources().getColor(
                useAarRes ? R.color.enableBgColor : ResHelper.getColor(this, "enableBgColor")));
        record.setText(useAarRes ? R.string.startText : ResHelper.getString(this, "startText"));
    }

    /**
     * keepStillStarted and elapsedSeconds are left as they are.
     */
    public final void resetDetectState() {
        detecting = false;
        frameCount = 0;
        validFrameCount = 0;
    }

    public final void adjustPreviewLayout() {
        previewView = (SurfaceView) findViewById(
                useAarRes ? R.id.htjc_sfv_preview : ResHelper.getId(this, "htjc_sfv_preview"));
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) previewView.getLayoutParams();
        int screenWidth = DensityUtils.getScreenWidth(this);
        params.width = screenWidth;
        // Keeps a 640:480 (4:3) portrait ratio to match the rotated frames, so a screen 1080
        // pixels wide gets a preview 1440 pixels high.
        params.height = screenWidth * 640 / 480;
        View toolbarLayout = findViewById(
                useAarRes ? R.id.htjc_bar_content : ResHelper.getId(this, "htjc_bar_content"));
        // The top margin is the bar's height at the time of the call, so the preview sits directly
        // under the bar.
        params.topMargin = toolbarLayout.getLayoutParams().height;
        Logger.log(logTag, "surfaceTopMargin = " + params.topMargin);
        previewView.setLayoutParams(params);
    }

    public final RecorderConfig buildRecorderConfig() {
        RecorderConfig config = new RecorderConfig();
        config.setOutputPath(videoPath);
        // 480x640 matches the frame size after rotation in onPreviewFrame. The video bitrate is
        // 600*1024 = 614400, and audio is 44100 Hz, 16-bit, mono.
        config.setWidth(480);
        config.setHeight(640);
        config.setBitrate(600 * 1024);
        config.setFrameRate(30);
        config.setAudioBitrate(16000);
        config.setAudioSampleRate(44100);
        config.setAudioBitWidth(16);
        config.setAudioChannels(1);
        return config;
    }

    /**
     * 检查并申请相机和录音权限
     */
    public final void requestPermissionsIfNeeded() {
        // If either permission is missing, both are requested together. The answer arrives in
        // onRequestPermissionsResult.
        if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED ||
                checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            permissionRequesting = true;
            requestPermissions(permissions, 0);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        permissionRequesting = false;
        // Any permission still missing ends the run with code 10.
        if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED ||
                checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            failAndFinish(10);
        } else if (previewHolder.getSurface().isValid()) {
            surfaceCreated(previewHolder);
        }
    }

    /**
     * 录制计时，每秒在主线程刷新一次
     */
    public final void startRecordTimer() {
        // Cancelling first keeps only one timer running. The TimerTask runs on the Timer's own
        // thread, so each tick is posted to the UI thread before it touches views.
        cancelTimer();
        recordTimer = new Timer();
        recordTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        onRecordTick();
                    }
                });
            }
        }, 0, 1000);
    }

    @Override
    public void onActionPass(HSActionType actionType) {
        // A passed keep-still action moves the detector on to the GARRADOR action. Other actions
        // that pass leave the detector unchanged.
        if (actionType == HSActionType.HS_ACTION_TYPE_KEEPSTILL) {
            detectHelper.setAction(HSActionType.HS_ACTION_TYPE_GARRADOR);
        }
    }

    /**
     * 屏幕配置变化时按宽高比重新调整布局
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Logger.log(logTag, "newConfig.screenHeightDp:" + newConfig.screenHeightDp + ", newConfig.screenWidthDp:" + newConfig.screenWidthDp);
        Logger.log(logTag, "screenHeight:" + DensityUtils.getScreenWidth(this) + ", screenWidth:" + DensityUtils.getScreenHeight(this));
        // For example, 800dp high by 360dp wide gives 2.22, which is above 2.0, so the bar is
        // treated as the height-bigger-than-width case.
        float screenRatio = (float) newConfig.screenHeightDp / (float) newConfig.screenWidthDp;
        adjustBarLayout(screenRatio > 2.0f);
        adjustPreviewLayout();
    }

    /**
     * 依次初始化参数、界面、检测SDK和视频录制
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Must run before setContentView, because useAarRes and the resource package decide which
        // layout is loaded.
        parseIntentExtras();
        setContentView(useAarRes ? R.layout.activity_live_record :
                ResHelper.getLayout(this, "activity_live_record"));
        imageConverter = new ImageConverter(this);
        density = DensityUtils.getScreenScale(this);
        // Logging is set up before initDetector, which also reads logMode to choose the detector's
        // log path.
        Logger.init(this, logMode);
        initDetector();
        initViews();
        // Runs last, after initViews. When no save path was given, it creates the cache file from
        // the current time.
        initVideoRecorder();
    }

    /**
     * 释放活体检测SDK
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.log(logTag, "execute destroy");
        // The detector is released only here, because onPause only stops detection.
        detectHelper.destroy();
        System.gc();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Logger.log(logTag, "onBackClick");
            // Unlike the return button, this sets the flags whatever their state. The default
            // handling then closes the screen, and onPause reports code 11.
            backPressed = true;
            finished = true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 处理每帧的人脸和活体检测结果
     */
    @Override
    public void onLiveFound(HSFaceLivenessResult result) {
        // The exact match with 3 enables the button once per count. resetDetectState sets the
        // count back to 0.
        if (result.faceType == HSFaceType.HS_FACE_TYPE_VALID) {
            validFrameCount += 1;
            if (validFrameCount == 3) {
                resetRecordButton();
            }
        }
        // During detection, more than one face ends the run with code 6. Before detection it only
        // shows the multi-face reminder.
        if (result.faceNum > 1) {
            if (detecting) {
                detectHelper.stopDetect();
                failAndFinish(6);
            } else {
                remindView.setText(useAarRes ? R.string.faceMultiText : ResHelper.getString(this, "faceMultiText"));
                remindView.setVisibility(View.VISIBLE);
            }
        }
        // During detection, losing the face (NULL) fails with code 5 and a DISCONTINUOUS face
        // fails with code 7. Any other type, and any type outside detection, only updates the tip.
        if (detecting) {
            if (result.faceType == HSFaceType.HS_FACE_TYPE_NULL) {
                detectHelper.stopDetect();
                failAndFinish(5);
            } else if (result.faceType == HSFaceType.HS_FACE_TYPE_DISCONTINUOUS) {
                detectHelper.stopDetect();
                failAndFinish(7);
            } else {
                showFaceTip(result.faceType);
            }
        } else {
            showFaceTip(result.faceType);
        }
        if (detecting) {
            // liveState 1 stores the result for the success path and keeps the detector on the
            // keep-still action. liveState 2 ends the run as non-live.
            if (result.liveState == 1) {
                if (!keepStillStarted) {
                    keepStillStarted = true;
                    enableRecordButton();
                }
                lastResult = result;
                detectHelper.setAction(HSActionType.HS_ACTION_TYPE_KEEPSTILL);
            } else if (result.liveState == 2) {
                detectHelper.stopDetect();
                failLiveness(result);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The camera, detector, recorder and timer are all stopped on every pause, so a resumed
        // activity does not carry on the same recording.
        CameraHelper.release();
        detectHelper.stopDetect();
        DensityUtils.setBrightness(this, density);
        stopVideoRecorder();
        resetDetectState();
        cancelTimer();
        // Pausing an unfinished run counts as interruption (code 10), except while the permission
        // dialog is shown. Runs ended by back or return
        // report code 11 here. Runs ended through failAndFinish() or finishWithResult() leave
        // backPressed false and send nothing more.
        if (!finished && !permissionRequesting) {
            finished = true;
            if (recordResult != null) {
                recordResult.onFail(10, getErrorMessage(10));
            }
            finish();
        } else if (backPressed) {
            if (recordResult != null) {
                recordResult.onFail(11, getErrorMessage(11));
            }
        }
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        // Frames are counted before the finished check, so frameCount still advances after the run
        // has ended.
        frameCount += 1;
        if (!finished) {
            // The first 10 frames are skipped, so frame 11 is the first one that is recorded and
            // detected.
            if (frameCount > 10) {
                // Rotates the buffer in place, mirrored for the front camera, so the recorder and
                // detector both get the 480x640 frame.
                GarraDorHelper.yuv420spRotate(data, 640, 480, dataRotation, !isCameraBack);
                pushVideoFrame(data);
                HSImage image = new HSImage(0, 480, 640, data);
                detectHelper.inputLive(image);
                // In any log mode, only frame 15 is saved as liveTest.jpg in the external cache.
                if (frameCount == 15 && logMode > 0) {
                    //日志模式下保存一帧预览图片
                    Bitmap bitmap = imageConverter.toBitmap(data, 480, 640);
                    String dirPath = getExternalCacheDir().getPath() + File.separator;
                    FileUtil.saveBitmap(bitmap, 80, dirPath + "liveTest.jpg");
                }
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        DensityUtils.setBrightness(this, 0.8f);
        // Clearing finished here is what lets the guards in the outcome methods report again after
        // the activity resumes.
        finished = false;
        resetDetectState();
        if (!initSuccess) {
            detectHelper.stopDetect();
            // Init failure is reported here, after onCreate, so the code 2 callback and finish()
            // go through the normal finished guard.
            failAndFinish(2);
        } else {
            detectHelper.setResultListener(this);
        }
        //检查相机和录音权限
        requestPermissionsIfNeeded();
    }

    public final void pauseVideoRecorder() {
        if (videoRecorder != null) {
            videoRecorder.pause();
        }
    }

    /**
     * 当前时间字符串，用于生成文件名
     */
    public final String getCurrentTimeStr() {
        // The pattern yields a 17-digit timestamp down to milliseconds, used in the video and log
        // file names.
        SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.getDefault());
        return df.format(new Date());
    }

    public final void stopVideoRecorder() {
        Logger.log(logTag, "stopVideoRecorder");
        // The recorder is stopped and dropped only while it is recording. After that,
        // pushVideoFrame and pauseVideoRecorder do nothing.
        if (videoRecorder != null && videoRecorder.isRecording()) {
            videoRecorder.stop();
            videoRecorder = null;
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        Logger.log(logTag, "surfaceChanged");
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        int cameraId = CameraHelper.findCameraId(this, isCameraBack);
        // A negative id means no camera matched isCameraBack, which ends the run with code 3.
        if (cameraId < 0) {
            failAndFinish(3);
        } else {
            // This rotation must be known before frames arrive, because onPreviewFrame rotates
            // each buffer with it.
            dataRotation = CameraHelper.getDisplayRotation(this, cameraId);
            CameraHelper.setPreviewDisplay(this, holder);
            Log.i(logTag, "dataRotation = " + dataRotation + ", cameraId = " + cameraId);
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Releases the camera with the surface. onPause also releases it.
        CameraHelper.release();
    }

    public final void onRecordTick() {
        elapsedSeconds += 1;
        // The timer's delay is 0, so the first tick shows 00:00:01. With the default 15, the text
        // runs up to 00:00:15, and the 16th tick fails with code 4.
        if (elapsedSeconds <= recordTimeout) {
            time.setText(String.format("00:00:%02d", elapsedSeconds));
        } else {
            cancelTimer();
            detectHelper.stopDetect();
            failAndFinish(4);
        }
    }

    public final void cancelTimer() {
        if (recordTimer != null) {
            recordTimer.cancel();
            recordTimer = null;
        }
    }

    public final String getErrorMessage(int errCode) {
        // Codes that are not listed return an empty message.
        String msg = "";
        if (errCode == 1) {
            msg = "非活体失败";
        } else if (errCode == 2) {
            msg = "SDK初始化失败";
        } else if (errCode == 3) {
            msg = "摄像头打开失败";
        } else if (errCode == 4) {
            msg = "录制超时失败";
        } else if (errCode == 5) {
            msg = "检测中无人脸失败";
        } else if (errCode == 6) {
            msg = "检测中多人脸失败";
        } else if (errCode == 7) {
            msg = "非常规操作";
        } else if (errCode == 8) {
            msg = "未采集到活体照片";
        } else if (errCode == 9) {
            msg = "视频录制失败";
        } else if (errCode == 10) {
            msg = "录制中断退出";
        } else if (errCode == 11) {
            msg = "主动退出了录制";
        } else if (errCode == 12) {
            msg = "动作必须包含注视";
        }
        return msg;
    }

    public final void setupNotchScreen() {
        // Devices without a notch keep the bar as laid out and leave notchScreen false.
        if (!notchHelper.hasNotch(this)) {
            Logger.log(logTag, Build.MODEL + "is not notchScreen device");
            return;
        }
        notchHelper.prepare(this);
        notchHelper.detect(this, new NotchScreen.NotchCallback() {
            @Override
            public void onNotchInfo(NotchScreen.NotchInfo notchInfo) {
                Logger.log(logTag, Build.MODEL + " Is this screen notch? " + notchInfo.hasNotch);
                if (notchInfo.hasNotch) {
                    // Each rectangle adds its bottom edge to the bar height, while the title
                    // margin and notchHeight take the last rectangle's value. For one notch ending
                    // at 80, the bar grows by 80 and the title margin becomes 80.
                    for (Rect notchRect : notchInfo.notchRects) {
                        Logger.log(logTag, Build.MODEL + " notch screen Rect =  " + notchRect.toShortString());
                        LinearLayout barContent = (LinearLayout) findViewById(
                                useAarRes ? R.id.htjc_bar_content : ResHelper.getId(LiveRecordActivity.this, "htjc_bar_content"));
                        LinearLayout.LayoutParams contentParams = (LinearLayout.LayoutParams) barContent.getLayoutParams();
                        contentParams.height += notchRect.bottom;
                        barContent.setLayoutParams(contentParams);

                        RelativeLayout barTitle = (RelativeLayout) findViewById(
                                useAarRes ? R.id.htjc_bar_title : ResHelper.getId(LiveRecordActivity.this, "htjc_bar_title"));
                        LinearLayout.LayoutParams titleParams = (LinearLayout.LayoutParams) barTitle.getLayoutParams();
                        titleParams.topMargin = notchRect.bottom;
                        barTitle.setLayoutParams(titleParams);

                        notchScreen = true;
                        notchHeight = notchRect.bottom;
                    }
                }
            }
        });
    }

    public final void finishWithResult(HSFaceLivenessResult result) {
        if (!finished) {
            finished = true;
            resetDetectState();
            // A JPEG at quality 80. The face rectangle is built from the result's x, y, width and
            // height, so right = x + width and bottom = y + height.
            byte[] imageData = compressBitmap(result.liveImage, 80);
            RectF rect = new RectF(result.x, result.y, result.x + result.width, result.y + result.height);
            if (recordResult != null) {
                recordResult.onResult(rect, imageData, videoPath);
            }
            finish();
        }
    }
}
