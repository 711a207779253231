package com.lormenia.portalapp.garrador.ui.idcard;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.lormenia.portalapp.garrador.R;
import com.lormenia.portalapp.garrador.core.model.HCDetectFailedEnum;
import com.lormenia.portalapp.garrador.databinding.ActivityFaceDetectFailedSdkBinding;
import com.lormenia.portalapp.garrador.ui.AbstractBaseActivity;
import com.lormenia.portalapp.log.HCLog;
import com.lormenia.portalapp.uba.UbaReporter;

import unnamed.SdkConfig;
import unnamed.PageNavigator;
import unnamed.FontsUtil;
import unnamed.FaceDetectManager;
import unnamed.StringResolver;
import unnamed.TrackEvent;

/**
 * Result screen after a failed face check. It has two layouts: locking (failure reason and a
 * retry) or unlocked (three tips and a restart).
 */
public class HCFaceDetectFailedActivity extends AbstractBaseActivity {
    public ActivityFaceDetectFailedSdkBinding binding;
    public boolean isLocking;

    /**
     * Depends on isLocking, so it must run after initData sets it.
     */
    public void updateErrorText() {
        binding.tvFailedReason.setText(getErrorMessage());
        binding.tvFailedReason.setTextColor(isLocking ? getResources().getColor(R.color.live_detect_color_c2) : getResources().getColor(R.color.live_detect_color_c3));
    }

    public String getTAG() {
        return "HCFaceDetectFailedActivity";
    }

    /**
     * Subclass hook. The default gives the unlocked layout.
     */
    public boolean isLockingMode() {
        return false;
    }

    @Override
    public void initData() {
        // Read once here. The layout, the error text and the restart report all use this value.
        isLocking = isLockingMode();
        binding.lockedContent.setVisibility(isLocking ? View.VISIBLE : View.GONE);
        binding.unlockedContent.setVisibility(isLocking ? View.GONE : View.VISIBLE);
        binding.tvFailedTitle.setText(StringResolver.getInstance().get(isLocking ? "m_user_verified_detect_failed" : "m_verified_face_detect_failed"));
        binding.tvFailedTitle.setTypeface(FontsUtil.getTypeface(this));

        binding.tvFailedReason.setVisibility(isLocking ? View.VISIBLE : View.GONE);
        binding.tvTip1.setVisibility(isLocking ? View.GONE : View.VISIBLE);
        binding.tvTip2.setVisibility(isLocking ? View.GONE : View.VISIBLE);
        binding.tvTip3.setVisibility(isLocking ? View.GONE : View.VISIBLE);

        binding.tvTip1.setText(StringResolver.getInstance().get("m_userverify_face_detect_failed_tip_1"));
        binding.tvTip2.setText(StringResolver.getInstance().get("m_userverify_face_detect_failed_tip_2"));
        binding.tvTip3.setText(StringResolver.getInstance().get("m_userverify_face_detect_failed_tip_3"));

        binding.btnLiveRecognize.setText(StringResolver.getInstance().get(isLocking ? "m_user_verified_recognize_again" : "m_verified_face_detect_restart"));
        binding.btnLiveRecognize.setSubmitButtonType(isLocking ? 1 : 0);
        binding.lockedFooter.setVisibility(isLocking ? View.VISIBLE : View.GONE);
        binding.tvBankcardVerify.setText(StringResolver.getInstance().get("m_bankcard_verified_title"));
        if (!isLocking) {
            // The unlocked layout shows no title.
            mainBinding.tvTitle.setText("");
        }
        updateErrorText();
        // The exposure event uses the same name as the click sent from sendRestartFaceDetectStat
        // in this mode.
        if (!isLocking) {
            HCLog.d(getTAG(), "!isLocking");
            TrackEvent uba = new TrackEvent();
            uba.setEventName("RealnameIndividualAuthentication_detection_TryAgain");
            uba.setEventType("expose");
            UbaReporter.getInstance().report(uba);
        }
    }

    @Override
    public View createContentView() {
        binding = ActivityFaceDetectFailedSdkBinding.inflate(getLayoutInflater());
        binding.tvBankcardVerify.setTypeface(FontsUtil.getTypeface(this));
        return binding.getRoot();
    }

    @Override
    public void onBackClick() {
        // Calls finish itself instead of super.onBackClick, so the close report goes out first.
        sendClosePageStat();
        finish();
        PageNavigator.finishWithAnimation(this);
    }

    @Override
    public void onClick(View v) {
        // super handles the back icon. The retry button reports, releases the detector and closes
        // this screen.
        super.onClick(v);
        if (v.getId() == R.id.btn_live_recognize) {
            sendRestartFaceDetectStat();
            FaceDetectManager.getInstance().release();
            finish();
        }
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        binding.tvBankcardVerify.setOnClickListener(this);
        binding.btnLiveRecognize.setOnClickListener(this);
    }

    public String getErrorMessage() {
        // A missing extra, or any value not listed below, falls through to the general prompt.
        HCDetectFailedEnum failedEnum = (HCDetectFailedEnum) getIntent().getSerializableExtra("typeError");
        HCLog.d(getTAG(), "initData | failedEnum = " + failedEnum);
        return failedEnum == HCDetectFailedEnum.ERROR_NOFACE ? StringResolver.getInstance().get("m_user_verify_no_face")
                : failedEnum == HCDetectFailedEnum.ERROR_MULTIFACE ? StringResolver.getInstance().get("m_user_verify_more_face")
                : failedEnum == HCDetectFailedEnum.ERROR_NOTLIVE ? StringResolver.getInstance().get("m_user_verify_not_live")
                : failedEnum == HCDetectFailedEnum.ERROR_TIMEOUT ? StringResolver.getInstance().get("m_user_verify_time_out")
                : failedEnum == HCDetectFailedEnum.ERROR_NETWORK ? StringResolver.getInstance().get("t_global_network_error")
                : StringResolver.getInstance().get("m_user_verified_detect_prompt");
    }

    /**
     * Locking mode reports a restart with the user id. Unlocked mode reports a try-again without
     * it.
     */
    public void sendRestartFaceDetectStat() {
        HCLog.i(getTAG(), "sendRestartFaceDetectStat isLocking : " + isLocking);
        if (isLocking) {
            TrackEvent uba = new TrackEvent();
            uba.setEventName("RealnameIndividualAuthentication_detection_restart");
            uba.setEventType("click");
            uba.setUserId(SdkConfig.getInstance().getUserId());
            UbaReporter.getInstance().report(uba);
        } else {
            TrackEvent uba = new TrackEvent();
            uba.setEventName("RealnameIndividualAuthentication_detection_TryAgain");
            uba.setEventType("click");
            UbaReporter.getInstance().report(uba);
        }
    }

    public void sendClosePageStat() {
        HCLog.d(getTAG(), "sendClosePageStat");
    }
}
