/*
 * Uploads recorded face videos one at a time, starting from the last index, and then submits the
 * identity data returned by the first video that verifies. initData reads the list from the
 * intent, and uploadVideo counts currentListIndex down: a null success result moves to the
 * previous video, while any upload failure ends the flow at once. A non-null result is stored in
 * identityData and passed to verifyIdentity, whose outcome picks the success page or the failure
 * page. The callback result paths and the exhausted-list path delete all video files. The callback
 * result paths also set the bar to 10000, while upload progress feeds it along the way.
 */
package com.ralrerel.hcuserverified.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ralrerel.hccommonui.anim.ActivityTransition;
import com.ralrerel.hccommonui.dialog.CommonDialog.ConfirmDialog;
import unnamed.FileUtils;
import unnamed.ListenerRegistry2;
import com.ralrerel.hcmiddleware.i18n.LocalizedStrings;
import com.ralrerel.hcmiddleware.log.Logger;
import com.ralrerel.hcmiddleware.tracker.TrackerManager;
import com.ralrerel.hcmobileframework.activity.HCBaseActivity;
import com.ralrerel.hcuserverified.R;
import com.ralrerel.hcuserverified.service.CommandCallback;
import com.ralrerel.hcuserverified.service.CommandFetcher;
import com.ralrerel.hcuserverified.service.VideoUploader;
import com.ralrerel.hcuserverified.ui.model.HCIdentityDataModel;
import com.ralrerel.hcuserverified.ui.model.HCVideoDataModel;

import java.util.List;

/**
 * 视频上传，视频验证菊花页面.
 */
@SuppressWarnings("PMD.AvoidDuplicateLiterals")
public class HCUploadAndCheckActivity extends HCBaseActivity
{
    private static final String tag = "HCUploadAndCheckActivity";

    private ProgressBar progressBar;

    private TextView recognizingText;

    private TextView recognizeDescText;

    /**
     * Filled from the intent in initData; its size sets each video's share of the progress bar,
     * and its paths tell which files to delete.
     */
    private List<HCVideoDataModel> videoDataList;

    // 当前上传的视频在列表中的序号
    private int currentListIndex;

    /**
     * Set only by a non-null upload result, and read by verifyIdentity and its failure path.
     */
    private HCIdentityDataModel identityData;

    /**
     * Accumulated bar value; the double added in onProgress is truncated back to int by the
     * compound assignment.
     */
    private int progressValue = 0;

    /**
     * Last raw progress reported by the uploader; it is kept across videos because nothing resets
     * it.
     */
    private int lastProgress = 0;

    @Override
    protected String getTAG() {
        return tag;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_checking;
    }

    @Override
    protected boolean isShowTitleBar() {
        return true;
    }

    @Override
    protected void initViewAndEventListeners(View view) {
        progressBar = findViewById(R.id.progressBar);
        recognizingText = findViewById(R.id.tv_recognizing);
        recognizeDescText = findViewById(R.id.tv_recognize_decs);
    }

    @Override
    protected void initData() {
        recognizingText.setText(LocalizedStrings.getString("m_user_verified_recognizing"));
        recognizeDescText.setText(LocalizedStrings.getString("m_user_verified_recognize_describe"));
        // The cast is unchecked for the element type, so a list holding other types would fail
        // only when an element is read.
        videoDataList = (List<HCVideoDataModel>) getIntent().getSerializableExtra("hcVideoDataModelList");
        // 没有可上传的视频，视频验证失败
        if (videoDataList == null || videoDataList.isEmpty()) {
            startActivity(new Intent(HCUploadAndCheckActivity.this, HCFaceDetectFailedActivity.class));
            ActivityTransition.applyEnterTransition(this);
            finish();
            return;
        }
        // Start at the last element; uploadVideo counts down, so three videos are tried at indexes
        // 2, 1, 0.
        currentListIndex = videoDataList.size() - 1;
        uploadVideo();
    }

    private void uploadVideo() {
        Logger.info(tag, "uploadVideo | currentListIndex = " + currentListIndex);
        // 所有视频均未通过验证，展示视频验证失败页面
        if (currentListIndex < 0) {
            TrackerManager.getInstance().trackEvent("verifyingPage", "faceVerifiedResult0", "other");
            releaseVideoFiles();
            // The upload callback can arrive after the user has quit through the back dialog, so
            // navigation is skipped if the page is already closing.
            if (!isFinishing() && !isDestroyed()) {
                Intent intent = new Intent(HCUploadAndCheckActivity.this, HCFaceDetectFailedActivity.class);
                startActivity(intent);
                ActivityTransition.applyEnterTransition(this);
                finish();
            }
            return;
        }
        // Each call uploads one video; its callback either recurses for the previous video, ends
        // the flow on failure, or moves on to identity submission.
        VideoUploader.upload(this, videoDataList.get(currentListIndex), new CommandCallback() {
            @Override
            public void onSuccess(Object obj) {
                if (obj != null) {
                    identityData = (HCIdentityDataModel) obj;
                    // 视频验证成功，开始实名认证
                    TrackerManager.getInstance().trackEvent("verifyingPage", "faceVerifiedResult1", "other");
                    verifyIdentity();
                } else {
                    // A null result means this video did not verify, so the next lower index is
                    // tried; the index check above ends the chain.
                    currentListIndex--;
                    uploadVideo();
                }
            }

            @Override
            public void onFailure(String code, String msg) {
                // 视频上传失败，视频验证失败
                TrackerManager.getInstance().trackEvent("verifyingPage", "faceVerifiedResult0", "other");
                releaseVideoFiles();
                if (!isFinishing() && !isDestroyed()) {
                    progressBar.setProgress(10000);
                    // Code "-1" goes to the network error page, whose retry reopens the recorder;
                    // any other code goes to the face detection failure page.
                    if ("-1".equals(code)) {
                        // 网络不可用
                        Intent intent = new Intent(HCUploadAndCheckActivity.this, HCInternetErrorActivity.class);
                        startActivity(intent);
                        ActivityTransition.applyEnterTransition(HCUploadAndCheckActivity.this);
                        finish();
                    } else {
                        // 视频验证失败
                        Intent intent = new Intent(HCUploadAndCheckActivity.this, HCFaceDetectFailedActivity.class);
                        startActivity(intent);
                        ActivityTransition.applyEnterTransition(HCUploadAndCheckActivity.this);
                        finish();
                    }
                }
            }

            @Override
            public void onProgress(int progress) {
                int videoListSize = videoDataList.size();
                int curProgress = progress;
                // Only increases become deltas; a smaller value, such as a next video starting at
                // 10 after the last reached 100, is added in full as 10.
                if (curProgress >= lastProgress) {
                    curProgress = curProgress - lastProgress;
                }
                // 7000 / videoListSize is integer division, giving each video an equal share: with
                // 2 videos each gets 3500, a report of 40 after 0 adds 3500 * 0.4 = 1400, and a
                // later 100 adds 3500 * 0.6 = 2100.
                double floatValue = 7000 / videoListSize * (curProgress / 100.0);
                lastProgress = progress;
                progressValue += floatValue;
                progressBar.setProgress(progressValue);
            }
        });
    }

    private void verifyIdentity() {
        // Submits the identity data from the verified video; this callback's onProgress is empty,
        // so the bar does not move during this step.
        CommandFetcher.submit(this, identityData, new CommandCallback() {
            @Override
            public void onSuccess(Object obj) {
                // 视频验证成功，实名认证成功
                TrackerManager.getInstance().trackEvent("verifyingPage", "verifiedResult0", "other");
                releaseVideoFiles();
                if (!isFinishing() && !isDestroyed()) {
                    progressBar.setProgress(10000);
                    // Dispatches the userAuthorityChange update twice in a row before opening the
                    // type page with operate set to finish.
                    ListenerRegistry2.getInstance().dispatchEmptyUpdate("userAuthorityChange");
                    ListenerRegistry2.getInstance().dispatchEmptyUpdate("userAuthorityChange");
                    Intent intent = new Intent(HCUploadAndCheckActivity.this, HCVerifiedTypeActivity.class);
                    intent.putExtra("operate", "finish");
                    startActivity(intent);
                    ActivityTransition.applyExitTransition(HCUploadAndCheckActivity.this);
                    finish();
                }
            }

            @Override
            public void onFailure(String code, String msg) {
                // 视频验证成功，实名认证失败
                TrackerManager.getInstance().trackEvent("verifyingPage", "verifiedResult1", "other");
                releaseVideoFiles();
                if (!isFinishing() && !isDestroyed()) {
                    progressBar.setProgress(10000);
                    Intent intent = new Intent(HCUploadAndCheckActivity.this, HCVerifiedFailedActivity.class);
                    intent.putExtra("errorCode", code);
                    // identityData is non-null here because verifyIdentity is reached only after a
                    // non-null upload result.
                    intent.putExtra("verifiedName", identityData.getName());
                    intent.putExtra("identifyType", "0");
                    intent.putExtra("verifiedNumber", identityData.getVerifiedNumber());
                    startActivity(intent);
                    ActivityTransition.applyEnterTransition(HCUploadAndCheckActivity.this);
                    finish();
                }
            }

            @Override
            public void onProgress(int progress) {
            }
        });
    }

    /**
     * Deletes every recorded file in the list; callers run it before the page-closing check, so
     * files are removed even when navigation is skipped.
     */
    private void releaseVideoFiles() {
        if (videoDataList == null || videoDataList.isEmpty()) {
            return;
        }
        for (HCVideoDataModel videoDataModel : videoDataList) {
            FileUtils.deleteFile(videoDataModel.getFilePath());
        }
    }

    @Override
    protected void onBackClick() {
        // 按返回键后弹出二次确认弹框，提示是否退出实名认证
        // track: 视频验证页面，点击退出
        TrackerManager.getInstance().trackEvent("verifyingPage", "dropOut", "btn");
        ConfirmDialog dialog = new ConfirmDialog(HCUploadAndCheckActivity.this);
        dialog.setTitle(LocalizedStrings.getString("d_user_verified_quit_title"))
                .setMessage(LocalizedStrings.getString("d_user_verified_quit_content")).setCancelable(true)
                .setNegativeButton(LocalizedStrings.getString("oper_global_cancel"), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // track: 弹框点击"取消"
                        TrackerManager.getInstance().trackEvent("verifyingPage", "cancel", "btn");
                        Logger.info(tag, "onBackClick cancel");
                    }
                }).setPositiveButton(LocalizedStrings.getString("d_user_verified_quit"), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // track: 弹框点击"退出"
                TrackerManager.getInstance().trackEvent("verifyingPage", "confirmExit", "btn");
                Intent intent = new Intent(HCUploadAndCheckActivity.this, HCVerifiedTypeActivity.class);
                startActivity(intent);
                ActivityTransition.applyExitTransition(HCUploadAndCheckActivity.this);
                finish();
            }
        });
        // Shown only while the page is alive, because a dialog on a finishing or destroyed
        // activity would fail.
        if (!isFinishing() && !isDestroyed()) {
            dialog.create().show();
        }
    }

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
    public boolean getStatusBarIsDark() {
        return false;
    }
}
