/*
 * Collects an account name and an email or phone contact for password reset, prefilling both from
 * intent extras. The next button is styled as type 1 while either field is empty and type 0 once
 * both are filled, and the warning hides on any edit. A click first tests the contact locally as
 * an email or phone number. It then asks ResetPasswordRequest.checkAccount to confirm the pair,
 * and on success opens CodeVerifyActivity with the extras that screen reads.
 */
package com.ralrerel.hclogin.passwordreset;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.example.hclogin.R;
import com.ralrerel.hccommonui.button.HCSubmitButton;
import com.ralrerel.hccommonui.widget.CustomerEditText;
import com.ralrerel.hclogin.modle.CheckAccountReqModel;
import com.ralrerel.hcmobileframework.activity.HCBaseActivity;

import lib.core.common.SingleClickListener;
import unnamed.StringUtils;
import lib.core.login.callback.CheckAccountCallback;
import lib.core.login.request.ResetPasswordRequest;
import lib.core.login.util.FormatUtils;
import lib.core.middleware.event.EventManager;
import lib.core.middleware.event.HCEventModel;
import lib.core.middleware.i18n.LanguageUtils;
import lib.core.ui.anim.TransitionUtils;

/**
 * IAM确认用户名信息页面
 *
 */

public class IAMAccountConfirmActivity extends HCBaseActivity {

    public HCSubmitButton nextButton;
    public CustomerEditText accountInput;
    public CustomerEditText subAccountInput;
    public String account;
    public String subAccount;

    public TextView warnView;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_confirm_iamaccount_info;
    }

    @Override
    public String getTAG() {
        return null;
    }

    @Override
    public String getTitleContentText() {
        return LanguageUtils.getString("m_reset_pwd_sure_account");
    }

    @Override
    public void initData() {
        String accountStr = getIntent().getStringExtra("account");
        String subAccountStr = getIntent().getStringExtra("subAccount");
        // setText notifies attached TextWatchers, which is how account and subAccount receive
        // these values when the listeners are already attached.
        accountInput.setText(StringUtils.isEmpty(accountStr) ? "" : accountStr);
        subAccountInput.setText(StringUtils.isEmpty(subAccountStr) ? "" : subAccountStr);
        // Same rule as refreshButtonState: type 1 when either value is empty, otherwise 0.
        int buttonType = (StringUtils.isEmpty(accountStr) || StringUtils.isEmpty(subAccountStr))
                ? 1 : 0;
        nextButton.setSubmitButtonType(buttonType);
    }

    @Override
    public void initViewAndEventListeners(View mainView) {
        bindViews(mainView);

        nextButton.setText(LanguageUtils.getString("oper_next_step"));
        nextButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Local format check before any request: an email-pattern match or a phone number
                // passes, and anything else, including empty, shows the contact-error warning.
                if (FormatUtils.matches(subAccount, "^[a-zA-Z0-9_+&*-]+(?:\\.[a-zA-Z0-9_+&*-]+)*@(?:[a-zA-Z0-9-]+\\.)+[a-zA-Z]{2,7}$")
                        || FormatUtils.isPhoneNumber(subAccount)) {
                    verifyAccount();
                } else {
                    warnView.setVisibility(View.VISIBLE);
                    warnView.setText(LanguageUtils.getString("m_contact_error"));
                }
            }
        });

        accountInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                warnView.setVisibility(View.INVISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimmed values are what verifyAccount sends, so leading and trailing spaces
                // never reach the request.
                account = s.toString().trim();
                refreshButtonState();
            }
        });

        subAccountInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                warnView.setVisibility(View.INVISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {
                subAccount = s.toString().trim();
                refreshButtonState();
            }
        });
    }

    @Override
    public void onBackClick() {
        // Records a back click with this class's simple name as the page before the base handling
        // closes the screen.
        HCEventModel model = new HCEventModel();
        model.setEventId("");
        model.setEventName("back");
        model.setEventType("click");
        model.setPageName(IAMAccountConfirmActivity.class.getSimpleName());
        model.setExtra("");
        EventManager.getInstance().track(model);

        super.onBackClick();
        TransitionUtils.playExitAnim(this);
    }

    public final void verifyAccount() {
        CheckAccountReqModel checkAccountRequestModel = new CheckAccountReqModel();
        checkAccountRequestModel.setName(account);

        // The contact goes in the email field when it matches the pattern and in the phone field
        // otherwise, the same split CodeVerifyActivity uses.
        if (FormatUtils.matches(subAccount, "^[a-zA-Z0-9_+&*-]+(?:\\.[a-zA-Z0-9_+&*-]+)*@(?:[a-zA-Z0-9-]+\\.)+[a-zA-Z]{2,7}$")) {
            checkAccountRequestModel.setEmail(subAccount);
        } else {
            checkAccountRequestModel.setPhoneNumber(subAccount);
        }

        nextButton.showLoading(this);
        ResetPasswordRequest.checkAccount(this, checkAccountRequestModel,
                new CheckAccountCallback() {
                    @Override
                    public void onSuccess() {
                        nextButton.hideLoading(IAMAccountConfirmActivity.this);
                        Intent intent = new Intent(IAMAccountConfirmActivity.this, CodeVerifyActivity.class);
                        // These keys match what CodeVerifyActivity.initData reads, and type "iam"
                        // marks the flow as coming from this screen.
                        intent.putExtra("contact", subAccount);
                        intent.putExtra("name", account);
                        intent.putExtra("type", "iam");
                        startActivity(intent);
                        TransitionUtils.playEnterAnim(IAMAccountConfirmActivity.this);
                    }

                    @Override
                    public void onError(String errorCode, String errorDes) {
                        nextButton.hideLoading(IAMAccountConfirmActivity.this);
                        // Only this error code shows the server's own description; the rest get
                        // the localized verify-failure message.
                        if ("IAM.0018".equals(errorCode)) {
                            displayWarning(errorDes);
                        } else {
                            displayWarning(LanguageUtils.getString("m_reset_verify_fail"));
                        }
                    }
                });
    }

    public final void bindViews(View mainView) {
        warnView = mainView.findViewById(R.id.txt_warn_reset);
        accountInput = mainView.findViewById(R.id.et_account);
        accountInput.setHint(LanguageUtils.getString("m_mfa_input_account_name"));
        subAccountInput = mainView.findViewById(R.id.et_subaccount);
        nextButton = mainView.findViewById(R.id.btn_next_confirm);
    }

    public final void displayWarning(final String text) {
        // Posted to the UI thread so the warning can be shown from the request callback.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                warnView.setVisibility(View.VISIBLE);
                warnView.setText(text);
            }
        });
    }

    public final void refreshButtonState() {
        int nextButtonType = (StringUtils.isEmpty(subAccount)
                || StringUtils.isEmpty(account)) ? 1 : 0;
        nextButton.setSubmitButtonType(nextButtonType);
    }

}
