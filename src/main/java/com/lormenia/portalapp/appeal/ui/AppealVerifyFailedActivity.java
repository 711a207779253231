/*
 * Shows the appeal verification failure, with the result text taken from the errorMsg intent
 * extra. Its single button, labelled as a back action, does the same as onBackClick: it clears the
 * verified flag and closes every activity in the stack.
 */
package com.lormenia.portalapp.appeal.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.lormenia.portalapp.appeal.databinding.AppealActivityVerifiedFailedBinding;
import com.lormenia.portalapp.garrador.R;
import com.lormenia.portalapp.garrador.ui.AbstractBaseActivity;
import com.lormenia.portalapp.log.HCLog;

import unnamed.ActivityStackManager;
import unnamed.ActivityTransitions;
import unnamed.LanguageManager2;
import unnamed.VerifyResultStore;

public class AppealVerifyFailedActivity extends AbstractBaseActivity {

    /**
     * Set in createContentView; initView and initData dereference it, so they must run after it.
     */
    public AppealActivityVerifiedFailedBinding binding;

    @Override
    public View createContentView() {
        binding = AppealActivityVerifiedFailedBinding.inflate(getLayoutInflater());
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
        // A missing extra gives null, which the TextView shows as empty text.
        String errorMsg = getIntent().getStringExtra("errorMsg");
        binding.btnLiveRecognize.setText(LanguageManager2.getInstance().translate("m_appeal_global_back"));
        binding.tvResult.setText(errorMsg);
    }

    @Override
    public void onBackClick() {
        // Marks verification as not passed before finishing the stack, so the stored result reads
        // as failed.
        VerifyResultStore.getInstance().setVerifyPassed(false);
        ActivityStackManager.getInstance().finishAll();
        ActivityTransitions.applyCloseAnimation(this);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Only the back button leads to onBackClick; other views get only the superclass handling
        // above.
        if (view.getId() == R.id.btn_live_recognize) {
            HCLog.i("AppealVerifyFailedActivity", "onclick onBackClick");
            onBackClick();
        }
    }
}
