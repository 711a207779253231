/*
 * Shows the verification success screen from intent extras: the document type name, a masked name,
 * a masked ID number and an optional back button that ends the whole flow.
 */
package com.lormenia.portalapp.garrador.ui.idcard;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.lormenia.portalapp.garrador.R;
import com.lormenia.portalapp.garrador.databinding.ActivityFaceVerifiedSuccessSdkBinding;
import com.lormenia.portalapp.garrador.ui.AbstractBaseActivity;

import unnamed.ActivityStackManager;
import unnamed.FontsUtil;
import unnamed.LanguageManager2;
import unnamed.StringUtils;
import unnamed.VerifiedTypes;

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
        // A missing needButton extra defaults to false, hiding the back button.
        boolean needButton = getIntent().getBooleanExtra("needButton", false);

        mBinding.btnDetectRecognize.setText(
                LanguageManager2.getInstance().translate("m_global_back"));
        // INVISIBLE rather than GONE keeps the button's space in the layout when it is hidden.
        mBinding.btnDetectRecognize.setVisibility(needButton ? View.VISIBLE : View.INVISIBLE);

        mBinding.tvResult.setText(
                LanguageManager2.getInstance().translate("m_verified_certified"));
        mBinding.tvIdentifyCertificate.setText(
                LanguageManager2.getInstance().translate("m_verified_document"));
        mBinding.tvIdentifyCertificateValue.setText(VerifiedTypes.getTypeName(identifierType));

        // A value that already contains '*' is taken as masked and shown unchanged; empty or null
        // values skip masking and are set directly.
        if (!StringUtils.isEmpty(verifiedName) && !verifiedName.contains("*")) {
            verifiedName = StringUtils.maskName(verifiedName);
        }
        mBinding.tvVerifiedName.setText(verifiedName);
        mBinding.tvUserVerifiedResultName.setText(
                LanguageManager2.getInstance().translate("m_verified_name"));
        mBinding.tvUserVerifiedResultId.setText(
                LanguageManager2.getInstance().translate("m_verified_license_number"));

        // The ID number follows the same rule as the name, through maskIdNumber instead of
        // maskName.
        if (!StringUtils.isEmpty(verifiedNumber) && !verifiedNumber.contains("*")) {
            verifiedNumber = StringUtils.maskIdNumber(verifiedNumber);
        }

        mBinding.tvVerifiedId.setText(verifiedNumber);
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        mBinding.btnDetectRecognize.setOnClickListener(this);
        mBinding.tvResult.setTypeface(FontsUtil.getTypeface(this));
    }

    @Override
    public void onBackClick() {
        // Unlike the failed screen, no close animation is applied when the flow is ended here.
        ActivityStackManager.getInstance().finishAllActivities();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.btn_detect_recognize) {
            goBack();
        }
    }

    /**
     * The back button and the back action share onBackClick, so both finish every tracked
     * activity.
     */
    public void goBack() {
        onBackClick();
    }
}
