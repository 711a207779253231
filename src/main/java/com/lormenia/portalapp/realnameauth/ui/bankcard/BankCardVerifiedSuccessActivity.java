/*
 * Result screen for a successful bank-card verification. It shows the document type and the masked
 * name and number taken from UserSession. Both the back action and the next button report
 * USER_VERIFIED_SUCCESS with the reason "application_exit_success" through AuthInitVerifiedLogic.
 * They then ask ActivityStackManager to finish all activities and exit.
 */
package com.lormenia.portalapp.realnameauth.ui.bankcard;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.lormenia.portalapp.realnameauth.R;
import com.lormenia.portalapp.realnameauth.core.model.HCUserVerifiedStatusEnum;
import com.lormenia.portalapp.realnameauth.databinding.ActivityBankCardVerifiedSuccessBinding;
import com.lormenia.portalapp.realnameauth.ui.AbstractAuthBaseActivity;

import unnamed.ActivityStackManager;
import unnamed.AuthInitVerifiedLogic;
import unnamed.FontsUtil;
import com.ralrerel.hcmiddleware.log.Logger;
import unnamed.LanguageManager4;
import unnamed.StringUtils;
import unnamed.UserSession;

public class BankCardVerifiedSuccessActivity extends AbstractAuthBaseActivity {
    private static final String TAG = "BankCardVerifiedSuccessActivity";

    public ActivityBankCardVerifiedSuccessBinding binding;

    @Override
    public View createContentView() {
        binding = ActivityBankCardVerifiedSuccessBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public String getTitleText() {
        return LanguageManager4.getInstance().getText("m_verified_audit_results");
    }

    @Override
    public void initData() {
        String userName = UserSession.getInstance().getUserId();
        // A value that already contains '*' counts as masked and is shown as is; any other value
        // is masked by StringUtils. A null or empty value shows blank.
        if (StringUtils.isEmpty(userName)) {
            userName = "";
        } else if (!userName.contains("*")) {
            userName = StringUtils.maskName(userName);
        }

        // The number row takes getNickname and follows the same rule, masking with maskId. A value
        // that already holds '*' is shown unchanged.
        String userId = UserSession.getInstance().getNickname();
        if (StringUtils.isEmpty(userId)) {
            userId = "";
        } else if (!userId.contains("*")) {
            userId = StringUtils.maskId(userId);
        }

        binding.tvNameContent.setText(userName);
        binding.tvNumberContent.setText(userId);
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        binding.tvPapers.setText(LanguageManager4.getInstance().getText("m_verified_document"));
        binding.tvPapersContent.setText(LanguageManager4.getInstance().getText("m_verified_identity_card"));
        binding.tvName.setText(LanguageManager4.getInstance().getText("m_verified_name"));
        binding.tvNumber.setText(LanguageManager4.getInstance().getText("m_verified_identity_number"));
        binding.btnNext.setText(LanguageManager4.getInstance().getText("m_global_back"));
        binding.btnNext.setOnClickListener(this);
        binding.tvSuccessMessage.setTypeface(FontsUtil.getTypeface(this));
        binding.tvSuccessMessage.setText(LanguageManager4.getInstance().getText("m_verified_certified"));
    }

    @Override
    public void onBackClick() {
        Logger.debug(TAG, "onBackClick call");
        // The success result is reported before the stack is closed.
        AuthInitVerifiedLogic.notifyVerifyResult(HCUserVerifiedStatusEnum.USER_VERIFIED_SUCCESS.stringValue(), "application_exit_success");
        ActivityStackManager.getInstance().finishAllAndExit();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int viewId = v.getId();
        if (viewId == R.id.btn_next) {
            Logger.debug(TAG, "click next call");
            // The current screen is finished first, then onBackClick reports and exits, so next
            // and back end the flow the same way.
            ActivityStackManager.getInstance().finishCurrent();
            onBackClick();
        }
    }
}
