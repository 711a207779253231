/*
 * Asks for an account name after the previous screen passes a contact that matches several
 * accounts. The contact arrives in the "contact" extra, and the user types a name. submit sends
 * the name and the contact, filed as email or phone, to the account check. On success it opens
 * CodeVerifyActivity with both values. On failure it shows a warning under the input. The next
 * button stays disabled until the trimmed name is non-empty, and any edit hides the warning.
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

import shared.common.base.anim.ActivityAnimUtil;
import shared.common.framework.analytics.AnalyticsEvent;
import shared.common.framework.analytics.AnalyticsManager;
import shared.common.framework.language.LanguageManager;
import shared.common.login.callback.CheckAccountCallback;
import shared.common.login.request.CheckAccountRequest;
import shared.common.login.util.ValidateUtil;
import shared.common.ui.OnSingleClickListener;

/**
 * 确认姓名
 */
public class AccountConfirmNameActivity extends HCBaseActivity {
    public HCSubmitButton nextButton;

    public CustomerEditText nameInput;

    public TextView warnView;

    public String userName;

    public String contact;

    @Override
    public String getTAG() {
        return AccountConfirmNameActivity.class.getSimpleName();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_confirm_account_name;
    }

    @Override
    public void initData() {
        // The contact is read once here, then used by submit and passed on unchanged to the next
        // screen.
        contact = getIntent().getStringExtra("contact");
    }

    @Override
    public void initViewAndEventListeners(View view) {
        nameInput = view.findViewById(R.id.et_name);
        nameInput.setHint(LanguageManager.getText("m_mfa_input_account_name"));
        nextButton = view.findViewById(R.id.btn_next_confirm);
        // 按钮类型：0 可点击，1 不可点击
        nextButton.setSubmitButtonType(1);
        nextButton.setText(LanguageManager.getText("oper_next_step"));
        warnView = view.findViewById(R.id.txt_warn_reset);
        nextButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                submit();
            }
        });
        nameInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit hides the last warning, so an old error does not stay visible while the
                // user corrects the name.
                warnView.setVisibility(View.INVISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // userName keeps the trimmed text, e.g. "  Li " becomes "Li", and this is the
                // value submit sends; whitespace-only input gives length 0 and keeps the button
                // disabled.
                userName = s.toString().trim();
                nextButton.setSubmitButtonType(userName.length() > 0 ? 0 : 1);
            }
        });
    }

    @Override
    public void onBackClick() {
        AnalyticsEvent event = new AnalyticsEvent();
        event.setModule("");
        event.setName("back");
        event.setType("click");
        event.setPage(AccountConfirmNameActivity.class.getSimpleName());
        event.setExtra("");
        AnalyticsManager.getInstance().track(event);
        super.onBackClick();
        // The exit animation runs after the base back handling.
        ActivityAnimUtil.exit(this);
    }

    public final void submit() {
        CheckAccountReqModel model = new CheckAccountReqModel();
        model.setName(userName);
        if (ValidateUtil.matches(contact, "^[a-zA-Z0-9_+&*-]+(?:\\.[a-zA-Z0-9_+&*-]+)*@(?:[a-zA-Z0-9-]+\\.)+[a-zA-Z]{2,7}$")) {
            model.setEmail(contact);
        } else {
            model.setPhoneNumber(contact);
        }
        // Loading is shown before the request and hidden first thing in both callbacks, so the
        // button is restored on every outcome.
        nextButton.showLoading(this);

        CheckAccountRequest.checkAccount(this, model, new CheckAccountCallback() {
            @Override
            public void onSuccess() {
                nextButton.hideLoading(AccountConfirmNameActivity.this);
                Intent intent = new Intent(AccountConfirmNameActivity.this, CodeVerifyActivity.class);
                intent.putExtra("contact", contact);
                intent.putExtra("name", userName);
                startActivity(intent);
                ActivityAnimUtil.enter(AccountConfirmNameActivity.this);
            }

            @Override
            public void onFailure(String code, String message) {
                nextButton.hideLoading(AccountConfirmNameActivity.this);
                // For this one error code the server's own message is shown; every other failure
                // shows a generic localized text.
                if ("IAM.0018".equals(code)) {
                    showWarning(message);
                } else {
                    showWarning(LanguageManager.getText("m_reset_verify_fail"));
                }
            }
        });
    }


    public final void showWarning(String string) {
        warnView.setVisibility(View.VISIBLE);
        warnView.setText(string);
    }

    @Override
    public String getTitleContentText() {
        return LanguageManager.getText("m_reset_pwd_sure_account");
    }
}
