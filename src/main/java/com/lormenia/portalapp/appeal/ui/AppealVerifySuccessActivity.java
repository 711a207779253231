/*
 * Shows the appeal verification success with a fixed translated message. Its single back button
 * runs the same path as onBackClick: it sets the verified flag to true, finishes every activity in
 * the stack and plays the close animation.
 */
package com.lormenia.portalapp.appeal.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.lormenia.portalapp.appeal.R;
import com.lormenia.portalapp.appeal.databinding.AppealActivityVerifiedSuccessBinding;
import com.lormenia.portalapp.garrador.ui.AbstractBaseActivity;
import com.lormenia.portalapp.log.HCLog;

import unnamed.ActivityStackManager;
import unnamed.ActivityTransitions;
import unnamed.LanguageManager2;
import unnamed.VerifyResultStore;

public class AppealVerifySuccessActivity extends AbstractBaseActivity {

    /**
     * Assigned in createContentView; initView and initData use it, so it must be set before either
     * runs.
     */
    public AppealActivityVerifiedSuccessBinding binding;

    @Override
    public View createContentView() {
        binding = AppealActivityVerifiedSuccessBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public String getTitleText() {
        return LanguageManager2.getInstance().translate("m_verified_audit_results");
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        binding.btnLiveRecognize.setOnClickListener(this);
    }

    @Override
    public void initData() {
        binding.btnLiveRecognize.setText(LanguageManager2.getInstance().translate("m_appeal_global_back"));
        // Unlike the failure screen, the text comes from a fixed translation key, not from an
        // intent extra.
        binding.tvResult.setText(LanguageManager2.getInstance().translate("m_account_request_success_info"));
    }

    @Override
    public void onBackClick() {
        // Stores a passed result before the whole stack is finished, so whatever reads
        // VerifyResultStore afterwards sees success.
        VerifyResultStore.getInstance().setVerifyPassed(true);
        ActivityStackManager.getInstance().finishAll();
        ActivityTransitions.applyCloseAnimation(this);

    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // The id is compared against the appeal module's R; clicks on any other view stop after
        // super.onClick.
        if (view.getId() == R.id.btn_live_recognize) {
            HCLog.i("AppealVerifySuccessActivity", "onclick onBackClick");
            onBackClick();
        }
    }

}
