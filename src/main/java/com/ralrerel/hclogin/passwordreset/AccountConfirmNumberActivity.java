/*
 * Starts password reset by having the user enter or confirm a phone number or email. The next
 * button checks the text's shape, and submit queries the accounts tied to it. The query callback
 * picks the route: one account goes to CodeVerifyActivity, several go to
 * AccountConfirmNameActivity to choose by name, and a failure shows a warning. contact is the
 * shared state: the text watcher sets it, and the click handler and submit read it.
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
import com.ralrerel.hclogin.modle.AccountInfo;
import com.ralrerel.hclogin.modle.AccountNumberParamsModel;
import com.ralrerel.hcmobileframework.activity.HCBaseActivity;

import shared.common.framework.analytics.AnalyticsEvent;
import shared.common.framework.analytics.AnalyticsManager;
import shared.common.framework.language.LanguageManager;
import shared.common.login.callback.AccountNumberCallback;
import shared.common.login.util.AccountQueryUtil;
import shared.common.login.util.ValidateUtil;
import shared.common.ui.OnSingleClickListener;
import unnamed.StringUtils;

import java.util.List;

/**
 * 确认手机号码/邮箱账号
 */
public class AccountConfirmNumberActivity extends HCBaseActivity {

    public TextView warnView;

    public CustomerEditText numberInput;

    public HCSubmitButton nextButton;

    public String contact;

    @Override
    public String getTAG() {
        return null;
    }


    @Override
    public int getLayoutResId() {
        return R.layout.activity_confirm_account_number;
    }

    @Override
    public void initData() {
        // numberInput and nextButton are assigned in initViewAndEventListeners, so that method
        // must have run before this one.
        String mContact = getIntent().getStringExtra("account");
        // An "account" extra fills in the input and enables the button at once; without it the
        // field is empty and the button is disabled.
        numberInput.setText(StringUtils.isEmpty(mContact) ? "" : mContact);
        // 按钮类型：0 可点击，1 不可点击
        nextButton.setSubmitButtonType(StringUtils.isEmpty(mContact) ? 1 : 0);
    }

    @Override
    public void initViewAndEventListeners(View view) {
        warnView = view.findViewById(R.id.txt_warn_reset);
        numberInput = view.findViewById(R.id.et_number);
        nextButton = view.findViewById(R.id.btn_next_confirm);
        nextButton.setText(LanguageManager.getText("oper_next_step"));
        numberInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                warnView.setVisibility(View.INVISIBLE);
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // contact keeps the trimmed text, so leading and trailing spaces never reach
                // validation or the request.
                contact = editable.toString().trim();
                nextButton.setSubmitButtonType(contact.length() > 0 ? 0 : 1);
            }
        });
        nextButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // The text must match the email pattern or pass isPhoneNumber; otherwise the
                // contact error is shown and no request is sent, e.g. for "abc".
                if (ValidateUtil.matches(contact, "^[a-zA-Z0-9_+&*-]+(?:\\.[a-zA-Z0-9_+&*-]+)*@(?:[a-zA-Z0-9-]+\\.)+[a-zA-Z]{2,7}$") || ValidateUtil.isPhoneNumber(contact)) {
                    submit();
                } else {
                    warnView.setVisibility(View.VISIBLE);
                    warnView.setText(LanguageManager.getText("m_contact_error"));
                }
            }
        });
    }

    public final void submit() {
        AccountNumberParamsModel model = new AccountNumberParamsModel();
        // submit repeats the email test only to pick the field. When reached through the click
        // handler, the else branch gets text that passed isPhoneNumber.
        if (ValidateUtil.matches(contact, "^[a-zA-Z0-9_+&*-]+(?:\\.[a-zA-Z0-9_+&*-]+)*@(?:[a-zA-Z0-9-]+\\.)+[a-zA-Z]{2,7}$")) {
            model.setEmail(contact);
        } else {
            model.setPhoneNumber(contact);
        }
        // Loading is hidden first thing in each of the three callbacks, so the button is restored
        // whatever the query returns.
        nextButton.showLoading(AccountConfirmNumberActivity.this);
        AccountQueryUtil.queryAccounts(this, model, new AccountNumberCallback() {

            @Override
            public void onFailure() {
                nextButton.hideLoading(AccountConfirmNumberActivity.this);
                showWarning(LanguageManager.getText("m_reset_verify_fail"));
            }

            @Override
            public void onSingleAccount(final List<AccountInfo> list) {
                nextButton.hideLoading(AccountConfirmNumberActivity.this);
                // Passing an empty string shows the warning view with no text, which clears any
                // earlier message before the next screen opens.
                showWarning("");
                // With one account the name step is skipped and only "contact" is passed; this
                // path sends CodeVerifyActivity no "name" extra, unlike the path through
                // AccountConfirmNameActivity.
                Intent intent = new Intent(AccountConfirmNumberActivity.this, CodeVerifyActivity.class);
                intent.putExtra("contact", contact);
                startActivity(intent);
            }

            @Override
            public void onMultipleAccounts(final List<AccountInfo> list) {
                nextButton.hideLoading(AccountConfirmNumberActivity.this);
                showWarning("");
                // The contact goes under "contact", the key AccountConfirmNameActivity reads in
                // its initData.
                Intent intent = new Intent(AccountConfirmNumberActivity.this, AccountConfirmNameActivity.class);
                intent.putExtra("contact", contact);
                startActivity(intent);
            }
        });
    }

    public final void showWarning(String string) {
        warnView.setVisibility(View.VISIBLE);
        warnView.setText(string);
    }

    @Override
    public void onBackClick() {
        // A back-click analytics event is recorded with this class's simple name as the page
        // before the default back handling; unlike the name screen, no exit animation follows.
        AnalyticsEvent event = new AnalyticsEvent();
        event.setModule("");
        event.setName("back");
        event.setType("click");
        event.setPage(AccountConfirmNumberActivity.class.getSimpleName());
        event.setExtra("");
        AnalyticsManager.getInstance().track(event);
        super.onBackClick();
    }


    @Override
    public String getTitleContentText() {
        return LanguageManager.getText("m_reset_pwd_sure_account");
    }
}
