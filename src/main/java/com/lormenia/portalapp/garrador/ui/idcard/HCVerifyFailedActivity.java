/*
 * Displays the failed result screen: initData resolves the failure text and decides whether the
 * other-verification option appears, and the buttons either retry by closing this screen or end
 * the whole flow.
 */
package com.lormenia.portalapp.garrador.ui.idcard;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.lormenia.portalapp.garrador.R;
import com.lormenia.portalapp.garrador.databinding.ActivityFaceVerifiedFailedSdkBinding;
import com.lormenia.portalapp.garrador.ui.AbstractBaseActivity;
import com.lormenia.portalapp.log.HCLog;

import unnamed.ActivityStackManager;
import unnamed.ActivityTransitions;
import unnamed.FontsUtil;
import unnamed.LanguageManager2;
import unnamed.GarraDorConfig;
import unnamed.GarraDorFailureStore;
import unnamed.StringUtils;

/**
 * Shows why verification failed. The code and message come from intent extras, or from
 * GarraDorFailureStore when an extra is missing or empty.
 */
public class HCVerifyFailedActivity extends AbstractBaseActivity {

    public ActivityFaceVerifiedFailedSdkBinding mBinding;

    public boolean showOtherType;

    @Override
    public View createContentView() {
        mBinding = ActivityFaceVerifiedFailedSdkBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    public String getTAG() {
        return "HCVerifyFailedActivity";
    }

    @Override
    public String getTitleText() {
        return LanguageManager2.getInstance().translate("m_verified_audit_results");
    }

    @Override
    public void initData() {
        // errorCode is only logged; the screen shows just the message.
        String errorCode = getErrorCode();
        String errorMsg = getErrorMsg();
        HCLog.i(getTAG(), "errorCode = " + errorCode + " || error msg = " + errorMsg);

        mBinding.tvResult.setText(
                LanguageManager2.getInstance().translate("m_verified_info_verified_nopass"));

        mBinding.btnLiveRecognize.setText(
                LanguageManager2.getInstance().translate("m_verified_recertification"));

        mBinding.tvFailedMessage.setText(errorMsg);

        // The other-verification option appears only when the caller set needShowOtherType and
        // GarraDorConfig reports no phone number; a missing extra defaults to hidden.
        showOtherType = getIntent().getBooleanExtra("needShowOtherType", false)
                && !GarraDorConfig.getInstance().hasPhoneNumber();
        mBinding.llOtherParent.setVisibility(showOtherType ? View.VISIBLE : View.GONE);
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        mBinding.tvResult.setTypeface(FontsUtil.getTypeface(this));

        mBinding.tvOtherVerified.setText(
                LanguageManager2.getInstance().translate("m_bankcard_verified_title"));
        mBinding.tvOtherVerified.setTypeface(FontsUtil.getTypeface(this));
        mBinding.tvOtherVerified.setOnClickListener(this);
        mBinding.btnLiveRecognize.setOnClickListener(this);
    }

    @Override
    public void onBackClick() {
        // Back closes every tracked activity, ending the whole flow instead of returning to the
        // previous screen.
        ActivityStackManager.getInstance().finishAllActivities();
        ActivityTransitions.applyCloseAnimation(this);
    }

    public String getErrorCode() {
        String code = getIntent().getStringExtra("errorCode");
        return StringUtils.isEmpty(code) ? GarraDorFailureStore.getFailedCode() : code;
    }

    public String getErrorMsg() {
        String message = getIntent().getStringExtra("errorMsg");
        return StringUtils.isEmpty(message) ? GarraDorFailureStore.getFailedMessage() : message;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.btn_live_recognize) {
            HCLog.i(getTAG(), "live recognize click");
            exitAndRecertify();
        }
    }

    public void exitAndRecertify() {
        // Retry only finishes this screen, so the activity below it in the task comes back into
        // view.
        ActivityTransitions.applyOpenAnimation(this);
        finish();
    }
}
