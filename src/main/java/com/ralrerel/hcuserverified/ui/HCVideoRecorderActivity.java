/*
 * Runs a face-verification video capture screen. It fetches a list of actions from a command
 * service, waits for the camera's face detector to report a face, records one timed clip per
 * action, and then passes the collected clip models to an upload page. Detector and timer
 * callbacks post numbered messages to RecordHandler, which updates the views and advances the
 * action index. The stopped flag is set when the first face starts the sequence. Two watchdog
 * timers send the user to an error page if no command arrives within six seconds or no face
 * appears within the command's timeout.
 */
package com.ralrerel.hcuserverified.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.SurfaceView;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralrerel.hccommonui.dialog.CommonDialog;
import com.ralrerel.hccommonui.transition.ActivityTransition;
import com.ralrerel.hccommonui.progress.HCCustomCircleProgressBar;
import com.ralrerel.hcfoundation.timer.TickTimer;
import unnamed.StringUtils;
import com.ralrerel.hcmiddleware.i18n.LocalizedStrings;
import com.ralrerel.hcmiddleware.track.TrackerManager;
import com.ralrerel.hcmiddleware.log.Logger;
import com.ralrerel.hcmobileframework.activity.HCBaseActivity;
import com.ralrerel.hcuserverified.R;
import com.ralrerel.hcuserverified.command.ActionTextResolver;
import com.ralrerel.hcuserverified.command.CommandCallback;
import com.ralrerel.hcuserverified.command.CommandFetcher;
import com.ralrerel.hcuserverified.recorder.FaceVideoRecorder;
import com.ralrerel.hcuserverified.recorder.RecorderListener;
import com.ralrerel.hcuserverified.ui.model.HCCommandDataModel;
import com.ralrerel.hcuserverified.ui.model.HCVideoDataModel;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class HCVideoRecorderActivity extends HCBaseActivity {

    private static final String logTag = "HCVideoRecorderActivity";

    private SurfaceView surfaceView;

    private HCCustomCircleProgressBar progressBar;

    private LinearLayout timesLayout;

    private TextView warnText;

    private TextView actionTypeText;

    private TextView countDownPrefixText;

    private TextView countDownUnitText;

    private TextView countDownText;

    /**
     * Stays null until the command fetch succeeds. The six-second watchdog and the face callback
     * both read null as "no command yet".
     */
    private HCCommandDataModel commandModel;

    /**
     * Length of each clip in seconds, taken from the command. It falls back to 4 when missing,
     * unparsable or not positive.
     */
    private int videoLength;

    /**
     * Pause in seconds before each clip after the first, taken from the command. It falls back to
     * 2.
     */
    private int interval;

    /**
     * Seconds to wait for a face once the command has arrived. It falls back to 6.
     */
    private int timeout;

    /**
     * Ordered list of actions to record, indexed by currentActionIndex.
     */
    private ArrayList<String> actionTypes;

    /**
     * A single timer reused for every clip. Message 4 restarts it for each action.
     */
    private TickTimer recordTimer;

    /**
     * Created only after the command arrives, so it is null before that. This is why onDestroy
     * null-checks it.
     */
    private TickTimer waitFaceTimer;

    private RecordHandler handler;

    private FaceVideoRecorder faceRecorder;

    /**
     * Receives one entry for each clip that starts, in order, so entry i belongs to action i. The
     * file path callback relies on this to fill in the path.
     */
    private ArrayList<HCVideoDataModel> videoModels;

    /**
     * Only message 3 increments it, after a clip ends. Once it passes the last index, the upload
     * page opens.
     */
    private int currentActionIndex;

    /**
     * Stays false until startNextAction first runs, and nothing shown resets it. After that, face
     * callbacks stop toggling the warning and the face-wait timeout does nothing.
     */
    private boolean stopped = false;

    @Override
    protected int getTitleLayoutColor() {
        return getResources().getColor(R.color.hc_color_c4);
    }

    @Override
    protected int getStatusBarColor() {
        return getResources().getColor(R.color.hc_color_c4);
    }

    @Override
    protected int getTitleLeftIconResId() {
        return R.mipmap.close_black;
    }

    @Override
    protected int getTitleContentColor() {
        return getResources().getColor(R.color.hc_color_c1);
    }

    @Override
    protected String getTitleContentText() {
        return "";
    }

    @Override
    protected String getTAG() {
        return logTag;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_video_recorder_layout;
    }

    @Override
    protected void initViewAndEventListeners(View view) {
        // Records the page-open event before the views are bound.
        TrackerManager.getInstance().trackEvent("faceVerifiedPage", "open", "other");
        surfaceView = findViewById(R.id.surfaceView);
        progressBar = findViewById(R.id.progress_recorder);
        timesLayout = findViewById(R.id.ll_times);
        warnText = findViewById(R.id.tv_warn);
        actionTypeText = findViewById(R.id.tv_action_type);
        // Only the countdown view is looked up through the inflated view; the others are found
        // through the activity.
        countDownText = view.findViewById(R.id.tv_user_verified_id_record_count_down);
        countDownPrefixText = findViewById(R.id.tv_user_verified_id_record_count_down_prefix);
        countDownUnitText = findViewById(R.id.tv_user_verified_id_record_count_down_unit);
    }

    @Override
    protected void initData() {
        warnText.setText(LocalizedStrings.getString("m_user_verified_frontal_face"));
        countDownPrefixText.setText(LocalizedStrings.getString("m_user_verified_record_count_down_prefix"));
        countDownUnitText.setText(LocalizedStrings.getString("m_arrears_second"));
        // The handler and both timers must exist before face detection starts, because detector
        // callbacks post to the handler.
        videoModels = new ArrayList<>();
        recordTimer = new TickTimer();
        TickTimer timeoutTimer = new TickTimer();
        handler = new RecordHandler();
        // If no command has arrived after 6 seconds, show the network error page
        timeoutTimer.start(6, new TickTimer.Callback() {
            @Override
            public void onTick(int remainTimes) {
                Logger.debug(logTag, "remainTimes:" + remainTimes);
            }

            @Override
            public void onFinish() {
                // If a command arrived in time, this does nothing. The finishing and destroyed
                // checks stop a closing activity from opening the error page.
                if (commandModel == null && !isFinishing() && !isDestroyed()) {
                    Intent intent = new Intent(HCVideoRecorderActivity.this, HCInternetErrorActivity.class);
                    startActivity(intent);
                    ActivityTransition.forward(HCVideoRecorderActivity.this);
                    finish();
                }
            }
        });
        // Face detection starts before the command request. A face seen before the command arrives
        // only hides the warning.
        initFaceDetection();
        requestCommand();
    }

    private void initFaceDetection() {
        faceRecorder = new FaceVideoRecorder(this, surfaceView, new RecorderListener() {
            @Override
            public void onFaceDetection(int size) {
                // size is the number of faces reported. Zero posts message 1 to show the warning;
                // any other value posts message 2 to hide it.
                if (0 == size) {
                    Logger.debug(logTag, "onFaceDetection : There is no face found.");
                    if (!stopped) {
                        handler.sendEmptyMessage(1);
                    }
                } else {
                    Logger.debug(logTag, "onFaceDetection : size = " + size);
                    if (!stopped) {
                        handler.sendEmptyMessage(2);
                        // The command's arrival does not start recording by itself. The next face
                        // callback after it does, and that callback then sets stopped so recording
                        // starts once.
                        if (commandModel != null) {
                            startNextAction();
                        }
                    }
                }
            }

            @Override
            public void onVideoCaptured(String path) {
                Logger.debug(logTag, "videoCaptureSuccess videoPath = " + path);
            }
        });
    }

    private void requestCommand() {
        CommandFetcher.fetch(this, new CommandCallback() {
            @Override
            public void onSuccess(Object data) {
                commandModel = (HCCommandDataModel) data;
                // Video length and timeout are parsed together, and only when a video length is
                // given. If the timeout fails, for example "5" and "abc", videoLength keeps 5,
                // timeout stays 0, and it becomes 6 below.
                if (!StringUtils.isEmpty(commandModel.getVideoLength())) {
                    try {
                        videoLength = Integer.parseInt(commandModel.getVideoLength());
                        timeout = Integer.parseInt(commandModel.getTimeout());
                    } catch (NumberFormatException e) {
                        Logger.error(logTag, "NumberFormatException : " + e);
                    }
                }
                if (timeout <= 0) {
                    timeout = 6;
                }
                if (videoLength <= 0) {
                    videoLength = 4;
                }
                // If startNextAction sets stopped before this timer expires, its onFinish does
                // nothing, so finding a face in time disarms it.
                waitFaceTimer = new TickTimer();
                waitFaceTimer.start(timeout, new TickTimer.Callback() {
                    @Override
                    public void onTick(int remainTimes) {
                        Logger.debug(logTag, "waitFaceTimer | remainTimes:" + remainTimes);
                    }

                    @Override
                    public void onFinish() {
                        if (!stopped) {
                            Intent intent = new Intent(HCVideoRecorderActivity.this, HCFaceDetectFailedActivity.class);
                            startActivity(intent);
                            ActivityTransition.forward(HCVideoRecorderActivity.this);
                            finish();
                        }
                    }
                });
                // The interval is parsed separately, so a bad interval does not affect the two
                // values above.
                if (!StringUtils.isEmpty(commandModel.getInterval())) {
                    try {
                        interval = Integer.parseInt(commandModel.getInterval());
                    } catch (NumberFormatException e) {
                        Logger.error(logTag, "NumberFormatException : " + e);
                    }
                }
                if (interval <= 0) {
                    interval = 2;
                }
                actionTypes = commandModel.getActionType();
                // The sequence always starts from the first action of the new command.
                currentActionIndex = 0;
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                // Errors are only logged. commandModel stays null, so the six-second timer from
                // initData then opens the network error page.
                Logger.debug(logTag, "errorCode:" + errorCode + ",errorMsg" + errorMsg);
            }

            @Override
            public void onStatus(int status) {
            }
        });
    }

    /**
     * Called by the first face detection for action 0, and by message 3 after each clip. Setting
     * stopped first disables further face handling and the face-wait timeout.
     */
    private void startNextAction() {
        stopped = true;
        // A command with no actions goes back to the verification type page instead of recording.
        if (actionTypes == null || actionTypes.isEmpty()) {
            if (!isFinishing() && !isDestroyed()) {
                Logger.warn(logTag, "toRecorder | actionTypeList is empty!");
                Intent intent = new Intent(this, HCVerifiedTypeActivity.class);
                startActivity(intent);
                ActivityTransition.forward(this);
                finish();
            }
        } else {
            // With three actions, the index reaches 3 after the third clip. 3 is greater than 2,
            // so the upload page opens.
            if (currentActionIndex > actionTypes.size() - 1) {
                Logger.debug(logTag, "toRecorder | record finish!");
                openUploadPage();
            } else {
                // Action 0 records at once. Later actions first show the blinking hint, then wait
                // interval seconds on a daemon Timer; an interval of 2 gives 2000 ms.
                if (currentActionIndex > 0) {
                    // Show the "prepare next action" hint, then record after the interval
                    Message message = new Message();
                    message.what = 5;
                    handler.sendMessage(message);
                    Timer timer = new Timer(true);
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            if (!isFinishing() && !isDestroyed()) {
                                // startRecording only builds the model and posts message 4, so
                                // view changes still happen in the handler.
                                startRecording();
                            }
                        }
                    }, interval * 1000);
                } else {
                    startRecording();
                }
            }
        }
    }

    /**
     * Adds the model before posting message 4. When the handler reads currentActionIndex, the list
     * therefore already has an entry at that index; at index 1, the list size becomes 2.
     */
    private void startRecording() {
        String actionType = actionTypes.get(currentActionIndex);
        HCVideoDataModel hcVideoDataModel = new HCVideoDataModel();
        hcVideoDataModel.setActionType(actionType);
        // The display text for the action is resolved here and carried in the message object.
        String liveTextContent = ActionTextResolver.getActionText(actionType);
        videoModels.add(hcVideoDataModel);
        Message message = new Message();
        message.obj = liveTextContent;
        message.what = 4;
        handler.sendMessage(message);
    }

    private void openUploadPage() {
        // The full list of clip models goes to the next page under the key "hcVideoDataModelList".
        if (!isFinishing() && !isDestroyed()) {
            Intent intent = new Intent(this, HCUploadAndCheckActivity.class);
            intent.putExtra("hcVideoDataModelList", videoModels);
            startActivity(intent);
            ActivityTransition.forward(this);
            finish();
        }
    }

    @Override
    protected void onBackClick() {
        TrackerManager.getInstance().trackEvent("faceVerifiedPage", "dropOut", "btn");
        CommonDialog.Builder confirmDialog = new CommonDialog.Builder(this);
        confirmDialog.setTitle(LocalizedStrings.getString("d_user_verified_quit_title"))
                .setMessage(LocalizedStrings.getString("d_user_verified_quit_content"))
                .setCancelable(true)
                .setNegativeButton(LocalizedStrings.getString("oper_global_cancel"), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        TrackerManager.getInstance().trackEvent("faceVerifiedPage", "cancel", "btn");
                        Logger.debug(logTag, "onBackClick cancel");
                    }
                })
                .setPositiveButton(LocalizedStrings.getString("d_user_verified_quit"), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        TrackerManager.getInstance().trackEvent("faceVerifiedPage", "confirmExit", "btn");
                        Intent intent = new Intent(HCVideoRecorderActivity.this, HCVerifiedTypeActivity.class);
                        startActivity(intent);
                        ActivityTransition.back(HCVideoRecorderActivity.this);
                        finish();
                    }
                });
        // The dialog is not shown while the activity is finishing or destroyed.
        if (!isFinishing() && !isDestroyed()) {
            confirmDialog.create().show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (waitFaceTimer != null) {
            waitFaceTimer.cancel();
        }
        if (recordTimer != null) {
            recordTimer.cancel();
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (faceRecorder != null) {
            faceRecorder.stop();
        }
    }

    @Override
    public boolean getStatusBarIsDark() {
        return false;
    }

    /**
     * Message codes: 0 countdown tick, 1 show face warning, 2 hide face warning,
     * 3 action recorded, 4 start recording an action, 5 prepare next action.
     */
    private class RecordHandler extends Handler {

        /**
         * Runs every view change and each step of the clip sequence from one place, keyed by the
         * message codes in the class comment.
         */
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    // obj is the boxed remaining count posted by recordTimer's onTick.
                    int remainTimes = (int) msg.obj;
                    countDownText.setText(String.valueOf(remainTimes));
                    break;
                case 1:
                    warnText.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    warnText.setVisibility(View.INVISIBLE);
                    break;
                case 3:
                    // Stops the current clip before the index advances and startNextAction
                    // possibly begins the next one. The countdown is forced to 0 at the end.
                    faceRecorder.stop();
                    countDownText.setText("0");
                    currentActionIndex++;
                    startNextAction();
                    break;
                case 4:
                    String liveText = (String) msg.obj;
                    // Clears the blinking "prepare next action" animation that message 5 started.
                    actionTypeText.clearAnimation();
                    actionTypeText.setText(liveText);
                    // The progress bar and the countdown cover the same clip length; 4 seconds
                    // gives a 4000 ms progress run and a 4-second countdown.
                    progressBar.startProgress(videoLength * 1000);
                    recordTimer.start(videoLength, new TickTimer.Callback() {
                        @Override
                        public void onTick(int remainTimes) {
                            Message message = new Message();
                            message.what = 0;
                            message.obj = remainTimes;
                            handler.sendMessage(message);
                        }

                        @Override
                        public void onFinish() {
                            // When the clip time ends, message 3 advances the sequence.
                            handler.sendEmptyMessage(3);
                        }
                    });
                    final int modelIndex = currentActionIndex;
                    faceRecorder.record(new FaceVideoRecorder.FilePathCallback() {
                        @Override
                        public void onFilePath(String filepath) {
                            Logger.debug(logTag, "getFilePath currentActionIndex = " + modelIndex);
                            // The path belongs to the clip whose index was taken when recording
                            // started. An index outside the list is dropped instead of indexing out of range.
                            if (modelIndex >= videoModels.size()) {
                                return;
                            }
                            videoModels.get(modelIndex).setFilePath(filepath);
                        }
                    });
                    // Shows the countdown preset to the full length, so it reads correctly before
                    // the first tick.
                    timesLayout.setVisibility(View.VISIBLE);
                    countDownText.setText(String.valueOf(videoLength));
                    break;
                case 5:
                    // Shows the hint with a fade from 0 to 1 over 500 ms, reversing forever until
                    // message 4 clears it. It also hides the countdown and resets the progress
                    // bar.
                    actionTypeText.setText(LocalizedStrings.getString("m_user_verified_record_prepare_next_action"));
                    Animation animation = new AlphaAnimation(0.0F, 1.0F);
                    animation.setDuration(500L);
                    animation.setStartOffset(20);
                    animation.setRepeatMode(Animation.REVERSE);
                    animation.setRepeatCount(Animation.INFINITE);
                    actionTypeText.startAnimation(animation);
                    timesLayout.setVisibility(View.GONE);
                    progressBar.setProgress(0);
                    break;
                default:
                    break;
            }
        }
    }
}
