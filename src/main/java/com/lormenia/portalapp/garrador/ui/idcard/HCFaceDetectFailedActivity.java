/*
 * Result screen after a failed face detection, with two modes chosen by isLockingMode. The locking
 * mode shows the failure reason from the "typeError" extra in a highlight colour, together with an
 * alternative verification entry. The other mode shows three fixed tips and reports an exposure
 * event. initData applies the mode to the views, and updateErrorText and the statistics methods
 * read the isLocking field it sets. The restart button clears GarraDorManager3 data and closes the
 * page.
 */
package com.lormenia.portalapp.garrador.ui.idcard;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.lormenia.portalapp.garrador.R;
import com.lormenia.portalapp.garrador.core.model.HCDetectFailedEnum;
import com.lormenia.portalapp.garrador.databinding.ActivityFaceDetectFailedSdkBinding;
import com.lormenia.portalapp.garrador.ui.AbstractBaseActivity;
import com.lormenia.portalapp.log.HCLog;
import com.lormenia.portalapp.uba.UBAStatManager;

import unnamed.GarraDorConfig;
import unnamed.SdkConfig;
import unnamed.ActivityTransitions;
import unnamed.FontsUtil;
import unnamed.GarraDorManager3;
import unnamed.LanguageManager2;
import unnamed.StatInfo;

public class HCFaceDetectFailedActivity extends AbstractBaseActivity {
    public ActivityFaceDetectFailedSdkBinding binding;
    /**
     * Copied from isLockingMode at the start of initData, then read by updateErrorText and
     * sendRestartFaceDetectStat.
     */
    public boolean isLocking;

    public void updateErrorText() {
        binding.tvUserVerifiedDetectResult.setText(getErrorMessage());
        // Uses colour c2 in locking mode and c3 otherwise, so isLocking must already be assigned
        // when this runs.
        binding.tvUserVerifiedDetectResult.setTextColor(isLocking ? getResources().getColor(R.color.live_detect_color_c2) : getResources().getColor(R.color.live_detect_color_c3));
    }

    public String getTAG() {
        return "HCFaceDetectFailedActivity";
    }

    /**
     * Defaults to false. A subclass returning true switches the whole page to locking mode.
     */
    public boolean isLockingMode() {
        return false;
    }

    @Override
    public void initData() {
        isLocking = isLockingMode();
        binding.ivFailed.setVisibility(isLocking ? View.VISIBLE : View.GONE);
        binding.ivDetectFailed.setVisibility(isLocking ? View.GONE : View.VISIBLE);
        binding.tvUserVerifiedDetectPrompt.setText(LanguageManager2.getInstance().translate(isLocking ? "m_user_verified_detect_failed" : "m_verified_face_detect_failed"));
        binding.tvUserVerifiedDetectPrompt.setTypeface(FontsUtil.getTypeface(this));

        binding.tvUserVerifiedDetectResult.setVisibility(isLocking ? View.VISIBLE : View.GONE);
        binding.tvUserVerifiedFailedTipUpper.setVisibility(isLocking ? View.GONE : View.VISIBLE);
        binding.tvUserVerifiedFailedTipCenter.setVisibility(isLocking ? View.GONE : View.VISIBLE);
        binding.tvUserVerifiedFailedTipLower.setVisibility(isLocking ? View.GONE : View.VISIBLE);

        binding.tvUserVerifiedFailedTipUpper.setText(LanguageManager2.getInstance().translate("m_userverify_face_detect_failed_tip_1"));
        binding.tvUserVerifiedFailedTipCenter.setText(LanguageManager2.getInstance().translate("m_userverify_face_detect_failed_tip_2"));
        binding.tvUserVerifiedFailedTipLower.setText(LanguageManager2.getInstance().translate("m_userverify_face_detect_failed_tip_3"));

        binding.btnLiveRecognize.setText(LanguageManager2.getInstance().translate(isLocking ? "m_user_verified_recognize_again" : "m_verified_face_detect_restart"));
        binding.btnLiveRecognize.setSubmitButtonType(isLocking ? 1 : 0);
        binding.llOtherParent.setVisibility(isLocking ? View.VISIBLE : View.GONE);
        binding.tvOtherVerified.setText(LanguageManager2.getInstance().translate("m_bankcard_verified_title"));
        // Outside locking mode the title set by the base onCreate is cleared.
        if (!isLocking) {
            mainBinding.tvTitleText.setText("");
        }
        // The result text is filled in both modes, although its view is visible only in locking
        // mode.
        updateErrorText();
        // The exposure event shares its category with the try-again click that
        // sendRestartFaceDetectStat sends.
        if (!isLocking) {
            HCLog.d(getTAG(), "!isLocking");
            StatInfo uba = new StatInfo();
            uba.setCategory("RealnameIndividualAuthentication_detection_TryAgain");
            uba.setAction("expose");
            UBAStatManager.getInstance().sendEvent(uba);
        }
    }

    @Override
    public View createContentView() {
        binding = ActivityFaceDetectFailedSdkBinding.inflate(getLayoutInflater());
        // The binding is created here, during the base onCreate and before initView and initData
        // use it.
        binding.tvOtherVerified.setTypeface(FontsUtil.getTypeface(this));
        return binding.getRoot();
    }

    @Override
    public void onBackClick() {
        // Finishes directly rather than through super.onBackClick, then applies the close
        // animation after finish.
        sendClosePageStat();
        finish();
        ActivityTransitions.applyCloseAnimation(this);
    }

    @Override
    public void onClick(View v) {
        // super handles the title's left icon, which leads to onBackClick.
        super.onClick(v);
        if (v.getId() == R.id.btn_live_recognize) {
            sendRestartFaceDetectStat();
            // The manager's data is cleared before the page finishes.
            GarraDorManager3.getInstance().clearData();
            finish();
        }
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        binding.tvOtherVerified.setOnClickListener(this);
        binding.btnLiveRecognize.setOnClickListener(this);
    }

    public String getErrorMessage() {
        HCDetectFailedEnum failedEnum = (HCDetectFailedEnum) getIntent().getSerializableExtra("typeError");
        HCLog.d(getTAG(), "initData | failedEnum = " + failedEnum);
        // A null or unlisted "typeError" value falls through every comparison to the generic
        // prompt. For example, ERROR_TIMEOUT yields the "m_user_verify_time_out" text.
        return failedEnum == HCDetectFailedEnum.ERROR_NOFACE ? LanguageManager2.getInstance().translate("m_user_verify_no_face")
                : failedEnum == HCDetectFailedEnum.ERROR_MULTIFACE ? LanguageManager2.getInstance().translate("m_user_verify_more_face")
                : failedEnum == HCDetectFailedEnum.ERROR_NOTLIVE ? LanguageManager2.getInstance().translate("m_user_verify_not_live")
                : failedEnum == HCDetectFailedEnum.ERROR_TIMEOUT ? LanguageManager2.getInstance().translate("m_user_verify_time_out")
                : failedEnum == HCDetectFailedEnum.ERROR_NETWORK ? LanguageManager2.getInstance().translate("t_global_network_error")
                : LanguageManager2.getInstance().translate("m_user_verified_detect_prompt");
    }

    public void sendRestartFaceDetectStat() {
        HCLog.i(getTAG(), "sendRestartFaceDetectStat isLocking : " + isLocking);
        // Locking mode sends the restart click labelled with the bizId; otherwise the try-again
        // click is sent without a label.
        if (isLocking) {
            StatInfo uba = new StatInfo();
            uba.setCategory("RealnameIndividualAuthentication_detection_restart");
            uba.setAction("click");
            uba.setLabel(GarraDorConfig.getInstance().getBizId());
            UBAStatManager.getInstance().sendEvent(uba);
        } else {
            StatInfo uba = new StatInfo();
            uba.setCategory("RealnameIndividualAuthentication_detection_TryAgain");
            uba.setAction("click");
            UBAStatManager.getInstance().sendEvent(uba);
        }
    }

    /**
     * Only logs in this class; onBackClick calls it before finishing.
     */
    public void sendClosePageStat() {
        HCLog.d(getTAG(), "sendClosePageStat");
    }
}
