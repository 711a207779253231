/*
 * Shows the IAC success result using the appeal module's success layout and IDs, with title,
 * button and result texts taken from LanguageManager2 defaults. The result button and back both
 * end in onBackClick. It reports true to IacFaceRecognizeManager and then closes the activity
 * stack, so the success result is delivered when the user leaves this screen, not when it opens.
 */
package com.ralrerel.hcwidget.iacfacerecognize.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.lormenia.portalapp.appeal.R;
import com.lormenia.portalapp.appeal.databinding.AppealActivityVerifiedSuccessBinding;
import com.lormenia.portalapp.garrador.ui.AbstractBaseActivity;

import unnamed.ActivityStackManager;
import unnamed.ActivityTransitions;
import unnamed.IacFaceRecognizeManager;
import unnamed.LanguageManager2;

public class IACFaceRecognizeVerifySuccessActivity extends AbstractBaseActivity {
    public AppealActivityVerifiedSuccessBinding binding;
    @Override
    public View createContentView() {
        // The binding is kept because initView and initData reach the button and result text
        // through it.
        binding = AppealActivityVerifiedSuccessBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public String getTitleText() {
        return LanguageManager2.getInstance().getDefault("m_verified_audit_results");
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        binding.btnLiveRecognize.setOnClickListener(this);
    }

    @Override
    public void initData() {
        binding.btnLiveRecognize.setText(LanguageManager2.getInstance().getDefault("m_appeal_global_back"));
        binding.tvResult.setText(LanguageManager2.getInstance().getDefault("m_account_request_success_info"));
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // R here is the appeal module's R. Other views stop after super.onClick, and only
        // btn_live_recognize leads to onBackClick.
        if (v.getId() != R.id.btn_live_recognize) {
            return;
        }
        onBackClick();
    }

    @Override
    public void onBackClick() {
        // true is reported before the stack is finished, the same order the failure paths use with
        // false.
        IacFaceRecognizeManager.getInstance().onResult(true);
        ActivityStackManager.getInstance().finishAll();
        ActivityTransitions.applyCloseAnimation(this);
    }
}
