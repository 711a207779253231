/*
 * Shows the pending-review result for a submitted verification. The document type, name and number
 * arrive as intent extras. The name and number are masked unless they are already masked, and the
 * values fill the label and value rows. The page adds itself to the activity stack manager while
 * it is alive. Back exits the whole micro application instead of returning to the previous page.
 */
package com.ralrerel.hcuserverified.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import unnamed.ActivityStackManager;
import unnamed.HCLanguage;
import unnamed.MicroAppManager;
import unnamed.StringUtils;
import unnamed.VerifiedTypes;

import com.ralrerel.hccommonui.button.HCSubmitButton;
import com.ralrerel.hcmobileframework.activity.HCBaseActivity;
import com.ralrerel.hcuserverified.R;

/**
 * 认证结果 待审核页面
 */
public class HCVerifyLoadingActivity extends HCBaseActivity
{
    private TextView resultText;

    private TextView certificateLabel;

    private TextView certificateValue;

    private TextView nameLabel;

    private TextView nameValue;

    private TextView idLabel;

    private TextView idValue;

    private HCSubmitButton recertifyButton;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_result_checking;
    }

    @Override
    public String getTAG() {
        return "HCVerifyLoadingActivity";
    }

    @Override
    public String getTitleContentText() {
        return HCLanguage.getString("m_verified_audit_results");
    }

    @Override
    public void initData() {
        // 待审核状态 返回 证件类型，真实姓名，证件号码
        String plfType = getIntent().getStringExtra("identifyType");
        String verifiedName = getIntent().getStringExtra("verifiedName");
        String verifiedNumber = getIntent().getStringExtra("verifiedNumber");
        resultText.setText(HCLanguage.getString("m_verified_info_verified_verifing"));
        certificateLabel.setText(HCLanguage.getString("m_verified_document"));
        // The document type code from the intent is turned into a display name by VerifiedTypes.
        certificateValue.setText(VerifiedTypes.getTypeName(plfType));
        nameLabel.setText(HCLanguage.getString("m_verified_name"));
        // A value that contains '*' counts as already masked and is shown as it is. Empty or null
        // values skip masking and are set unchanged. The ID number below follows the same rule.
        if (!StringUtils.isEmpty(verifiedName) && !verifiedName.contains("*")) {
            verifiedName = StringUtils.maskName(verifiedName);
        }
        nameValue.setText(verifiedName);
        idLabel.setText(HCLanguage.getString("m_verified_license_number"));
        if (!StringUtils.isEmpty(verifiedNumber) && !verifiedNumber.contains("*")) {
            verifiedNumber = StringUtils.maskNumber(verifiedNumber);
        }
        recertifyButton.setText(HCLanguage.getString("m_verified_recertification"));
        idValue.setText(verifiedNumber);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Added before the base onCreate and removed in onDestroy, which keeps the stack manager's
        // list in step with this page's lifetime.
        ActivityStackManager.getInstance().addActivity(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        ActivityStackManager.getInstance().removeActivity(this);
        super.onDestroy();
    }

    @Override
    public void initViewAndEventListeners(View rootView) {
        // The pending state shows the iv_fail image and hides iv_success.
        rootView.findViewById(R.id.iv_fail).setVisibility(View.VISIBLE);
        rootView.findViewById(R.id.iv_success).setVisibility(View.GONE);
        resultText = rootView.findViewById(R.id.tv_result);
        certificateLabel = rootView.findViewById(R.id.tv_identify_certificate);
        certificateValue = rootView.findViewById(R.id.tv_identify_certificate_value);
        nameLabel = rootView.findViewById(R.id.tv_user_verified_result_name);
        nameValue = rootView.findViewById(R.id.tv_verified_name);
        idLabel = rootView.findViewById(R.id.tv_user_verified_result_id);
        idValue = rootView.findViewById(R.id.tv_verified_id);
        recertifyButton = rootView.findViewById(R.id.btn_recognize_again);
        recertifyButton.setOnClickListener(this);
    }

    @Override
    public void onBackClick() {
        // Back leaves the whole micro application, with no confirmation and no result
        // notification.
        MicroAppManager.getInstance().exitApplication(microApplication, true);
    }
}
