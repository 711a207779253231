/*
 * Result screen for a failed bank-card verification. It shows a fixed title and the failure
 * message passed in the intent, and records that message as a verification failure when its data
 * is set up. The user can restart the bank-card flow, switch to the ID-card flow in
 * HCIDCardInfoActivity, or go back, which asks ActivityStackManager to finish all activities.
 */
package com.lormenia.portalapp.realnameauth.ui.bankcard;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.lormenia.portalapp.realnameauth.R;
import com.lormenia.portalapp.realnameauth.databinding.ActivityBankCardVerifiedFailedBinding;
import com.lormenia.portalapp.realnameauth.ui.AbstractAuthBaseActivity;
import com.lormenia.portalapp.realnameauth.ui.idcard.HCIDCardInfoActivity;

import unnamed.ActivityStackManager;
import unnamed.ActivityTransitions;
import unnamed.EventReporter;
import unnamed.AppState;
import unnamed.FontsUtil;
import com.ralrerel.hcmiddleware.log.Logger;
import unnamed.LanguageManager4;
import unnamed.StringUtils;
import unnamed.VerifiedUploadLogManager;

public class BankCardVerifiedFailedActivity extends AbstractAuthBaseActivity {
    private static final String TAG = "BankCardVerifiedFailedActivity";

    public ActivityBankCardVerifiedFailedBinding binding;

    @Override
    public View createContentView() {
        binding = ActivityBankCardVerifiedFailedBinding.inflate(getLayoutInflater());
        binding.tvFailedTitle.setTypeface(FontsUtil.getTypeface(this));
        binding.tvOtherVerified.setTypeface(FontsUtil.getTypeface(this));
        return binding.getRoot();
    }

    @Override
    public String getTitleText() {
        return LanguageManager4.getInstance().getText("m_verified_audit_results");
    }

    @Override
    public void initData() {
        String verifiedFailedMessage = getIntent().getStringExtra("bankVerifiedFailedMessage");
        // A null or empty extra becomes "", so both the text view and the log get an empty string.
        // With no message, the log entry reads "bankVerifyFailed : ".
        if (StringUtils.isEmpty(verifiedFailedMessage)) {
            verifiedFailedMessage = "";
        }
        binding.tvFailedTitle.setText(LanguageManager4.getInstance().getText("m_bankcard_verified_info_nopass"));
        binding.tvFailedMessage.setText(verifiedFailedMessage);
        // Logged each time initData runs, not once per failure.
        VerifiedUploadLogManager.recordVerifiedFailure(this, AppState.getRealNameToken(), "bankVerifyFailed : " + verifiedFailedMessage);

    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        binding.tvOtherVerified.setText(LanguageManager4.getInstance().getText("m_verified_user_face_verified"));
        binding.btnRestart.setText(LanguageManager4.getInstance().getText("m_verified_recertification"));
        binding.btnRestart.setOnClickListener(this);
        binding.tvOtherVerified.setOnClickListener(this);
    }

    @Override
    public void onBackClick() {
        Logger.debug(TAG, "onBackClick call");
        ActivityStackManager.getInstance().finishAll();
        ActivityTransitions.applyCloseAnimation(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int viewId = v.getId();
        if (viewId == R.id.btn_restart) {
            Logger.debug(TAG, "restart click call");
            EventReporter.getInstance().report("", "RealnameBankcardAuthentication_restart", "click", AppState.getRealNameToken(), "");
            // Unwinds the stack with finishUntil, keyed by the simple class name of
            // BankCardIDCardInfoActivity, so a rename of that class changes where the unwinding
            // stops.
            ActivityStackManager.getInstance().finishUntil(BankCardIDCardInfoActivity.class.getSimpleName());
        } else if (viewId == R.id.tv_other_verified) {
            Logger.debug(TAG, "click other verified call");
            EventReporter.getInstance().report("", "RealnameBankcardAuthentication_JumptoIndividualAuthentication", "click", AppState.getRealNameToken(), "");
            // The ID-card flow is started before finishAll runs.
            Intent intent = new Intent(BankCardVerifiedFailedActivity.this, HCIDCardInfoActivity.class);
            startActivity(intent);
            ActivityTransitions.applyOpenAnimation(this);
            ActivityStackManager.getInstance().finishAll();
        }
    }

}
