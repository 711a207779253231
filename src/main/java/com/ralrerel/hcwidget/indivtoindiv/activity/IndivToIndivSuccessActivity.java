/*
 * Shows the success result of the verification flow with a localized title, message and back
 * button. Both the button and the back action set the shared verify flag to true and close the
 * whole activity stack.
 */
package com.ralrerel.hcwidget.indivtoindiv.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.lormenia.portalapp.appeal.R;
import com.lormenia.portalapp.appeal.databinding.AppealActivityVerifiedSuccessBinding;
import com.lormenia.portalapp.garrador.ui.AbstractBaseActivity;

import unnamed.ActivityStackManager;
import unnamed.ActivityTransitions;
import unnamed.LanguageManager2;
import unnamed.IndivToIndivVerifyManager;

/**
 * 人脸识别成功页面
 *
 */
public class IndivToIndivSuccessActivity extends AbstractBaseActivity {
    /**
     * Assigned in createContentView; initData and initView dereference it, so both must run after
     * content creation.
     */
    public AppealActivityVerifiedSuccessBinding binding;

    @Override
    public View createContentView() {
        binding = AppealActivityVerifiedSuccessBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initData() {
        binding.btnLiveRecognize.setText(LanguageManager2.getInstance().translate(
                "m_appeal_global_back"));
        binding.tvResult.setText(LanguageManager2.getInstance().translate(
                "m_account_request_success_info"));
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // mainBinding belongs to the base activity's frame, so the title and close icon live
        // outside this page's own layout.
        mainBinding.tvTitleText.setText(LanguageManager2.getInstance().translate(
                "m_verified_audit_results"));
        mainBinding.ivLeftIcon.setImageResource(R.drawable.selector_common_close);
        // Routes the button to this activity's onClick, which turns it into the same exit as the
        // back action.
        binding.btnLiveRecognize.setOnClickListener(this);
    }

    @Override
    public void onBackClick() {
        // The only shown place that records success; the failed and identity pages set false.
        IndivToIndivVerifyManager.getInstance().setVerifySuccess(true);
        ActivityStackManager.getInstance().finishAll();
        ActivityTransitions.applyCloseAnimation(this);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Other clicks are left to the superclass handling called just above.
        if (view.getId() == R.id.btn_live_recognize) {
            onBackClick();
        }
    }
}
