/*
 * Result screen shown after a failed face detection. Its layout and texts depend on whether
 * ResourceCleaner reports a lock. A locked screen shows the locked view, a bank-card verification
 * link and a different retry wording. An unlocked one shows the unlocked view and clears the
 * title. The failure reason comes from the "typeError" serializable extra. Retry restarts
 * FaceDetectManager and closes this screen. The bank-card link opens BankCardIDCardInfoActivity
 * and then clears ActivityRegistry, where this screen registers itself in onCreate and unregisters
 * in onDestroy.
 */
package com.lormenia.portalapp.realnameauth.ui.idcard;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.lormenia.portalapp.realnameauth.R;
import com.lormenia.portalapp.realnameauth.core.model.HCDetectFailedEnum;
import com.lormenia.portalapp.realnameauth.databinding.ActivityFaceDetectFailedBinding;
import com.lormenia.portalapp.realnameauth.ui.BaseActivity;
import com.lormenia.portalapp.realnameauth.ui.bankcard.BankCardIDCardInfoActivity;

import authkit.common.lib.core.session.ActivityRegistry;
import authkit.common.lib.core.session.ResourceCleaner;
import authkit.common.lib.core.session.SdkSession;
import authkit.common.lib.core.session.face.FaceDetectManager;
import com.ralrerel.hcmiddleware.log.Logger;
import authkit.common.lib.core.report.ExitReporter;
import authkit.common.lib.core.util.ActivityTransitionUtil;
import unnamed.FontsUtil;
import authkit.common.lib.analytics.EventTracker;
import authkit.common.lib.analytics.TrackEvent;

public class HCFaceDetectFailedActivity extends BaseActivity {

    public ActivityFaceDetectFailedBinding failedBinding;

    /**
     * Read once in initData and never refreshed. It drives the visible views, the reason colour
     * and which analytics event a retry click sends.
     */
    public boolean locking;

    @Override
    public void initData() {
        locking = ResourceCleaner.isLocking(this);
        failedBinding.lockedView.setVisibility(locking ? View.VISIBLE : View.GONE);
        failedBinding.unlockedView.setVisibility(locking ? View.GONE : View.VISIBLE);
        failedBinding.tvFailedTitle.setText(locking  ? R.string.m_user_verified_detect_failed : R.string.m_verified_face_detect_failed);
        failedBinding.tvFailedTitle.setTypeface(FontsUtil.getTypeface(this));
        failedBinding.btnRecognizeAgain.setText(locking ? getString(R.string.m_user_verified_recognize_again) : getString(R.string.m_verified_face_detect_restart));
        // Passes 1 when locked and 0 otherwise.
        failedBinding.btnRecognizeAgain.setSubmitButtonType(locking ? 1 : 0);
        failedBinding.otherVerifiedLayout.setVisibility(locking ? View.VISIBLE : View.GONE);
        failedBinding.tvOtherVerified.setText(R.string.m_bankcard_verified_title);
        // initViews has already set the result title; in the unlocked state it is blanked here,
        // because initData runs after initViews.
        if (!locking) {
            baseBinding.titleText.setText("");
        }
        // 失败原因

        showFailedReason();

        // The retry exposure event is sent only in the unlocked state.
        if (!locking) {
//           用户侧日志 页面展示重试
            Logger.info("HCFaceDetectFailedActivity", "!isLocking");
            TrackEvent trackEvent = new TrackEvent();
            trackEvent.setEventName("RealnameIndividualAuthentication_detection_TryAgain");
            trackEvent.setEventType("expose");
            EventTracker.getInstance().track(trackEvent);
        }
        // Reports with the current session id each time the screen's data is initialised.
        ExitReporter.report(this, SdkSession.getSessionId());
    }

    @Override
    public View createContentView() {
        failedBinding = ActivityFaceDetectFailedBinding.inflate(getLayoutInflater());
        return failedBinding.getRoot();
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        baseBinding.titleText.setText(R.string.m_user_verified_recognize_result);
        // The left title icon becomes a close icon; clicks on it still reach onBackClick through
        // the base onClick.
        baseBinding.leftIcon.setImageResource(R.drawable.selector_common_close);
        failedBinding.tvOtherVerified.setOnClickListener(this);
        failedBinding.btnRecognizeAgain.setOnClickListener(this);

    }

    @Override
    public void onBackClick() {
        // Replaces the base back behaviour so the exit transition plays after finishing.
        finish();
        ActivityTransitionUtil.exitTransition(this);
    }

    @Override
    public void onClick(View v) {
        // The base call handles the title's left icon; the ids below are handled here.
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.btn_recognize_again) {
            // The locked state sends a "restart" click event that carries the session id. The
            // unlocked state sends a "TryAgain" click event. Both then restart detection.
            if (locking) {
                //用户侧日志 点击不可重试
                Logger.info("HCFaceDetectFailedActivity", "!isLocking");
                TrackEvent trackEvent = new TrackEvent();
                trackEvent.setEventName("RealnameIndividualAuthentication_detection_restart");
                trackEvent.setEventType("click");
                trackEvent.setSessionId(SdkSession.getSessionId());
                EventTracker.getInstance().track(trackEvent);
            } else {
                Logger.info("HCFaceDetectFailedActivity", "isLocking");
                TrackEvent trackEvent = new TrackEvent();
                trackEvent.setEventName("RealnameIndividualAuthentication_detection_TryAgain");
                trackEvent.setEventType("click");
                EventTracker.getInstance().track(trackEvent);
            }
            // Detection restarts in either state, and this screen is closed right after.
            FaceDetectManager.getInstance().start();
            finish();
        } else if (id == R.id.tv_other_verified) {
//            用户侧日志 点击底部银行卡认证
            TrackEvent trackEvent = new TrackEvent();
            trackEvent.setEventName("RealnameIndividualAuthentication_detection_JumptoBankcardAuthentication");
            trackEvent.setEventType("click");
            trackEvent.setSessionId(SdkSession.getSessionId());
            EventTracker.getInstance().track(trackEvent);
            Intent intent = new Intent(this, BankCardIDCardInfoActivity.class);
            startActivity(intent);
            ActivityTransitionUtil.enterTransition(this);
            // Runs after the bank-card screen has been started, so that launch is already queued
            // when the registry holding this screen is cleared.
            ActivityRegistry.getInstance().clearAll();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registration happens before the base onCreate, so it also happens when the base takes
        // the restart path and returns early.
        ActivityRegistry.getInstance().register(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        ActivityRegistry.getInstance().unregister(this);
        super.onDestroy();
    }

    /**
     * Maps the "typeError" extra to a reason string; for example NO_FACE selects
     * m_user_verify_no_face. A missing extra (null) or any value not listed falls through to the
     * generic detect prompt. The text colour is c2 when locked and c3 otherwise.
     */
    public void showFailedReason() {
        HCDetectFailedEnum failedEnum = (HCDetectFailedEnum) getIntent().getSerializableExtra(
                "typeError");
        Logger.info("HCFaceDetectFailedActivity", "initData | failedEnum = " + failedEnum);
        int failedReasonRes;
        if (failedEnum == HCDetectFailedEnum.GUIDE_TIME_OUT) {
            failedReasonRes = R.string.m_user_verify_guide_time_out;
        } else if (failedEnum == HCDetectFailedEnum.NO_FACE) {
            failedReasonRes = R.string.m_user_verify_no_face;
        } else if (failedEnum == HCDetectFailedEnum.MORE_FACE) {
            failedReasonRes = R.string.m_user_verify_more_face;
        } else if (failedEnum == HCDetectFailedEnum.NOT_LIVE) {
            failedReasonRes = R.string.m_user_verify_not_live;
        } else if (failedEnum == HCDetectFailedEnum.BAD_MOVEMENT_TYPE) {
            failedReasonRes = R.string.m_user_verify_bad_movement_type;
        } else if (failedEnum == HCDetectFailedEnum.TIME_OUT) {
            failedReasonRes = R.string.m_user_verify_time_out;
        } else if (failedEnum == HCDetectFailedEnum.GET_PGP_FAILED) {
            failedReasonRes = R.string.m_user_verify_get_pgp_failed;
        } else if (failedEnum == HCDetectFailedEnum.CHECK_3D_FAILED) {
            failedReasonRes = R.string.m_user_verify_check_3d_failed;
        } else if (failedEnum == HCDetectFailedEnum.CHECK_SKIN_COLOR_FAILED) {
            failedReasonRes = R.string.m_user_verify_check_skin_color_failed;
        } else if (failedEnum == HCDetectFailedEnum.CHECK_CONTINUITY_COLOR_FAILED) {
            failedReasonRes = R.string.m_user_verify_check_continuity_color_failed;
        } else if (failedEnum == HCDetectFailedEnum.CHECK_ABNORMALITY_FAILED) {
            failedReasonRes = R.string.m_user_verify_check_abnormality_failed;
        } else {
            failedReasonRes = R.string.m_user_verified_detect_prompt;
        }
        failedBinding.tvFailedReason.setText(failedReasonRes);
        failedBinding.tvFailedReason.setTextColor(locking ? getResources().getColor(R.color.hc_color_c2) : getResources().getColor(R.color.hc_color_c3));
    }
}
