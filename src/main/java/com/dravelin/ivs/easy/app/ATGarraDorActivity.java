/*
 * Runs an action-based face liveness check over a full-screen camera preview and reports the
 * outcome through the static IVSLiveResult callback. Intent extras configure it: onCreate builds
 * the detector, the optional recorder, the views and the parsed action sequence, and onResume
 * checks the setup and asks for permissions. surfaceCreated then opens the camera, and each
 * preview frame is rotated, recorded and pushed into GarraDorHelper. The detector answers through
 * onLiveFound and onActionPass, which walk an index through actionSequence, drive ActionController
 * icons and a per-action countdown thread, and end in finishPass, finishFail or fail. Those three
 * act only while finished is false, and onPause reports an interruption when none of them has run.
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
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravelin.hsfacedetector.R;
import com.dravelin.ivs.alg.HSActionType;
import com.dravelin.ivs.alg.HSFaceLivenessResult;
import com.dravelin.ivs.alg.HSFaceType;
import com.dravelin.ivs.alg.HSImage;
import com.dravelin.ivs.alg.HSLiveParam;
import com.dravelin.ivs.alg.GarraDorHelper;
import com.dravelin.ivs.alg.ResultListener;
import com.dravelin.ivs.easy.IVSLiveResult;
import com.dravelin.ivs.easy.view.RoundProgressBarView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import v1.RecordCallback;
import v1.RecorderConfig;
import v1.VideoRecorder;

import utils.ActionController;
import utils.ActionParser;
import utils.CameraHelper;
import unnamed.FileUtil;
import utils.ImageConverter;
import utils.Logger;
import utils.ResHelper;
import unnamed.DensityUtils;

import notch.NotchHelper;
import notch.NotchScreen.NotchCallback;
import notch.NotchScreen.NotchInfo;

/**
 * The activity is itself the surface callback, the camera preview callback and the detector's
 * ResultListener, so camera, surface and detection events all land as methods on this one instance
 * and share its fields.
 */
public class ATGarraDorActivity extends Activity implements SurfaceHolder.Callback, Camera.PreviewCallback, ResultListener {

    public static final String TAG = "ATGarraDorActivity";
    // 动作提示文字
    public TextView tipText;
    public TextView remindText;
    public ImageView actionAnimView;
    public ImageView guiderImageView;
    // 预览 View
    public SurfaceView previewSurfaceView;
    public SurfaceHolder surfaceHolder;
    // 录像
    public VideoRecorder videoRecorder;
    /**
     * Only when this is true and videoSavePath is non-null does initVideoRecorder create a
     * recorder, and pushFrameToRecorder and startVideoRecorder do nothing while it is absent.
     */
    public boolean needVideoRecord;
    public String videoSavePath;
    // 活体检测回调
    public static IVSLiveResult resultCallback;
    // 亮度信息
    public float screenScale;
    // 检测对象
    public GarraDorHelper garraDorHelper;
    /**
     * Despite the name this is an ImageConverter, and it is used only to turn frame 15 into a
     * Bitmap for the debug JPEG written when logMode is above 0.
     */
    public ImageConverter cameraHelper;
    /**
     * Set in surfaceCreated from the chosen camera id, then passed to yuv420spRotate for every
     * processed frame.
     */
    public int dataRotation;
    /**
     * True only when GarraDorHelper.init returned 0, and onResume reports code 2 when it is false.
     */
    public boolean initSuccess;
    // 标记检测是否已经完成
    public boolean finished;
    /**
     * Set by the back key or the return button, and onPause reads it to send code 11 once the
     * activity is already finished.
     */
    public boolean backPressed = false;
    // 权限请求对话框显示期间的暂停不视为意外中断
    private boolean permissionRequested = false;
    // 是否为刘海屏及刘海高度
    public boolean notchScreen = false;
    /**
     * Holds the bottom of the last notch rectangle seen, which adjustNotchLayout adds to or
     * removes from the top bar when the fold state changes.
     */
    public int notchHeight = 0;

    // 当前帧
    public int frameCount = 0;
    // 有效帧计数
    public int faceValidCount = 0;

    // 标记有效帧达到3开始动作检测
    public boolean actionStarted;
    // 动作转换是否进行中
    public boolean actionTransToNext;


    // 配置项
    public String actionNextText;
    public boolean isSound;
    /**
     * Chooses the camera in surfaceCreated; its negation is the mirror flag for yuv420spRotate, so
     * front-camera frames are mirrored.
     */
    public boolean isCameraBack;

    public NotchHelper notchHelper = NotchHelper.getInstance();

    /**
     * Comes from the singleActionTimeout extra and is copied into countdown as the sleep in
     * milliseconds per progress tick. With the default 8, the 1001 ticks take at least about 8
     * seconds per action.
     */
    public int keepStillTime = 8;

    public RoundProgressBarView progressBar;

    /**
     * Loop flag of the countdown thread, set just before the thread starts and cleared by
     * stopActionThread.
     */
    public boolean execThread = false;

    /**
     * Counts countdown ticks from 0 up to 1001; the progress bar's maximum is 1000.
     */
    public int progressCount = 0;

    /**
     * Bound to the main looper so that ActionController listener work, such as advancing the
     * action, runs on the UI thread.
     */
    public Handler uiHandler;

    /**
     * Written by the countdown thread and read by onLiveFound, so a timeout is reported as code 4
     * only when the next detector result arrives.
     */
    public boolean timed_out = false;

    public String license;
    public String modelFolder;
    /**
     * 0 means no detector log path, 1 uses the path "logi", 2 writes a timestamped file in the
     * external cache; any value above 0 also saves frame 15 as a JPEG.
     */
    public int logMode;

    // ui
    public Thread thread;

    /**
     * Only a recorder that is currently recording is stopped and dropped, so repeated calls from
     * fail, finishPass and onPause are harmless no-ops after the first.
     */
    public final void stopVideoRecorder() {
        Logger.log(TAG, "stopVideoRecorder");
        if (videoRecorder != null && videoRecorder.isRecording()) {
            videoRecorder.stop();
            videoRecorder = null;
        }
    }

    /**
     * Chooses every resource lookup: true uses the compiled R ids, false resolves the same names
     * through ResHelper at run time.
     */
    public boolean aarRef = false;

    /**
     * On notch devices the callback makes the top bar taller by each notch rectangle's bottom and
     * pushes the title down by it. With several rectangles the height grows for each one, while
     * topMargin and notchHeight keep only the last.
     */
    public final void load_Notch() {
        if (!notchHelper.isNotchScreen(this)) {
            Logger.log(TAG, Build.MODEL + "is not notchScreen device");
            return;
        }
        notchHelper.initNotch(this);
        notchHelper.requestNotchInfo(this, new NotchCallback() {

            @Override
            public void onNotchInfo(final NotchInfo notchInfo) {
                Logger.log(TAG, Build.MODEL + " Is this screen notch? " + notchInfo.isNotch);
                if (notchInfo.isNotch) {
                    for (final Rect rect : notchInfo.rects) {
                        Logger.log(TAG, Build.MODEL + " notch screen Rect =  " + rect.toShortString());
                        LinearLayout.LayoutParams params = null;
                        View view = findViewById(aarRef ? R.id.htjc_bar_content : ResHelper.getId(ATGarraDorActivity.this, "htjc_bar_content"));
                        params = (LinearLayout.LayoutParams) view.getLayoutParams();
                        // For example a bar height of 100 and a rect bottom of 80 gives a bar 180
                        // high.
                        params.height = params.height + rect.bottom;
                        view.setLayoutParams(params);

                        view = findViewById(aarRef ? R.id.htjc_bar_title : ResHelper.getId(ATGarraDorActivity.this, "htjc_bar_title"));
                        params = (LinearLayout.LayoutParams) view.getLayoutParams();
                        params.topMargin = rect.bottom;
                        view.setLayoutParams(params);
                        notchScreen = true;
                        notchHeight = rect.bottom;
                    }
                }
            }
        });
    }

    // 设置结果回调
    public static void setResultCallback(IVSLiveResult callback) {
        // Static, so it is shared by every instance and must be set before the activity starts;
        // each outcome reads it and skips the call when it is null.
        resultCallback = callback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fullscreen is requested before setContentView so that the window is laid out without the
        // status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // 根据Intent设置界面
        readIntent();
        // 设置布局
        setContentView(aarRef ? R.layout.activity_atlive_detect : ResHelper.getLayout(this, "activity_atlive_detect"));
        // 初始化摄像头帮助者
        cameraHelper = new ImageConverter(this);
        // 亮度的大小
        screenScale = DensityUtils.getScreenScale(this);
        // Created before initActionController, whose listeners post to it.
        uiHandler = new Handler(Looper.getMainLooper());
        // 活体检测1初始化
        Logger.init(this, logMode);
        // initDetector has to follow readIntent and Logger.init, because it uses license,
        // modelFolder and logMode and may call getExternalCacheDir for the log file.
        initDetector();
        // 初始化视频录制
        initVideoRecorder();
        // 初始化View控件
        initViews();
        // 活体检测初始化2
        initSequence();
        // This runs after initSequence, so the listeners it installs can index actionSequence as
        // soon as detection starts.
        initActionController();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.log(TAG, TAG + " on destroy");
        // Runs after onPause has already stopped detection, so here only the detector's own
        // resources are released.
        garraDorHelper.destroy();
        System.gc();
    }

    // 当用户点击物理回退键时回调此函数
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only flags are set here; super handles the back key, and the onPause that follows then
        // sees finished and backPressed and reports code 11.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Logger.log(TAG, "onBackClick");
            backPressed = true;
            finished = true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        // 释放摄像机
        Logger.log(TAG, TAG + " on pause");
        // The pause caused by the permission dialog is skipped once, so the camera, detector and
        // countdown keep running and no interruption is reported.
        if (permissionRequested) {
            permissionRequested = false;
            return;
        }
        // Teardown order: camera first so no new frames arrive, then the detector, brightness,
        // controller, recorder, counters and countdown thread.
        CameraHelper.release();
        garraDorHelper.stopDetect();
        DensityUtils.setBrightness(this, screenScale);
        // 释放活体检测控制器
        releaseController();
        // 停止录像
        stopVideoRecorder();
        // 重置活体检测状态
        resetState();
        // 停止活体检测线程
        stopActionThread();
        // 检测是否有未知原因退出
        if (!finished) {
            // Reaching a real pause without any outcome counts as an unexpected interruption: code
            // 10 is reported and the activity closes.
            finished = true;
            if (resultCallback != null) {
                resultCallback.onFail(10, failMessage(10));
            }
            finish();
        } else if (backPressed) {
            // 主动退出时 backPressed 为 true
            if (resultCallback != null) {
                // The activity is already finishing here, so only the code 11 report is needed.
                resultCallback.onFail(11, failMessage(11));
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.log(TAG, TAG + " on resume");
        // Brightness is raised to 0.8 during detection; onPause restores the screenScale read in
        // onCreate.
        DensityUtils.setBrightness(this, 0.8f);
        // Cleared on every resume so that a resumed session can report an outcome again, with the
        // frame and valid-face counters reset too.
        finished = false;
        resetState();
        if (!initSuccess) {
            garraDorHelper.stopDetect();
            fail(2);
        } else {
            // 动作列表必须包含注视（1）
            if (actionNextText.contains("1")) {
                // The test is a plain substring check on the raw action string, so any list whose
                // text contains the digit 1 passes; otherwise code 12 is reported.
                garraDorHelper.setResultListener(this);
            } else {
                garraDorHelper.stopDetect();
                fail(12);
            }
        }
        // Runs last, so a permission dialog opened here triggers the onPause that
        // permissionRequested tells onPause to skip.
        checkPermissions();
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        // frameCount restarts at 0 in resetState, so the first 10 frames are dropped again after
        // every resume.
        ++frameCount;
        // 前10帧丢弃
        if (!finished && frameCount > 10) {
            // The camera buffer is taken as 640 by 480 and rotated in place. Afterwards the same
            // data is described with the dimensions swapped (480 then 640), which matches the
            // recorder's 480-wide, 640-high config and the debug bitmap conversion.
            int srcWidth = 640;
            int srcHeight = 480;
            GarraDorHelper.yuv420spRotate(data, srcWidth, srcHeight, dataRotation, !isCameraBack);
            // The recorder gets the rotated, possibly mirrored buffer, so the video matches what
            // the detector sees.
            pushFrameToRecorder(data);
            final HSImage image = new HSImage(0, srcHeight, srcWidth, data);
            garraDorHelper.inputLive(image);
            // Frame 15 is the fifth frame actually processed after the 10 skipped ones.
            if (frameCount == 15 && logMode > 0) {
                Bitmap bitmap = cameraHelper.convert(data, srcHeight, srcWidth);
                FileUtil.saveJpeg(bitmap, 80, getExternalCacheDir().getPath() + File.separator + "liveTest.jpg");
            }
        }
    }

    // 设置动作图标到界面上
    public final void setActionIcon(HSActionType ha) {
        // The icon index matches the action code used by toActionType (0 idle through 5 open
        // mouth); any other type, such as the final GARRADOR stage, leaves the icon unchanged.
        if (ha == HSActionType.HS_ACTION_TYPE_IDLE) {//空帧
            actionController.showAction(0);
        } else if (ha == HSActionType.HS_ACTION_TYPE_KEEPSTILL) {//保持静止
            actionController.showAction(1);
        } else if (ha == HSActionType.HS_ACTION_TYPE_NODHEAD) {//点头
            actionController.showAction(2);
        } else if (ha == HSActionType.HS_ACTION_TYPE_SHAKEHEAD) {//摇头
            actionController.showAction(3);
        } else if (ha == HSActionType.HS_ACTION_TYPE_BLINKEYE) {//眨眼
            actionController.showAction(4);
        } else if (ha == HSActionType.HS_ACTION_TYPE_OPENMOUTH) {//张嘴
            actionController.showAction(5);
        }
    }

    /**
     * Called for each processed frame; without a recorder the frame goes only to the detector.
     */
    public final void pushFrameToRecorder(byte[] yuvData) {
        if (videoRecorder != null) {
            videoRecorder.writeFrame(yuvData);
        }
    }

    /**
     * The recorder is built at most once and only when a save path exists; it starts later, in
     * startVideoRecorder, when the third valid face is seen.
     */
    public final void initVideoRecorder() {
        if (needVideoRecord) {
            if (videoSavePath != null) {
                if (videoRecorder == null) {
                    videoRecorder = new VideoRecorder(createRecorderConfig());
                    videoRecorder.setRecordCallback(recorderListener);
                }
            } else {
                Logger.log(TAG, "you should set videoSavePath for record");
            }
        }
    }

    // 活体检测
    public final void initDetector() {
        // A fresh helper is built with fixed face-size limits of 80 to 160 and mask and occlusion
        // checks on. The init return value alone decides initSuccess, which onResume checks.
        garraDorHelper = new GarraDorHelper();
        HSLiveParam param = new HSLiveParam();
        param.setMinFaceSize(80);           //人脸最小尺寸
        param.setMaxFaceSize(160);          //人脸最大尺寸
        param.setCheckMaskWear(true);       //是否检测口罩佩戴
        param.setCheckOcclusion(true);      //是否检测遮挡
        param.setCloseMouthQuality(false);   //是否检测闭嘴质量
        param.setLicense(license);
        param.setModelFolder(modelFolder);
        if (logMode == 1) {  // 1使用"logi"日志路径，2保存日志到外部缓存目录下的文件
            param.setLogPath("logi");
        } else if (logMode == 2) {
            param.setLogPath(getExternalCacheDir().getPath() + File.separator + "log_" + timestamp() + ".txt");
        }
        // 初始化活体检测库
        initSuccess = garraDorHelper.init(this, param) == 0;
    }

    /**
     * Setting countdown to 0 makes each remaining tick of the running countdown thread sleep 0 ms.
     * The thread then races to 1001, and because countdown is zero it stops without setting
     * timed_out.
     */
    public final void resetCountdown() {

        this.countdown = 0;

    }

    /**
     * Missing extras fall back to defaults: no recording, no sound, front camera, 8 ms per tick,
     * log mode 0. An action list that ActionParser rejects becomes "1", a single keep-still
     * action.
     */
    public final void readIntent() {
        Intent intent = getIntent();
        needVideoRecord = intent.getBooleanExtra("isNeedVideoRecord", false);
        isSound = intent.getBooleanExtra("openSound", false);
        isCameraBack = intent.getBooleanExtra("isCameraBack", false);
        String videoSavePathTmp = intent.getStringExtra("videoSavePath");
        if (videoSavePathTmp != null) {
            videoSavePath = FileUtil.toFile(videoSavePathTmp).getPath();
        }
        keepStillTime = intent.getIntExtra("singleActionTimeout", 8);
        String action = intent.getStringExtra("actionList");
        if (ActionParser.isValid(action)) {
            actionNextText = action;
        } else {
            actionNextText = "1";
        }
        license = intent.getStringExtra("license");
        modelFolder = intent.getStringExtra("modelFolder");
        logMode = intent.getIntExtra("logMode", 0);
        // The resource package must be set before any ResHelper lookup, which onCreate does right
        // after this returns.
        ResHelper.setPackageName(intent.getStringExtra("resPackageName"));
        aarRef = intent.getBooleanExtra("aarRef", false);
    }

    // 解析动作序列
    private void initSequence() {
        // The index restarts at the first action; onActionPass compares it with the last index to
        // decide whether detection is complete.
        actionSequence = ActionParser.parse(actionNextText);
        actionControlCopy = 0;
    }

    /**
     * load_Notch runs before layoutPreview, because layoutPreview reads the top bar height that
     * the notch callback may enlarge. The surface callback added here is what later opens the
     * camera in surfaceCreated.
     */
    public final void initViews() {
        load_Notch();
        layoutPreview();
        surfaceHolder = previewSurfaceView.getHolder();
        // Keeps the screen on while the preview exists; surfaceDestroyed turns this off again.
        surfaceHolder.setKeepScreenOn(true);
        surfaceHolder.addCallback(this);
        tipText = (TextView) findViewById(aarRef ? R.id.htjc_tv_tip : ResHelper.getId(this, "htjc_tv_tip"));
        guiderImageView = (ImageView) findViewById(aarRef ? R.id.htjc_iv_guider : ResHelper.getId(this, "htjc_iv_guider"));
        // The guider image's drawable must be an AnimationDrawable or this cast throws; it is
        // stopped so the guider stays still.
        guiderAnimation = (AnimationDrawable) guiderImageView.getDrawable();
        guiderAnimation.stop();

        // The variable is reused below for the return button.
        ImageView imageView = (ImageView) findViewById(aarRef ? R.id.htjc_iv_succeed : ResHelper.getId(this, "htjc_iv_succeed"));

        progressBar = (RoundProgressBarView) findViewById(aarRef ? R.id.htjc_progress_bar : ResHelper.getId(this, "htjc_progress_bar"));

        imageView = (ImageView) findViewById(aarRef ? R.id.htjc_iv_return : ResHelper.getId(this, "htjc_iv_return"));
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button finishes only while no outcome has been reported, and it sets
                // backPressed so the following onPause reports code 11.
                if (!finished) {
                    finished = true;
                    backPressed = true;
                    finish();
                }
            }
        });

        remindText = (TextView) findViewById(aarRef ? R.id.htjc_tv_remind : ResHelper.getId(this, "htjc_tv_remind"));
        actionAnimView = (ImageView) findViewById(aarRef ? R.id.htjc_action_anim : ResHelper.getId(this, "htjc_action_anim"));
    }

    /**
     * The preview fills the screen width at a 4:3 portrait ratio and sits just below the top bar.
     * For example, a 1080-pixel-wide screen gives a height of 1080 × 640 / 480 = 1440.
     */
    public final void layoutPreview() {
        previewSurfaceView = (SurfaceView) findViewById(aarRef ? R.id.htjc_sfv_preview : ResHelper.getId(this, "htjc_sfv_preview"));

        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) previewSurfaceView.getLayoutParams();
        params.width = DensityUtils.getScreenWidth(this);
        params.height = params.width * 640 / 480;
        params.topMargin = findViewById(aarRef ? R.id.htjc_bar_content : ResHelper.getId(this, "htjc_bar_content")).getLayoutParams().height;

        Logger.log(TAG, "surfaceTopMargin = " + params.topMargin);
        previewSurfaceView.setLayoutParams(params);
    }

    // 释放动作控制器
    public final void releaseController() {
        // The listeners are cleared before the reference is dropped, so a released controller
        // cannot call back into this activity.
        if (actionController != null) {
            actionController.release();
            actionController.setOnIdleListener(null);
            actionController.setOnStartListener(null);
            actionController.setOnStopListener(null);
            actionController.setOnActionListener(null);
            actionController.setOnFinishListener(null);
            actionController = null;
        }
    }

    /**
     * Only the per-session counters and the timeout flag are cleared; actionControlCopy and
     * actionCompleted keep their values.
     */
    public final void resetState() {
        frameCount = 0;
        faceValidCount = 0;
        actionStarted = false;
        timed_out = false;
    }

    // 检测结果回调
    @Override
    public void onLiveFound(HSFaceLivenessResult livenessResult) {
        // Valid frames are counted cumulatively, not consecutively, and the equality test means
        // the recorder starts and the first action is assigned exactly once per reset, on the
        // third valid result.
        if (livenessResult.faceType == HSFaceType.HS_FACE_TYPE_VALID) {
            faceValidCount++;
            if (faceValidCount == 3) {
                startVideoRecorder();
                HSActionType ha = toActionType(actionSequence[actionControlCopy]);
                garraDorHelper.setAction(ha);
                setActionIcon(ha);
                showActionHint(ha);
                actionStarted = true;
            }
        }
        // Once actions have started, losing the face ends the session with code 5 and a
        // discontinuous face with code 7; before that, every state only updates the tip.
        if (actionStarted) {
            if (livenessResult.faceType == HSFaceType.HS_FACE_TYPE_NULL) {
                garraDorHelper.stopDetect();
                fail(5);// 检测中无人脸失败
            } else if (livenessResult.faceType == HSFaceType.HS_FACE_TYPE_DISCONTINUOUS) {
                garraDorHelper.stopDetect();
                fail(7);// 非常规的操作
            } else {
                showFaceTip(livenessResult.faceType);
            }

        } else {// 动作开始前仅提示人脸状态
            showFaceTip(livenessResult.faceType);
        }
        // This check runs on every detector result, so a timeout from the countdown thread takes
        // effect on the next result after it is set.
        if (timed_out) {
            garraDorHelper.stopDetect();
            fail(4);
        }
        // 所有动作完成
        if (actionCompleted) {
            // After the last action passes, liveState 1 passes, 2 fails with the image and 3 fails
            // with code 8; any other value keeps waiting for more frames.
            if (livenessResult.liveState == 1) {// 真人判定成功
                garraDorHelper.stopDetect();
                finishPass(livenessResult);
            } else if (livenessResult.liveState == 2) {// 真人判定失败 Fail
                garraDorHelper.stopDetect();
                finishFail(livenessResult);
            } else if (livenessResult.liveState == 3) {
                garraDorHelper.stopDetect();
                fail(8);// 未采集到活体照片
            }
        }
    }

    /**
     * Tips are throttled to one update every 500 ms. An unlisted face type leaves the previous
     * text showing but still restarts the 500 ms window.
     */
    public final void showFaceTip(HSFaceType faceType) {
        // 人脸状态提示
        long nowTime = System.currentTimeMillis();
        if (nowTime - lastFaceTipTime > 500) {
            if (faceType == HSFaceType.HS_FACE_TYPE_OUTSIDE) {
                tipText.setText(aarRef ? R.string.faceOutsideText : ResHelper.getString(this, "faceOutsideText"));
                tipText.setVisibility(View.VISIBLE);
            } else if (faceType == HSFaceType.HS_FACE_TYPE_FAR) {
                tipText.setText(aarRef ? R.string.faceFarText : ResHelper.getString(this, "faceFarText"));
                tipText.setVisibility(View.VISIBLE);
            } else if (faceType == HSFaceType.HS_FACE_TYPE_CLOSE) {
                tipText.setText(aarRef ? R.string.faceCloseText : ResHelper.getString(this, "faceCloseText"));
                tipText.setVisibility(View.VISIBLE);
            } else if (faceType == HSFaceType.HS_FACE_TYPE_YAW
                    || faceType == HSFaceType.HS_FACE_TYPE_PITCH
                    || faceType == HSFaceType.HS_FACE_TYPE_ROLL) {
                tipText.setText(aarRef ? R.string.faceYawText : ResHelper.getString(this, "faceYawText"));
                tipText.setVisibility(View.VISIBLE);
            } else if (faceType == HSFaceType.HS_FACE_TYPE_BLUR) {
                tipText.setText(aarRef ? R.string.faceBlurText : ResHelper.getString(this, "faceBlurText"));
                tipText.setVisibility(View.VISIBLE);
            } else if (faceType == HSFaceType.HS_FACE_TYPE_MASK) {
                tipText.setText(aarRef ? R.string.faceMaskText : ResHelper.getString(this, "faceMaskText"));
                tipText.setVisibility(View.VISIBLE);
            } else if (faceType == HSFaceType.HS_FACE_TYPE_LIGHT) {
                tipText.setText(aarRef ? R.string.faceLightText : ResHelper.getString(this, "faceLightText"));
                tipText.setVisibility(View.VISIBLE);
            } else if (faceType == HSFaceType.HS_FACE_TYPE_EYE_OCCLUSION) {
                tipText.setText(aarRef ? R.string.eyeOcclusionText : ResHelper.getString(this, "eyeOcclusionText"));
                tipText.setVisibility(View.VISIBLE);
            } else if (faceType == HSFaceType.HS_FACE_TYPE_MOUTH_OCCLUSION) {
                tipText.setText(aarRef ? R.string.mouthOcclusionText : ResHelper.getString(this, "mouthOcclusionText"));
                tipText.setVisibility(View.VISIBLE);
            } else if (faceType == HSFaceType.HS_FACE_TYPE_NOSE_OCCLUSION) {
                tipText.setText(aarRef ? R.string.noseOcclusionText : ResHelper.getString(this, "noseOcclusionText"));
                tipText.setVisibility(View.VISIBLE);
            } else if (faceType == HSFaceType.HS_FACE_TYPE_DISCONTINUOUS) {
                tipText.setText(aarRef ? R.string.faceDiscontinuousText : ResHelper.getString(this, "faceDiscontinuousText"));
                tipText.setVisibility(View.VISIBLE);
            } else if (faceType == HSFaceType.HS_FACE_TYPE_VALID) {
                // A valid face hides the tip, keeping its space in the layout.
                tipText.setVisibility(View.INVISIBLE);
            }
            lastFaceTipTime = System.currentTimeMillis();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Logger.log(TAG, "newConfig.screenHeightDp:" + newConfig.screenHeightDp + ", newConfig.screenWidthDp:" + newConfig.screenWidthDp);
        Logger.log(TAG, "screenHeight:" + DensityUtils.getScreenWidth(this) + ", screenWidth:" + DensityUtils.getScreenHeight(this));
        boolean isFold = newConfig.screenHeightDp * 1f / newConfig.screenWidthDp > 2f;
        adjustNotchLayout(isFold);
        layoutPreview();
    }

    /**
     * Each call adds or subtracts the offset from the current sizes without remembering the
     * previous state, so the result depends on calls alternating between folded and unfolded. The
     * offset is notchHeight on notch screens, a fixed 126 on one matched model, and 0 otherwise.
     */
    public final void adjustNotchLayout(boolean isFold) {
        LinearLayout.LayoutParams params = null;
        View view = findViewById(aarRef ? R.id.htjc_bar_content : ResHelper.getId(this, "htjc_bar_content"));
        params = (LinearLayout.LayoutParams) view.getLayoutParams();
        if (notchScreen) {
            Logger.log(TAG, Build.MODEL + " isNotchScreen and isFold = " + isFold);
            if (isFold) {
                params.height = params.height + notchHeight;     // 折叠屏折叠，刘海高度需要增加
                view.setLayoutParams(params);

                view = findViewById(aarRef ? R.id.htjc_bar_title : ResHelper.getId(this, "htjc_bar_title"));
                params = (LinearLayout.LayoutParams) view.getLayoutParams();
                params.topMargin = params.topMargin + notchHeight;
                view.setLayoutParams(params);
            } else {
                params.height = params.height - notchHeight;     // 展开，刘海高度需要减下来
                view.setLayoutParams(params);

                view = findViewById(aarRef ? R.id.htjc_bar_title : ResHelper.getId(this, "htjc_bar_title"));
                params = (LinearLayout.LayoutParams) view.getLayoutParams();
                params.topMargin = params.topMargin - notchHeight;
                view.setLayoutParams(params);
            }

        } else {
            String model = Build.MODEL;
            int tmp = 0;
            if (model.toUpperCase().contains("TET-AN")) {
                tmp = 126;      // 该机型的固定顶部偏移
            }
            Logger.log(TAG, model + " is notNotchScreen and isFold = " + isFold);
            if (isFold) {
                params.height = params.height + tmp;     // 折叠屏折叠，刘海高度需要增加
                view.setLayoutParams(params);

                view = findViewById(aarRef ? R.id.htjc_bar_title : ResHelper.getId(this, "htjc_bar_title"));
                params = (LinearLayout.LayoutParams) view.getLayoutParams();
                params.topMargin = params.topMargin + tmp;
                view.setLayoutParams(params);
            } else {
                params.height = params.height - tmp;     // 展开，刘海高度需要减下来
                view.setLayoutParams(params);

                view = findViewById(aarRef ? R.id.htjc_bar_title : ResHelper.getId(this, "htjc_bar_title"));
                params = (LinearLayout.LayoutParams) view.getLayoutParams();
                params.topMargin = params.topMargin - tmp;
                view.setLayoutParams(params);
            }
        }
    }

    /**
     * Resets the bar to 0 out of 1000 and starts a thread that advances it one tick per countdown
     * milliseconds. After the tick that reaches 1001 the thread stops itself and marks a timeout
     * only if countdown is still non-zero.
     */
    public final void startCountdown() {

        progressCount = 0;
        countdown = keepStillTime;
        progressBar.setProgress(0);
        progressBar.setMaxProgress(1000);
        // 创建一个线程，用于计算时间
        thread = new Thread() {
            @Override
            public void run() {
                // Each pass rechecks execThread, so stopActionThread ends the loop on the next
                // iteration instead of interrupting it.
                while (execThread) {
                    // 利用计数器统计时间
                    if (progressCount <= 1000) {
                        progressCount += 1;
                        if (progressBar != null) {
                            progressBar.setProgress(progressCount);
                        }
                        // 通过休眠控制时间
                        Thread thread_Time = ATGarraDorActivity.this.thread;
                        if (thread_Time != null) {
                            try {
                                Thread.sleep(countdown);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                        // 计数达到1001说明计时到达了预定界限
                        if (progressCount == 1001) {
                            // 手动停止线程
                            stopActionThread();
                            // A zero countdown means resetCountdown ran because the action passed,
                            // so running out of ticks then is not a timeout.
                            if (countdown != 0) {
                                timed_out = true;
                            }
                            break;
                        }
                    }

                }
            }
        };
        // The flag is set just before start so that the new thread's first loop check passes.
        execThread = true;
        thread.start();
    }


    // 保持静止
    private void keepStillAction() {
        // Each action shows its text, restarts the background animation and starts a fresh
        // countdown, so every action gets the full per-action time.
        remindText.setText(aarRef ? R.string.keepStillText : ResHelper.getString(this, "keepStillText"));
        actionAnimView.setBackgroundResource(aarRef ? R.drawable.htjc_miaodaianimgaze : ResHelper.getDrawable(this, "htjc_miaodaianimgaze"));
        ((AnimationDrawable) actionAnimView.getBackground()).start();
        startCountdown();
    }

    // 点头
    private void nodHeadAction() {
        remindText.setText(aarRef ? R.string.nodHeadText : ResHelper.getString(this, "nodHeadText"));
        actionAnimView.setBackgroundResource(aarRef ? R.drawable.htjc_miaodaianimnod : ResHelper.getDrawable(this, "htjc_miaodaianimnod"));
        ((AnimationDrawable) actionAnimView.getBackground()).start();
        startCountdown();
    }

    private void shakeHeadAction() {
        remindText.setText(aarRef ? R.string.shakeHeadText : ResHelper.getString(this, "shakeHeadText"));
        actionAnimView.setBackgroundResource(aarRef ? R.drawable.htjc_miaodaianimshake : ResHelper.getDrawable(this, "htjc_miaodaianimshake"));
        ((AnimationDrawable) actionAnimView.getBackground()).start();
        startCountdown();
    }

    private void blinkEyeAction() {
        remindText.setText(aarRef ? R.string.blinkEyeText : ResHelper.getString(this, "blinkEyeText"));
        actionAnimView.setBackgroundResource(aarRef ? R.drawable.htjc_miaodaianimblink : ResHelper.getDrawable(this, "htjc_miaodaianimblink"));
        ((AnimationDrawable) actionAnimView.getBackground()).start();
        startCountdown();
    }

    private void openMouthAction() {
        remindText.setText(aarRef ? R.string.openMouthText : ResHelper.getString(this, "openMouthText"));
        actionAnimView.setBackgroundResource(aarRef ? R.drawable.htjc_miaodaianimopenmouth : ResHelper.getDrawable(this, "htjc_miaodaianimopenmouth"));
        ((AnimationDrawable) actionAnimView.getBackground()).start();
        startCountdown();
    }

    /**
     * Millisecond precision keeps log file names from successive sessions distinct.
     */
    public final String timestamp() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.getDefault());
        return sdf.format(new Date());
    }

    /**
     * The finished guard means only the first failure code is reported. Recording and the
     * countdown stop before the callback runs, and the activity finishes after it.
     */
    public final void fail(final int code) {
        if (!finished) {
            finished = true;
            stopVideoRecorder();
            resetState();
            stopActionThread();
            if (resultCallback != null) {
                resultCallback.onFail(code, failMessage(code));
            }
            finish();
        }
    }

    /**
     * The face box is built from the result's origin and size; for example x 100, y 120, width
     * 200, height 220 gives RectF(100, 120, 300, 340).
     */
    public final void finishFail(HSFaceLivenessResult livenessResult) {
        if (!finished) {
            finished = true;
            stopVideoRecorder();
            resetState();
            stopActionThread();
            byte[] data = bitmapToJpeg(livenessResult.liveImage, 80);
            RectF rectF = new RectF(livenessResult.x, livenessResult.y, livenessResult.x + livenessResult.width,
                    livenessResult.y + livenessResult.height);
            if (resultCallback != null) {
                resultCallback.onResult(false, rectF, data);
            }
            finish();
        }
    }

    /**
     * Same teardown and guard as finishFail, but reports true with the live image as a JPEG at
     * quality 80.
     */
    public final void finishPass(HSFaceLivenessResult livenessResult) {
        if (!finished) {
            finished = true;
            stopVideoRecorder();
            resetState();
            stopActionThread();
            Bitmap bitmap = livenessResult.liveImage;
            RectF rectF = new RectF(livenessResult.x, livenessResult.y, livenessResult.x + livenessResult.width, livenessResult.y + livenessResult.height);
            byte[] data = bitmapToJpeg(bitmap, 80);
            if (resultCallback != null) {
                resultCallback.onResult(true, rectF, data);
            }
            finish();
        }
    }


    /**
     * Returns null when compression throws, and that null is passed on to onResult unchanged.
     */
    public final byte[] bitmapToJpeg(Bitmap bitmap, int quality) {
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
            byte[] jpgData = baos.toByteArray();
            baos.close();
            return jpgData;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    // SurfaceHolder
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // A negative id means no camera matched the requested facing, which ends the session with
        // code 3. Otherwise the rotation for that id is stored before frames start arriving.
        int front = CameraHelper.findCameraId(this, isCameraBack);
        if (front < 0) {
            fail(3);
        } else {
            dataRotation = CameraHelper.getDisplayRotation(this, front);
            CameraHelper.openCamera(this, holder);
            Log.i(TAG, "dataRotation = " + dataRotation + ", cameraId = " + front);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        Logger.log(TAG, "surfaceChanged");
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The callback is removed and the camera released here, so surfaceCreated fires again only
        // if this callback is added anew.
        holder.setKeepScreenOn(false);
        holder.removeCallback(this);
        CameraHelper.release();
    }

    /**
     * With recording, camera and audio are checked; without it, only the camera. Storage is
     * requested alongside but never checked, and any request sets permissionRequested so the
     * dialog's pause is ignored.
     */
    public final void checkPermissions() {
        if (needVideoRecord) {
            if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                    || checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                permissionRequested = true;
                requestPermissions(new String[]{
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA,
                        Manifest.permission.RECORD_AUDIO
                }, 0);
            }
        } else {
            if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                permissionRequested = true;
                requestPermissions(new String[]{
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                }, 0);
            }
        }
    }

    /**
     * Maps failure codes 1 to 12 to the messages sent with onFail; any other code gives an empty
     * string.
     */
    public final String failMessage(int code) {
        String message = "";
        if (code == 1) {
            message = "\u975e\u6d3b\u4f53\u5931\u8d25";//非活体
        } else if (code == 2) {
            message = "SDK\u521d\u59cb\u5316\u5931\u8d25";//SDK初始化失败
        } else if (code == 3) {
            message = "\u6444\u50cf\u5934\u6253\u5f00\u5931\u8d25";//摄像头打开失败
        } else if (code == 4) {
            message = "\u52a8\u4f5c\u68c0\u6d4b\u8d85\u65f6\u5931\u8d25";//动作检测超时
        } else if (code == 5) {
            message = "\u68c0\u6d4b\u4e2d\u65e0\u4eba\u8138\u5931\u8d25";//检测中无人脸
        } else if (code == 6) {
            message = "\u68c0\u6d4b\u4e2d\u591a\u4eba\u8138\u5931\u8d25";//检测中多人脸
        } else if (code == 7) {
            message = "\u975e\u5e38\u89c4\u64cd\u4f5c";//非常规的操作
        } else if (code == 8) {
            message = "\u672a\u91c7\u96c6\u5230\u6d3b\u4f53\u7167\u7247";//未采集到活体照片
        } else if (code == 9) {
            message = "\u89c6\u9891\u5f55\u5236\u5931\u8d25";//视频录制失败
        } else if (code == 10) {
            message = "\u68c0\u6d4b\u610f\u5916\u4e2d\u65ad\u4e86";//检测意外中断了
        } else if (code == 11) {
            message = "\u4e3b\u52a8\u9000\u51fa\u4e86\u68c0\u6d4b";//主动退出了检测
        } else if (code == 12) {
            message = "\u52a8\u4f5c\u5fc5\u987b\u5305\u542b\u6ce8\u89c6";//动作必须包含注视
        }
        return message;
    }

    /**
     * Signals the countdown thread to stop without waiting for it or interrupting its sleep;
     * nulling the field also makes the thread skip its next sleep.
     */
    public final void stopActionThread() {
        if (thread != null) {
            execThread = false;
            thread = null;
        }
    }

    // 录像回调
    public RecordCallback recorderListener =
            new RecordCallback() {
                @Override
                public void onFrame(byte[] bytes, int width, int height, long timestamp, int rotateDegree) {
                }

                @Override
                public void onRecordStop() {
                }

                @Override
                public void onVideoPath(String s) {
                }
            };

    // 录像
    public final void startVideoRecorder() {
        // Called only from the third valid face in onLiveFound, so recording covers just the
        // action phase.
        if (videoRecorder != null) {
            videoRecorder.start();
        }
    }

    /**
     * Video is 480 by 640 at 30 fps; the bitrate 480 × 640 × 2 comes to 614400.
     */
    public final RecorderConfig createRecorderConfig() {
        RecorderConfig config = new RecorderConfig();
        config.setOutputPath(videoSavePath);
        // 设置视频宽度
        config.setWidth(480);
        // 设置视频高度
        config.setHeight(640);
        // 码率 越高画质越高
        config.setBitrate(480 * 640 * 2);
        // 帧率
        config.setFrameRate(30);

        // 音频码率
        config.setAudioBitrate(16000);
        // 采样率
        config.setAudioSampleRate(44100);
        // 设置音频采样精度
        config.setAudioBitDepth(16);
        // 设置音频通道 1为单声道
        config.setAudioChannels(1);

        return config;
    }

    /**
     * Assigned in initViews from the guider image and stopped there.
     */
    public AnimationDrawable guiderAnimation = null;

    // 活体检测动作
    // 动作编号 {1静止 2点头 3摇头 4眨眼 5张嘴}

    public int actionControlCopy;      // 当前动作在动作序列中的下标
    /**
     * Parsed action codes from actionNextText, indexed by actionControlCopy; toActionType turns
     * each code into the type given to the detector.
     */
    public int[] actionSequence;
    public ActionController actionController;
    /**
     * Set when the last action passes; from then on onLiveFound acts on liveState.
     */
    public boolean actionCompleted;

    /**
     * The initial alpha is 1 when sound is enabled and 0 otherwise. The idle and action listeners
     * post to uiHandler because the controller may call them off the main thread.
     */
    public final void initActionController() {
        actionController = new ActionController(this, aarRef);
        actionController.setInitialAlpha(isSound ? 1 : 0f);

        actionController.setOnIdleListener(new ActionController.IdleListener() {
            @Override
            public void onIdle() {
                // The idle icon is shown only between two actions, never after the final one has
                // passed.
                if (!actionCompleted) {
                    if (actionTransToNext) {
                        uiHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                setActionIcon(HSActionType.HS_ACTION_TYPE_IDLE);
                            }
                        });
                    }
                }
            }
        });

        // Advances to the next code and repeats the start steps used in onLiveFound: detector
        // action, icon, and hint with a new countdown. It runs after onActionPass has put the
        // detector into idle.
        actionController.setOnActionListener(new ActionController.ActionListener() {
            @Override
            public void onAction() {
                uiHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        actionTransToNext = false;
                        actionControlCopy += 1;
                        int control = actionSequence[actionControlCopy];
                        HSActionType ha = toActionType(control);
                        garraDorHelper.setAction(ha);
                        setActionIcon(ha);
                        showActionHint(ha);
                    }
                });
            }
        });
    }

    /**
     * Codes 0 to 5 map to idle and the five actions; any other value becomes the final GARRADOR
     * stage.
     */
    public final HSActionType toActionType(int control) {
        if (control == 0) {
            return HSActionType.HS_ACTION_TYPE_IDLE;
        } else if (control == 1) {
            return HSActionType.HS_ACTION_TYPE_KEEPSTILL;
        } else if (control == 2) {
            return HSActionType.HS_ACTION_TYPE_NODHEAD;
        } else if (control == 3) {
            return HSActionType.HS_ACTION_TYPE_SHAKEHEAD;
        } else if (control == 4) {
            return HSActionType.HS_ACTION_TYPE_BLINKEYE;
        } else if (control == 5) {
            return HSActionType.HS_ACTION_TYPE_OPENMOUTH;
        }
        return HSActionType.HS_ACTION_TYPE_GARRADOR;
    }

    /**
     * Only the five action types start an animation and a countdown; idle and GARRADOR change
     * nothing here.
     */
    public final void showActionHint(HSActionType ha) {
        // 显示动作引导动画
        if (ha == HSActionType.HS_ACTION_TYPE_KEEPSTILL) {
            keepStillAction();
        }
        if (ha == HSActionType.HS_ACTION_TYPE_NODHEAD) {
            nodHeadAction();
        }
        if (ha == HSActionType.HS_ACTION_TYPE_SHAKEHEAD) {
            shakeHeadAction();
        }
        if (ha == HSActionType.HS_ACTION_TYPE_BLINKEYE) {
            blinkEyeAction();
        }
        if (ha == HSActionType.HS_ACTION_TYPE_OPENMOUTH) {
            openMouthAction();
        }
    }

    /**
     * Time of the last tip update, used by showFaceTip's 500 ms throttle.
     */
    public long lastFaceTipTime = 0L;

    // 每个进度刻度的休眠毫秒数
    public int countdown = 0;


    @Override
    public void onActionPass(HSActionType hat) {
        if (hat != HSActionType.HS_ACTION_TYPE_IDLE) {// 动作通过
            if (actionControlCopy == (actionSequence.length - 1)) {// 移动至最后一个动作时
                remindText.setText(aarRef ? R.string.garraDorText : ResHelper.getString(ATGarraDorActivity.this, "garraDorText"));
                garraDorHelper.setAction(HSActionType.HS_ACTION_TYPE_GARRADOR);
                resetCountdown();
                actionCompleted = true;
            } else {
                actionTransToNext = true;
                resetCountdown();
                remindText.setText(aarRef ? R.string.goodNextText : ResHelper.getString(ATGarraDorActivity.this, "goodNextText"));
                // At step count 6 the transition flag is cleared at once and the idle icon is set
                // directly, instead of waiting for the controller's idle callback.
                if (actionController.getStepCount() == 6) {
                    actionTransToNext = false;
                    setActionIcon(HSActionType.HS_ACTION_TYPE_IDLE);
                }
                garraDorHelper.setAction(HSActionType.HS_ACTION_TYPE_IDLE);
            }
        }
    }
}
