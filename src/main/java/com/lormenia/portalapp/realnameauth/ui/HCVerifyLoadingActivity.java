/*
 * Shows the in-review result of a real-name submission, using the name, document type and number
 * passed as intent extras by HCInitLaunchActivity. The name and number are masked unless they
 * already contain an asterisk. Pressing back reports the stored status as a user cancel and closes
 * every page registered on ActivityStackManager.
 */
package com.lormenia.portalapp.realnameauth.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.lormenia.portalapp.garrador.ui.AbstractBaseActivity;
import com.lormenia.portalapp.realnameauth.databinding.ActivityVerifyLoadingBinding;

import unnamed.AppState;
import unnamed.ActivityStackManager;
import unnamed.AuthInitVerifiedLogic;
import unnamed.LanguageManager4;
import unnamed.StringUtils;
import unnamed.VerifiedTypes;

/**
 * 进行中状态
 */
public class HCVerifyLoadingActivity extends AbstractBaseActivity {
    public ActivityVerifyLoadingBinding binding;

    @Override
    public View createContentView() {
        binding = ActivityVerifyLoadingBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initData() {
        // Each extra may be absent, in which case getStringExtra returns null and that value goes
        // through unchanged.
        String identifyType = getIntent().getStringExtra("identifyType");
        String verifiedName = getIntent().getStringExtra("verifiedName");
        String verifiedNumber = getIntent().getStringExtra("verifiedNumber");
        binding.tvResult.setText(LanguageManager4.getInstance()
            .getString("m_verified_info_verified_verifing"));
        binding.tvIdentifyCertificate.setText(LanguageManager4.getInstance().getString("m_verified_document"));
        binding.tvIdentifyCertificateValue.setText(VerifiedTypes.getTypeName(identifyType));
        binding.tvUserVerifiedResultName.setText(LanguageManager4.getInstance().getString("m_verified_name"));
        // A value that already contains "*" is treated as already masked and shown as it is. Empty
        // or null values skip maskName and are displayed unchanged.
        verifiedName = !StringUtils.isEmpty(verifiedName) && !verifiedName.contains("*")
            ? StringUtils.maskName(verifiedName) : verifiedName;
        binding.tvVerifiedName.setText(verifiedName);
        binding.tvUserVerifiedResultId.setText(LanguageManager4.getInstance().getString("m_verified_license_number"));
        // The number follows the same rule through maskNumber, and is set on tvVerifiedId a few
        // lines further down.
        verifiedNumber = !StringUtils.isEmpty(verifiedNumber) && !verifiedNumber.contains("*")
            ? StringUtils.maskNumber(verifiedNumber) : verifiedNumber;
        binding.btnRecognizeAgain.setText(LanguageManager4.getInstance().getString("m_verified_recertification"));
        binding.tvVerifiedId.setText(verifiedNumber);
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        mainBinding.tvTitleText.setText(LanguageManager4.getInstance()
            .getString("m_verified_audit_results"));
        // This state uses the ivFail image and hides ivSuccess.
        binding.ivFail.setVisibility(View.VISIBLE);
        binding.ivSuccess.setVisibility(View.GONE);
    }

    @Override
    public void onBackClick() {
        // Reports the status stored by AppState.setMobile together with "errorUserCancel", then
        // closes every page registered on ActivityStackManager.
        AuthInitVerifiedLogic.notifyVerifyResult(AppState.getMobile(), "errorUserCancel");
        ActivityStackManager.getInstance().finishAll();
    }
}
