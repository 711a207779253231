/*
 * Shows the success page for enterprise authentication. Labels come from resources, and the
 * verified name and credit code come from the launching intent. The code is masked unless it
 * already contains a "*". Both back and the single button end the flow: they report
 * USER_VERIFIED_SUCCESS with reason "application_exit_success" and call exitApp. The button first
 * finishes the current activity.
 */
package com.lormenia.portalapp.realnameauth.ui.enterprise;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.lormenia.portalapp.log.HCLog;
import com.lormenia.portalapp.realnameauth.R;
import com.lormenia.portalapp.realnameauth.core.model.HCUserVerifiedStatusEnum;
import com.lormenia.portalapp.realnameauth.databinding.ActivityEnterpriseAuthSuccessBinding;
import com.lormenia.portalapp.realnameauth.ui.AbstractAuthBaseActivity;

import unnamed.ActivityStackManager;
import unnamed.AuthInitVerifiedLogic;
import unnamed.FontsUtil;
import unnamed.LanguageManager4;
import com.ralrerel.hcmiddleware.log.Logger;
import unnamed.StringUtils;

/**
 * 企业用户认证成功
 *
 */
public class EnterpriseAuthSuccessActivity extends AbstractAuthBaseActivity {
    private static final String TAG = "EnterpriseAuthSuccessActivity";

    /**
     * Assigned in createContentView; initView and initData both dereference it.
     */
    public ActivityEnterpriseAuthSuccessBinding binding;

    @Override
    public View createContentView() {
        binding = ActivityEnterpriseAuthSuccessBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        binding.tvTpye.setText(getString(R.string.real_name_enterprise_auth_success_account_type));
        binding.tvTypeContent.setText(getString(R.string.real_name_enterprise_auth_success_account_type_content));
        binding.tvName.setText(getString(R.string.real_name_enterprise_name));
        binding.tvNumber.setText(getString(R.string.real_name_enterprise_auth_success_credit_code_title));
        binding.btnNext.setText(LanguageManager4.getInstance().getText("m_global_back"));
        binding.btnNext.setOnClickListener(this);
        binding.tvSuccessMessage.setTypeface(FontsUtil.getTypeface(this));
        binding.tvSuccessMessage.setText(getString(R.string.real_name_enterprise_auth_success_result_title));
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        String name = intent.getStringExtra("verifiedName");
        String code = intent.getStringExtra("verifiedNumber");
        // A null or empty code becomes "". A code that already contains "*" is treated as masked
        // and shown as given; any other code goes through StringUtils.maskNumber.
        if (StringUtils.isEmpty(code)) {
            code = "";
        } else if (!code.contains("*")) {
            code = StringUtils.maskNumber(code);
        }
        // The name is displayed exactly as received and is not normalised like the code is.
        binding.tvNameContent.setText(name);
        binding.tvNumberContent.setText(code);
    }

    /**
     * addActivity
     */
    @Override
    public void addActivity() {
        HCLog.i(TAG, "addActivity");
        ActivityStackManager.getInstance().addActivity(this);
    }

    /**
     * removeActivity
     */
    @Override
    public void removeActivity() {
        HCLog.i(TAG, "removeActivity");
        ActivityStackManager.getInstance().removeActivity(this);
    }

    @Override
    public void onBackClick() {
        Logger.debug(TAG, "onBackClick call");
        // Back on this page does not return to an earlier step. It reports success and exits the
        // app.
        AuthInitVerifiedLogic.notifyVerifyResult(HCUserVerifiedStatusEnum.USER_VERIFIED_SUCCESS.stringValue(), "application_exit_success");
        ActivityStackManager.getInstance().exitApp();
    }

    @Override
    public String getTitleText() {
        return LanguageManager4.getInstance().getText("m_verified_audit_results");
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.btn_next) {
            Logger.debug(TAG, "click next call");
            // The current activity is finished before onBackClick runs, so the button reports
            // success and exits just as back does.
            ActivityStackManager.getInstance().finishCurrent();
            onBackClick();
        }
    }

}
