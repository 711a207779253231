/*
 * Runs a liveness check. It reads appId, ticket and source from the launching intent, fetches an
 * action command through GarraDorApi and, once the camera permission is granted, attaches a
 * LiveDetector to the SurfaceView. Face-detection callbacks start a hold timer. When a face has
 * stayed in view for three seconds, the activity steps through the commanded action types and
 * records one clip per action, with a countdown and a progress ring, pausing `interval` seconds
 * between actions. After the last action it uploads the clips one at a time, from last to first,
 * and reports either the collected results or a typed failure to GarraDorManager before finishing.
 */
package com.ralrerel.hcwidget.garrador;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.SurfaceView;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralrerel.hccommonui.anim.ActivityTransition;
import unnamed.FontsUtil;
import com.ralrerel.hccommonui.progress.HCCustomCircleProgressBar;
import com.ralrerel.hcfoundation.timer.CountTimer;
import unnamed.FileUtils;
import unnamed.StringUtils;
import com.ralrerel.hcmiddleware.data.dataCenter.UserDataCenter;
import unnamed.ListenerRegistry2;
import unnamed.EventListener;
import com.ralrerel.hcmiddleware.i18n.StringResources;
import com.ralrerel.hcmiddleware.log.Logger;
import com.ralrerel.hcmiddleware.stat.StatEvent;
import com.ralrerel.hcmiddleware.stat.StatManager;
import com.ralrerel.hcmobileframework.activity.HCBaseActivity;
import com.ralrerel.hcwidget.R;
import com.ralrerel.hcwidget.garrador.api.GarraDorApi;
import com.ralrerel.hcwidget.garrador.callback.CommandCallback;
import com.ralrerel.hcwidget.garrador.callback.UploadCallback;
import com.ralrerel.hcwidget.garrador.detector.DetectCallback;
import com.ralrerel.hcwidget.garrador.detector.LiveDetector;
import com.ralrerel.hcwidget.garrador.model.HCCommandDataModel;
import com.ralrerel.hcwidget.garrador.model.HCIdentityDataModel;
import com.ralrerel.hcwidget.garrador.model.HCIdentityFailedDataModel;
import com.ralrerel.hcwidget.garrador.model.HCGarraDorCompleteModel;
import com.ralrerel.hcwidget.garrador.model.HCGarraDorResultType;
import com.ralrerel.hcwidget.garrador.model.HCVideoDataModel;
import com.ralrerel.hcwidget.garrador.model.GarraDorActions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

public class HCGarraDorActivity extends HCBaseActivity {
    private static final String TAG = HCGarraDorActivity.class.getSimpleName();
    /**
     * Passed to requestPermissions only on API 23 and later, together with request code 2111,
     * which onRequestPermissionsResult checks for.
     */
    private final String[] permissions = new String[]{Manifest.permission.CAMERA};
    private SurfaceView surfaceView;
    private LiveDetector liveDetector;
    private HCCustomCircleProgressBar progressBar;
    private LinearLayout timesLayout;
    private TextView warnText;
    private TextView actionTypeText;
    private TextView countDownPrefixText;
    private TextView countDownUnitText;
    private TextView countDownText;
    /**
     * Index into videoDataModels of the clip being uploaded. It counts down from the last clip to
     * 0, and a value below 0 means every clip has been uploaded.
     */
    private int uploadIndex;
    /**
     * Set to true once the action sequence begins and never cleared in this class. After that,
     * face-presence callbacks are ignored for the rest of the page's life.
     */
    private boolean isRecording;
    /**
     * Kept in a field so onDestroy can unregister the same instance it registered under the
     * "appForeBack" key.
     */
    private EventListener appForeBackListener;

    // 当前动作索引
    private int currentActionIndex;
    // 动作列表
    private ArrayList<String> actionTypes;
    // 录制时长(单位秒)
    private int videoLength;
    // 检测配置的超时时间(单位秒)
    private int timeout;
    // 检测配置的间隔时长(单位秒)
    private int interval;
    // 动作指令module
    private HCCommandDataModel commandDataModel;
    // 是否已检测到人脸并开始保持静止
    private boolean isHolding = false;
    // 检测判断是否静止的时间点(单位毫秒)
    private long holdStartTime;
    // 录制时间倒计时
    private CountTimer recordCountDownTimer;
    // 请求指令倒计时
    private CountTimer remindTimer;
    // 录制视频模型
    private ArrayList<HCVideoDataModel> videoDataModels;
    // 要求从客户端传过来的参数
    private String appId;
    private String ticket;
    private String source;
    // 真人检测结果model
    private List<HCGarraDorCompleteModel> completeModels = new ArrayList<>();

    @Override
    protected String getTitleContentText() {
        // A non-empty "title" intent extra overrides the base class title. A missing or empty
        // extra falls back to the default.
        String title = getIntent().getStringExtra("title");
        if (StringUtils.isEmpty(title)) {
            return super.getTitleContentText();
        }
        return title;
    }

    @Override
    protected int getTitleLayoutColor() {
        return getResources().getColor(R.color.hc_color_c4);
    }

    @Override
    protected int getTitleLeftIconResId() {
        return R.drawable.selector_common_close;
    }

    @Override
    protected String getTAG() {
        return TAG;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_face_detect;
    }

    @Override
    protected void initViewAndEventListeners(View view) {
        surfaceView = findViewById(R.id.surfaceView);
        progressBar = findViewById(R.id.progress_recorder);
        timesLayout = findViewById(R.id.ll_times);
        warnText = findViewById(R.id.tv_warn);
        warnText.setTypeface(FontsUtil.getTypeface(this));
        actionTypeText = findViewById(R.id.tv_action_type);
        actionTypeText.setTypeface(FontsUtil.getTypeface(this));
        countDownText = view.findViewById(R.id.tv_user_verified_id_record_count_down);
        countDownPrefixText = findViewById(R.id.tv_user_verified_id_record_count_down_prefix);
        countDownUnitText = findViewById(R.id.tv_user_verified_id_record_count_down_unit);
        // 切换到后台事件监听
        appForeBackListener = new EventListener() {

            @Override
            public void update(String value) {
                Logger.info(TAG, "APP_FORE_BACK_CHANGE value = " + value);
                // A value of "0" is treated like pressing back: it records the back statistic and
                // finishes the page. Any other value is only logged.
                if ("0".equals(value)) {
                    onBackClick();
                }
            }
        };
        // Registered during view setup and removed in onDestroy. Both calls must use the same key
        // string, or the listener would keep a reference to the finished activity.
        ListenerRegistry2.getInstance().addListener("appForeBack", appForeBackListener);
    }

    @Override
    protected void initData() {
        appId = getIntent().getStringExtra("appId");
        ticket = getIntent().getStringExtra("ticket");
        source = getIntent().getStringExtra("source");

        // 删除录制的视频文件
        deleteVideoFiles();

        // 没有userId并且没有ticket则提示未登录
        if (StringUtils.isEmpty(UserDataCenter.getInstance().getUserId()) && StringUtils.isEmpty(ticket)) {
            // Reached only when there is neither a stored user id nor a ticket. The manager is
            // told NO_LOGIN and the page closes before any timer, command request or camera work
            // starts.
            if (GarraDorManager.getInstance() != null) {
                GarraDorManager.getInstance().onGarraDorFail(HCGarraDorResultType.NO_LOGIN, null);
            }
            finish();
            return;
        }

        warnText.setText(StringResources.getString("m_user_verify_remind_front_face"));
        countDownPrefixText.setText(StringResources.getString("m_user_verified_record_count_down_prefix"));
        countDownUnitText.setText(StringResources.getString("m_arrears_second"));
        // videoDataModels is created here, so any path that returns earlier leaves it null.
        // deleteVideoFiles guards against that.
        videoDataModels = new ArrayList<>();
        recordCountDownTimer = new CountTimer();
        remindTimer = new CountTimer();
        // Acts as a watchdog for the command request. When the countdown finishes and
        // commandDataModel is still null (the request failed, is still pending or returned null),
        // the manager receives NO_COMMAND and the page closes. A successful response cancels it
        // first.
        remindTimer.start(6, new CountTimer.Listener() {
            @Override
            public void onTick(int remainTimes) {
                Logger.info(TAG, "remainTimes:" + remainTimes);
            }

            @Override
            public void onFinish() {
                if (commandDataModel == null) {
                    if (!HCGarraDorActivity.this.isFinishing() && !HCGarraDorActivity.this.isDestroyed()) {
                        if (GarraDorManager.getInstance() != null) {
                            GarraDorManager.getInstance().onGarraDorFail(HCGarraDorResultType.NO_COMMAND, null);
                        }
                        finish();
                    }
                }
            }
        });

        // 获取动作指令
        fetchActionCommand();

        // 拉起摄像头工作
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Camera detection starts immediately when the permission is already held or the
            // platform is below API 23. Otherwise it waits for onRequestPermissionsResult.
            if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(permissions, 2111);
            } else {
                startFaceDetection();
            }
        } else {
            startFaceDetection();
        }
    }

    /**
     * 获取动作指令
     */
    private void fetchActionCommand() {
        // Success fills in videoLength, timeout, interval, actionTypes and commandDataModel.
        // Errors are only logged, which leaves remindTimer to end the page.
        GarraDorApi.getActionCommand(this, source, ticket, new CommandCallback() {
            @Override
            public void onSuccess(HCCommandDataModel commandDataModel) {
                // The watchdog is cancelled even when the model is null. In that case
                // commandDataModel stays null, and onFaceDetection keeps showing the ready prompt
                // instead of starting.
                if (remindTimer != null) {
                    remindTimer.cancel();
                }
                if (commandDataModel == null) {
                    Logger.error(TAG, "getActionCommand | commandDataModel is empty");
                    return;
                }

                // 设置录制时长，默认4s
                if (!StringUtils.isEmpty(commandDataModel.getVideoLength())) {
                    try {
                        // Example: "abc" throws and is logged, leaving videoLength at its previous
                        // value (0 on the first call). The check below then turns it into 4. A
                        // value of "-3" parses but is also replaced by 4.
                        videoLength = Integer.parseInt(commandDataModel.getVideoLength());
                    } catch (NumberFormatException e) {
                        Logger.error(TAG, "NumberFormatException", e);
                    }
                }
                if (videoLength <= 0) {
                    videoLength = 4;
                }

                // 设置超时时间，默认6s
                if (!StringUtils.isEmpty(commandDataModel.getTimeout())) {
                    try {
                        timeout = Integer.parseInt(commandDataModel.getTimeout());
                    } catch (NumberFormatException e) {
                        Logger.error(TAG, "NumberFormatException", e);
                    }
                }
                // timeout is only parsed and defaulted here. Nothing else in this class reads it.
                if (timeout <= 0) {
                    timeout = 6;
                }

                // 设置动作间隔，默认2s
                if (!StringUtils.isEmpty(commandDataModel.getInterval())) {
                    try {
                        interval = Integer.parseInt(commandDataModel.getInterval());
                    } catch (NumberFormatException e) {
                        Logger.error(TAG, "NumberFormatException : " + e);
                    }
                }
                // interval is later multiplied by 1000 to give the pause before each action after
                // the first. The default of 2 gives 2000 ms.
                if (interval <= 0) {
                    interval = 2;
                }

                // Assigned only after the three defaults are applied. Code that sees a non-null
                // commandDataModel therefore always sees valid lengths and a current action list.
                HCGarraDorActivity.this.commandDataModel = commandDataModel;
                actionTypes = HCGarraDorActivity.this.commandDataModel.getActionType();
                currentActionIndex = 0;
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                Logger.info(TAG, "errorCode:" + errorCode + ",errorMsg" + errorMsg);
            }
        });
    }

    /**
     * 开始进行人脸检测，并设置回调
     */
    private void startFaceDetection() {
        // Creating the detector does not call start() here. Only the permission-result path calls
        // start() explicitly after creating it.
        liveDetector = new LiveDetector(this, surfaceView, new DetectCallback() {
            @Override
            public void onFaceDetection(final int size) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Detection callbacks are moved onto the UI thread because they touch
                        // views and the isHolding, holdStartTime and isRecording fields.
                        Logger.info(TAG, "onFaceDetection | size = " + size + ", isRecording = " + isRecording + ", isHold = " + isHolding);

                        // 正在进行录制时不再进行人脸是否存在的判断
                        if (isRecording) {
                            return;
                        }

                        // 根据是否检测到人脸判断是否要开启录制
                        if (size == 0) {
                            // Losing the face resets the hold, so the three-second wait restarts
                            // from the next callback that sees a face.
                            isHolding = false;
                            warnText.setVisibility(View.VISIBLE);
                            warnText.setText(StringResources.getString("m_user_verify_remind_front_face"));
                        } else {
                            if (isHolding) {
                                // 已经保持静止，判断时间是否满足限制条件
                                int remindTime = (int) (3L - (System.currentTimeMillis() - holdStartTime) / 1000);
                                Logger.info(TAG, "onFaceDetection | remindTime = " + remindTime);
                                if (remindTime <= 0) {
                                    warnText.setVisibility(View.GONE);
                                    // 静止3秒后，开始执行动作和录制
                                    if (commandDataModel != null) {
                                        // Set before startNextAction so that later detection
                                        // callbacks return early. This prevents a second action
                                        // sequence from starting while this one is running.
                                        isRecording = true;
                                        startNextAction();
                                    } else {
                                        // 保持静止3秒后仍未获取到动作指令
                                        actionTypeText.setText(StringResources.getString("m_user_verify_ready_to_start"));
                                    }
                                } else {
                                    warnText.setVisibility(View.VISIBLE);
                                    warnText.setText(String.format(Locale.US, "请保持%d秒", remindTime));
                                }
                            } else {
                                // 之前没有人脸要开始计算时间了
                                isHolding = true;
                                // The first callback with a face only records the start time. The
                                // countdown text appears from the following callback onward.
                                holdStartTime = System.currentTimeMillis();
                            }
                        }
                    }
                });
            }

            @Override
            public void onVideoCaptureSuccess(String videoPath) {
                // Only logs. Clip paths are collected through the FilePathCallback set in
                // startRecording instead.
                Logger.info(TAG, "videoCaptureSuccess videoPath = " + videoPath);
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grant array means the request was interrupted. The page then stays without a
        // detector until the user leaves.
        if (grantResults.length == 0) {
            // 返回空表示权限被中断
            return;
        }
        // Only the first result is checked, because the request asks for the camera permission
        // alone. A denial leaves the page idle.
        if ((requestCode == 2111) && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startFaceDetection();
            liveDetector.start();
        }
    }

    /**
     * 执行下一个动作，并准备下一个动作是否要录制
     */
    private void startNextAction() {
        // Both this method and the delayed timer task can run after the page closes. The guard
        // prevents recording or uploading on a finished activity.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        // An empty or missing action list closes the page without calling back GarraDorManager.
        if (actionTypes == null || actionTypes.isEmpty()) {
            Logger.debug(TAG, "toRecorder | actionTypeList is empty!");
            finish();
            return;
        }

        // Reached when the index has passed the last action. Example: with three actions, index 3
        // is greater than 2, which ends recording and starts the uploads.
        if (currentActionIndex > actionTypes.size() - 1) {
            // 已经录制完成，进行录制完成后上传
            Logger.info(TAG, "toRecorder | record finish!");
            startUpload();
            return;
        }
        // The first action records immediately. Each later one first shows a blinking "prepare
        // next action" prompt, hides the countdown and resets the progress ring.
        if (currentActionIndex > 0) {
            actionTypeText.setText(StringResources.getString("m_user_verified_record_prepare_next_action"));
            // The fade runs from transparent to opaque over 500 ms and reverses forever.
            // startRecording stops it with clearAnimation.
            Animation animation = new AlphaAnimation(0f, 1f);
            animation.setDuration(500);
            animation.setStartOffset(20);
            animation.setRepeatMode(Animation.REVERSE);
            animation.setRepeatCount(Animation.INFINITE);
            actionTypeText.startAnimation(animation);
            timesLayout.setVisibility(View.GONE);
            progressBar.setProgress(0);
            // A daemon Timer waits `interval` seconds off the UI thread, then moves back to the UI
            // thread to record. The int product is computed before widening, for example 2 * 1000
            // = 2000 ms.
            Timer timer = new Timer(true);
            long delay = interval * 1000;
            TimerTask task = new TimerTask() {
                public void run() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The page may have been closed during the pause, so this check is
                            // repeated before recording.
                            if (!isFinishing() && !isDestroyed()) {
                                startRecording();
                            }
                        }
                    });
                }
            };
            timer.schedule(task, delay);
        } else {
            startRecording();
        }
    }

    /**
     * 执行录制
     */
    private void startRecording() {
        // The model is added before recording, so its position in videoDataModels equals
        // currentActionIndex. The path callback relies on that match.
        String actionType = actionTypes.get(currentActionIndex);
        HCVideoDataModel hcVideoDataModel = new HCVideoDataModel();
        hcVideoDataModel.setActionType(actionType);
        hcVideoDataModel.setAppId(appId);
        hcVideoDataModel.setTicket(ticket);
        videoDataModels.add(hcVideoDataModel);

        String action = GarraDorActions.getActionText(actionType);
        actionTypeText.clearAnimation();
        actionTypeText.setText(action);
        // The progress ring takes milliseconds and the countdown takes whole seconds. Both are
        // driven from the same videoLength so they finish together.
        progressBar.startProgress(videoLength * 1000);
        recordCountDownTimer.start(videoLength, new CountTimer.Listener() {
            @Override
            public void onTick(final int remainTime) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        countDownText.setText(String.valueOf(remainTime));
                    }
                });
            }

            @Override
            public void onFinish() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // 倒计时结束，结束当前动作拍摄并开始下次拍摄
                        liveDetector.stop();
                        // Incrementing here, then calling startNextAction, chains the actions:
                        // each finished countdown either schedules the next action or starts the
                        // uploads.
                        countDownText.setText("0");
                        currentActionIndex++;
                        startNextAction();
                    }
                });
            }
        });
        // 设置获取视频录制完成后视频路径的回调
        final int modelIndex = currentActionIndex;
        // The index is captured when recording starts because currentActionIndex has already moved
        // on by the time a path arrives. Each new callback replaces the previous one on the
        // detector.
        liveDetector.setFilePathCallback(new LiveDetector.FilePathCallback() {
            @Override
            public void onFilePath(String path) {
                Logger.info(TAG, "getFilePath currentActionIndex = " + modelIndex);
                // The path belongs to the clip whose index was taken when recording started. An
                // index outside the list is dropped instead of throwing.
                if (modelIndex >= videoDataModels.size()) {
                    return;
                }
                videoDataModels.get(modelIndex).setFilePath(path);
            }
        });
        // The countdown row is shown again here because startNextAction hid it during the pause
        // between actions.
        timesLayout.setVisibility(View.VISIBLE);
        countDownText.setText(String.valueOf(videoLength));
    }

    /**
     * 开始上传视频
     */
    private void startUpload() {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        // 当前正在准备上传的视频
        uploadIndex = videoDataModels.size() - 1;
        // Uploads run from the last clip to the first. Each success moves uploadIndex down by one
        // and calls this method again, so only one request is in flight at a time.
        uploadNextVideo();
    }

    /**
     * 视频上传
     */
    private void uploadNextVideo() {
        Log.d(TAG, "uploadVideo | currentListIndex = " + uploadIndex);

        // Runs when every clip has succeeded. The success callback fires only if at least one
        // result was collected; the loading view is then hidden and the page closes either way.
        if (uploadIndex < 0) {
            if (isFinishing() || isDestroyed()) {
                return;
            }
            if (GarraDorManager.getInstance() != null && completeModels != null && completeModels.size() > 0) {
                GarraDorManager.getInstance().onGarraDorSuccess(completeModels);
            }
            hideLoadingView();
            finish();
            return;
        }

        // True only for the first upload of a run, so results from an earlier run are discarded
        // before new ones arrive.
        if (uploadIndex == videoDataModels.size() - 1 && completeModels != null) {
            completeModels.clear();
        }

        showLoadingView("人脸识别中...");
        GarraDorApi.uploadVideo(this, videoDataModels.get(uploadIndex), new UploadCallback() {
            @Override
            public void onSuccess(HCIdentityDataModel identityDataModel) {
                Logger.info(TAG, "upload | successCallback | identityDataModel = " + identityDataModel);

                if (identityDataModel != null) {
                    HCGarraDorCompleteModel model = new HCGarraDorCompleteModel();
                    model.setFaceFrameImageURL(identityDataModel.getFaceURI());
                    if (identityDataModel.getObsVideoFileUrl() != null) {
                        // The URL array is copied into a new ArrayList because Arrays.asList
                        // returns a fixed-size view backed by the array.
                        List<String> videoUrlList = new ArrayList<>(Arrays.asList(identityDataModel.getObsVideoFileUrl()));
                        model.setDetectVideoURL(videoUrlList);
                    }
                    if (identityDataModel.getObsPicFileUrl() != null) {
                        List<String> imageUrlList = new ArrayList<>(Arrays.asList(identityDataModel.getObsPicFileUrl()));
                        model.setDetectImageURL(imageUrlList);
                    }
                    model.setGarraDorResult(identityDataModel.getGarraDorResult());
                    model.setDetectVideoPath(videoDataModels.get(uploadIndex).getFilePath());
                    model.setDetectActionType(videoDataModels.get(uploadIndex).getActionType());
                    // Prepending while walking backwards restores recording order. Example: with
                    // three clips, uploads finish for indexes 2, 1 and 0, and the list ends as
                    // [clip0, clip1, clip2].
                    completeModels.add(0, model);
                    uploadIndex = uploadIndex - 1;
                    uploadNextVideo();
                } else {
                    Logger.error(TAG, "upload result body is empty ");
                    // A success without a body ends the whole run as SYSTEM_ERROR. Results already
                    // collected for later clips are not reported.
                    if (GarraDorManager.getInstance() != null) {
                        GarraDorManager.getInstance().onGarraDorFail(HCGarraDorResultType.SYSTEM_ERROR, null);
                    }
                    finish();
                }
            }

            @Override
            public void onError(String errorCode, String errorMsg, HCIdentityFailedDataModel identityFailedDataModel) {
                Logger.info(TAG, "upload | failureCallback | errorCode = " + errorCode + ", errorMsg = " + errorMsg + ", identityFailedDataModel = " + identityFailedDataModel);
                hideLoadingView();
                // Local clips are deleted on any upload failure, before the finishing check, so
                // the files are removed even if the page is already closing.
                deleteVideoFiles();
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                // 错误码为-1时返回网络错误回调
                if ("-1".equals(errorCode)) {
                    // Error code "-1" is reported as NETWORK_ERROR without detail. Every other
                    // code becomes ACTION_ERROR carrying the failing clip's action, local path
                    // and, when present, the failed-check URL.
                    if (GarraDorManager.getInstance() != null) {
                        GarraDorManager.getInstance().onGarraDorFail(HCGarraDorResultType.NETWORK_ERROR, null);
                    }

                } else if (GarraDorManager.getInstance() != null) {
                    HCGarraDorCompleteModel garraDorCompleteModel = new HCGarraDorCompleteModel();
                    if (identityFailedDataModel != null) {
                        String url = identityFailedDataModel.getFailedGarraDorUrl();
                        if (!StringUtils.isEmpty(url)) {
                            List<String> urlList = new ArrayList<>();
                            urlList.add(url);
                            garraDorCompleteModel.setDetectVideoURL(urlList);
                        }
                    }
                    // uploadIndex still points at the clip whose request failed, because it is
                    // only decremented on success.
                    garraDorCompleteModel.setDetectVideoPath(videoDataModels.get(uploadIndex).getFilePath());
                    garraDorCompleteModel.setDetectActionType(videoDataModels.get(uploadIndex).getActionType());
                    GarraDorManager.getInstance().onGarraDorFail(HCGarraDorResultType.ACTION_ERROR, garraDorCompleteModel);
                }
                // Any failure ends the run. Clips with lower indexes are never uploaded.
                finish();
            }

            @Override
            public void onProgress(int currentProcess) {
                Logger.info(TAG, "onProgress percent = " + currentProcess);
                // Upload progress is forwarded unchanged to the manager and is not shown on this
                // page.
                if (GarraDorManager.getInstance() != null) {
                    GarraDorManager.getInstance().onFaceDetectProgress(currentProcess);
                }
            }

        });
    }

    @Override
    protected void onBackClick() {
        // The back statistic records an empty page id and event id. The page is identified only by
        // its name string.
        StatEvent event = new StatEvent();
        event.setPageId("");
        event.setElement("back");
        event.setEventType("click");
        event.setPageName("扫脸页面 " + HCGarraDorActivity.class.getSimpleName());
        event.setEventId("");
        StatManager.getInstance().record(event);
        // The exit transition is applied after finish() so the closing animation replaces the
        // default one. The "appForeBack" listener also uses this path.
        finish();
        ActivityTransition.applyExitTransition(this);
    }

    /**
     * 删除录制的视频文件
     */
    private void deleteVideoFiles() {
        // Returns early while the model list has not been created yet or is empty.
        if (videoDataModels == null || videoDataModels.isEmpty()) {
            return;
        }
        for (HCVideoDataModel hcVideoDataModel : videoDataModels) {
            FileUtils.deleteFile(hcVideoDataModel.getFilePath());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The detector, both countdowns and the "appForeBack" listener are released here. Each is
        // null-checked because the no-login path finishes before some of them are created.
        if (liveDetector != null) {
            liveDetector.stop();
        }
        if (recordCountDownTimer != null) {
            recordCountDownTimer.cancel();
        }
        if (remindTimer != null) {
            remindTimer.cancel();
        }
        if (appForeBackListener != null) {
            ListenerRegistry2.getInstance().removeListener("appForeBack", appForeBackListener);
        }
    }
}
