package com.lormenia.portalapp.garrador.ui.idcard;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.lormenia.portalapp.garrador.R;
import com.lormenia.portalapp.garrador.databinding.ActivityFaceVerifiedSuccessSdkBinding;
import com.lormenia.portalapp.garrador.ui.AbstractBaseActivity;

import unnamed.ActivityManager2;
import unnamed.FontsUtil;
import unnamed.LanguageManager2;
import unnamed.StringUtils;
import unnamed.VerifiedTypes;

/**
 * Shows the verified result with the name and ID number masked; back and the button both close the
 * whole activity stack.
 */
public class HCVerifySuccessActivity extends AbstractBaseActivity {

    public ActivityFaceVerifiedSuccessSdkBinding mBinding;

    @Override
    public View createContentView() {
        mBinding = ActivityFaceVerifiedSuccessSdkBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public String getTitleText() {
        return LanguageManager2.getInstance().translate("m_verified_audit_results");
    }

    @Override
    public void initData() {
        String identifierType = getIntent().getStringExtra("identifyType");
        String verifiedName = getIntent().getStringExtra("verifiedName");
        String verifiedNumber = getIntent().getStringExtra("verifiedNumber");
        boolean needButton = getIntent().getBooleanExtra("needButton", false);

        mBinding.detectRecognizeButton.setText(
                LanguageManager2.getInstance().translate("m_global_back"));
        // INVISIBLE keeps the button's layout space. The button is hidden unless the caller passes
        // needButton true.
        mBinding.detectRecognizeButton.setVisibility(needButton ? View.VISIBLE : View.INVISIBLE);

        mBinding.resultText.setText(
                LanguageManager2.getInstance().translate("m_verified_certified"));
        mBinding.identifyCertificateLabel.setText(
                LanguageManager2.getInstance().translate("m_verified_document"));
        mBinding.identifyCertificateValue.setText(VerifiedTypes.getTypeName(identifierType));

        // A value already containing '*' is taken as masked and shown unchanged. Empty values are
        // shown as they are, unmasked.
        if (!StringUtils.isEmpty(verifiedName) && !verifiedName.contains("*")) {
            verifiedName = StringUtils.maskName(verifiedName);
        }
        mBinding.verifiedName.setText(verifiedName);
        mBinding.userVerifiedResultName.setText(
                LanguageManager2.getInstance().translate("m_verified_name"));
        mBinding.userVerifiedResultId.setText(
                LanguageManager2.getInstance().translate("m_verified_license_number"));

        if (!StringUtils.isEmpty(verifiedNumber) && !verifiedNumber.contains("*")) {
            verifiedNumber = StringUtils.maskIdNumber(verifiedNumber);
        }

        mBinding.verifiedId.setText(verifiedNumber);
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        mBinding.detectRecognizeButton.setOnClickListener(this);
        mBinding.resultText.setTypeface(FontsUtil.getTypeface(this));
    }

    @Override
    public void onBackClick() {
        ActivityManager2.getInstance().finishAllActivities();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // btn_detect_recognize is the id behind detectRecognizeButton, which leads to the same
        // full-stack close as back.
        if (v.getId() == R.id.btn_detect_recognize) {
            goBack();
        }
    }

    public void goBack() {
        onBackClick();
    }
}
