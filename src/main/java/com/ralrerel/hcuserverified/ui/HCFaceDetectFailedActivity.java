/*
 * Shows the result screen after a face detection attempt fails, in one of two modes chosen in
 * initData from ClickGuard.isEnabled(). initViewAndEventListeners binds the layout, and initData
 * reads that binding, so it must run afterwards; it sets views and texts for the mode, and
 * showFailReason then turns the typeError intent extra into a prompt. onClick either restarts
 * detection through FaceVerifyManager and finishes, or opens BankCardIDCardInfoActivity and calls
 * EventBusHelper.finishAll. Each of the two click paths sends a ReportManager event.
 */
package com.ralrerel.hcuserverified.ui;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.common.framework.analytics.ReportEvent;
import app.common.framework.analytics.ReportManager;
import app.common.framework.localization.Localizer;
import com.lormenia.portalapp.log.HCLog;
import app.common.support.config.ClickGuard;
import app.common.support.track.FlowTracker;
import unnamed.FontsUtil;
import unnamed.ActivityUtils;
import app.common.verified.SessionInfoProvider;
import app.common.verified.face.FaceVerifyManager;
import app.common.verified.stack.EventBusHelper;

import com.ralrerel.hcmobileframework.activity.HCBaseActivity;
import com.ralrerel.hcuserverified.R;
import com.ralrerel.hcuserverified.bankcard.BankCardIDCardInfoActivity;
import com.ralrerel.hcuserverified.databinding.ActivityVerifiedFailedBinding;
import com.ralrerel.hcwidget.garrador.model.HCDetectFailedEnum;

/**
 *　人脸识别 检测失败Activity
 *
 */
public class HCFaceDetectFailedActivity extends HCBaseActivity {
    private static final String TAG = "HCFaceDetectFailedActivity";

    /**
     * Null until initViewAndEventListeners runs; initData and showFailReason dereference it
     * without a check.
     */
    public ActivityVerifiedFailedBinding binding;

    /**
     * Mode flag; true shows the detect-failed image, prompt and bank-card option, false shows the
     * plain failed image and three tip lines, and it also picks button type, report events and
     * prompt color.
     */
    public boolean isUserVerified;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_verified_failed;
    }

    @Override
    public String getTitleContentText() {
        return Localizer.getString("m_user_verified_recognize_result");
    }

    @Override
    public int getTitleLeftIconResId() {
        return R.drawable.selector_common_close;
    }

    @Override
    public void initData() {
        // The visibility pairs below are complementary, so for either mode exactly one of
        // detectFailedImage and failedImage is shown.
        isUserVerified = ClickGuard.isEnabled();
        binding.detectFailedImage.setVisibility(isUserVerified ? View.VISIBLE : View.GONE);
        binding.failedImage.setVisibility(isUserVerified ? View.GONE : View.VISIBLE);
        binding.detectPromptText.setVisibility(isUserVerified ? View.VISIBLE : View.GONE);
        binding.detectResultText.setText(isUserVerified ? Localizer.getString("m_user_verified_detect_failed") : Localizer.getString("m_verified_face_detect_failed"));
        binding.detectResultText.setTypeface(FontsUtil.getTypeface(this));
        binding.recognizeAgainButton.setText(isUserVerified ? Localizer.getString("m_user_verified_recognize_again") : Localizer.getString("m_verified_face_detect_restart"));
        binding.recognizeAgainButton.setSubmitButtonType(isUserVerified ? 1 : 0);
        binding.otherParentLayout.setVisibility(isUserVerified ? View.VISIBLE : View.GONE);
        binding.failedTipUpperText.setVisibility(isUserVerified ? View.GONE : View.VISIBLE);
        binding.failedTipCenterText.setVisibility(isUserVerified ? View.GONE : View.VISIBLE);
        binding.failedTipLowerText.setVisibility(isUserVerified ? View.GONE : View.VISIBLE);
        binding.failedTipUpperText.setText(Localizer.getString("m_userverify_face_detect_failed_tip_1"));
        binding.failedTipCenterText.setText(Localizer.getString("m_userverify_face_detect_failed_tip_2"));
        binding.failedTipLowerText.setText(Localizer.getString("m_userverify_face_detect_failed_tip_3"));
        binding.otherVerifiedText.setText(Localizer.getString("m_bankcard_verified_title"));
        // In the flag-false mode the title from getTitleContentText is replaced with an empty
        // string.
        if (!isUserVerified) {
            refreshTitleContentText("");
        }
        showFailReason();
        // The expose event in the flag-false mode shares its id with the click event the retry
        // button sends in that mode.
        if (!isUserVerified) {
            ReportEvent report = new ReportEvent();
            report.setEventId("RealnameIndividualAuthentication_detection_TryAgain");
            report.setEventType("expose");
            ReportManager.getInstance().report(report);
        }
        FlowTracker.track(this, SessionInfoProvider.getInstance().getSessionInfo());
    }

    public void showFailReason() {
        // A missing extra yields null, which matches no case below and gets the default prompt; a
        // value of another serializable type would throw ClassCastException here.
        HCDetectFailedEnum failedEnum = (HCDetectFailedEnum) getIntent().getSerializableExtra("typeError");
        HCLog.debug(TAG, "initData | failedEnum = " + failedEnum);
        // Maps eleven failure kinds to Localizer.getErrorString keys, for example NOT_LIVE to
        // m_user_verify_not_live; any other value, including null, uses
        // m_user_verified_detect_prompt from Localizer.getString.
        String detectPromptText = failedEnum == HCDetectFailedEnum.GUIDE_TIME_OUT ? Localizer.getErrorString("m_user_verify_guide_time_out") :
                failedEnum == HCDetectFailedEnum.NO_FACE ? Localizer.getErrorString("m_user_verify_no_face") :
                        failedEnum == HCDetectFailedEnum.MORE_FACE ? Localizer.getErrorString("m_user_verify_more_face") :
                                failedEnum == HCDetectFailedEnum.NOT_LIVE ? Localizer.getErrorString("m_user_verify_not_live") :
                                        failedEnum == HCDetectFailedEnum.BAD_MOVEMENT_TYPE ? Localizer.getErrorString("m_user_verify_bad_movement_type") :
                                                failedEnum == HCDetectFailedEnum.TIME_OUT ? Localizer.getErrorString("m_user_verify_time_out") :
                                                        failedEnum == HCDetectFailedEnum.GET_PGP_FAILED ? Localizer.getErrorString("m_user_verify_get_pgp_failed") :
                                                                failedEnum == HCDetectFailedEnum.CHECK_3D_FAILED ? Localizer.getErrorString("m_user_verify_check_3d_failed") :
                                                                        failedEnum == HCDetectFailedEnum.CHECK_SKIN_COLOR_FAILED ? Localizer.getErrorString("m_user_verify_check_skin_color_failed") :
                                                                                failedEnum == HCDetectFailedEnum.CHECK_CONTINUITY_COLOR_FAILED ? Localizer.getErrorString("m_user_verify_check_continuity_color_failed") :
                                                                                        failedEnum == HCDetectFailedEnum.CHECK_ABNORMALITY_FAILED ? Localizer.getErrorString("m_user_verify_check_abnormality_failed") : Localizer.getString("m_user_verified_detect_prompt");
        binding.detectPromptText.setText(detectPromptText);
        TextView promptView = binding.detectPromptText;
        Resources resources = getResources();
        // Prompt color follows the mode: hc_color_c2 when the flag is true, hc_color_c3 otherwise.
        promptView.setTextColor(resources.getColor(isUserVerified ? R.color.hc_color_c2 : R.color.hc_color_c3));
    }

    @Override
    public void initViewAndEventListeners(View view) {
        // The activity is the click listener for both views, and onClick dispatches on their ids.
        binding = ActivityVerifiedFailedBinding.bind(view);
        binding.otherVerifiedText.setOnClickListener(this);
        binding.recognizeAgainButton.setOnClickListener(this);
    }

    @Override
    public String getTAG() {
        return TAG;
    }

    @Override
    public void onBackClick() {
        finish();
        ActivityUtils.applyExitTransition(this);
    }

    @Override
    public void onClick(View v) {
        // super.onClick runs for every click before the id checks.
        super.onClick(v);
        int id = v.getId();
        // Retry sends the restart event with session info in the flag-true mode or TryAgain
        // without it otherwise, then restarts detection and finishes this screen.
        if (id == R.id.btn_recognize_again) {
            if (isUserVerified) {
                ReportEvent report = new ReportEvent();
                report.setEventId("RealnameIndividualAuthentication_detection_restart");
                report.setEventType("click");
                report.setExtraInfo(SessionInfoProvider.getInstance().getSessionInfo());
                ReportManager.getInstance().report(report);
            } else {
                ReportEvent report = new ReportEvent();
                report.setEventId("RealnameIndividualAuthentication_detection_TryAgain");
                report.setEventType("click");
                ReportManager.getInstance().report(report);
            }
            // 启动人脸识别
            FaceVerifyManager.getInstance().startDetect();
            finish();
        } else if (id == R.id.tv_other_verified) {
            ReportEvent report = new ReportEvent();
            report.setEventId("RealnameIndividualAuthentication_detection_JumptoBankcardAuthentication");
            report.setEventType("click");
            report.setExtraInfo(SessionInfoProvider.getInstance().getSessionInfo());
            ReportManager.getInstance().report(report);
            startActivity(new Intent(this, BankCardIDCardInfoActivity.class));
            ActivityUtils.applyEnterTransition(this);
            // 关闭人脸识别流程
            EventBusHelper.getInstance().finishAll();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registered before super.onCreate and unregistered before super.onDestroy, so the
        // activity stays registered with EventBusHelper across its whole lifetime, including when
        // finishAll runs from onClick.
        EventBusHelper.getInstance().register(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        EventBusHelper.getInstance().unregister(this);
        super.onDestroy();
    }
}
