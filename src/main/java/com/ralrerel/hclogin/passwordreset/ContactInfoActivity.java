/*
 * First step of password reset: the user enters an email or phone number, and the number of
 * accounts tied to it decides the next screen. contactWatcher keeps contact equal to the trimmed
 * input and enables submit only while it is non-blank. Submit then checks the format with
 * EmailUtils and PhoneUtils before it calls queryAccount. queryAccount asks
 * AccountRequest.getAccountNum for the matching accounts. No match shows a not-registered warning,
 * more than one opens ConfirmActivity to pick by name, and exactly one goes straight to
 * CodeVerifyActivity, with the contact passed in the "contact" extra either way.
 */
package com.ralrerel.hclogin.passwordreset;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.hclogin.R;
import com.ralrerel.hccommonui.button.HCSubmitButton;
import com.ralrerel.hcfoundation.SingleClickListener;
import unnamed.StringUtils;
import com.ralrerel.hclogin.callback.AccountNumCallback;
import com.ralrerel.hclogin.modle.AccountInfo;
import com.ralrerel.hclogin.modle.GetAccountNumReqModel;
import com.ralrerel.hclogin.request.AccountRequest;
import com.ralrerel.hclogin.util.EmailUtils;
import com.ralrerel.hclogin.util.PhoneUtils;
import com.ralrerel.hcmiddleware.resource.StringResources;
import com.ralrerel.hcmiddleware.stat.StatEvent;
import com.ralrerel.hcmiddleware.stat.StatManager;
import com.ralrerel.hcmobileframework.activity.HCBaseActivity;

import java.util.List;

/**
 * 重置密码：输入联系方式
 */
public class ContactInfoActivity extends HCBaseActivity {
    private EditText contactInput;
    private HCSubmitButton submitButton;
    private TextView warnText;
    /**
     * Trimmed contact text kept up to date by contactWatcher; this value is validated on submit,
     * sent in the request and forwarded to the next screen.
     */
    private String contact;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_confirm;
    }

    @Override
    protected void onBackClick() {
        // Logs a back-click statistics event for this page, then lets the base class handle
        // navigation.
        StatEvent event = new StatEvent();
        event.setId("");
        event.setAction("back");
        event.setType("click");
        event.setPage(ContactInfoActivity.class.getSimpleName());
        event.setValue("");
        StatManager.getInstance().record(event);
        super.onBackClick();
    }

    @Override
    protected void initViewAndEventListeners(View rootView) {
        warnText = (TextView) rootView.findViewById(R.id.txt_warn_reset);
        LinearLayout accountNum = (LinearLayout) rootView.findViewById(R.id.ll_contact_way);
        LinearLayout name = (LinearLayout) rootView.findViewById(R.id.ll_name_confirm);
        // Shares activity_confirm with the confirm screens, so only the contact row is shown here.
        accountNum.setVisibility(View.VISIBLE);
        name.setVisibility(View.GONE);

        contactInput = (EditText) rootView.findViewById(R.id.et_number_confirm);
        contactInput.addTextChangedListener(contactWatcher);

        submitButton = (HCSubmitButton) rootView.findViewById(R.id.btn_next_confirm);
        // Disabled until contactWatcher sees a non-blank contact.
        submitButton.setEnabled(false);
        submitButton.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                // Format check before any request: input that is neither an email nor a phone
                // number shows the m_contact_error warning, and no loading is shown.
                if (EmailUtils.isEmail(contact) || PhoneUtils.isPhone(contact)) {
                    submitButton.showLoading(ContactInfoActivity.this);
                    queryAccount();
                } else {
                    warnText.setVisibility(View.VISIBLE);
                    warnText.setText(StringResources.getString("m_contact_error"));
                }
            }
        });
    }

    @Override
    protected void initData() {
        String account = getIntent().getStringExtra("account");
        // setText fires contactWatcher, so a prefilled account also sets contact and enables
        // submit. With a null or empty extra the field gets "", contact becomes "" and submit
        // stays disabled. This relies on the watcher being attached first in
        // initViewAndEventListeners.
        contactInput.setText(StringUtils.isEmpty(account) ? "" : account);
        // submitButton must already be assigned by initViewAndEventListeners.
        submitButton.setText(StringResources.getString("oper_next_step"));
    }

    @Override
    protected String getTAG() {
        return null;
    }

    @Override
    protected String getTitleContentText() {
        return "确认账号";
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    TextWatcher contactWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Editing hides an earlier warning; INVISIBLE keeps its space in the layout.
            warnText.setVisibility(View.INVISIBLE);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            contact = s.toString().trim();
            if (contact.length() > 0) {
                submitButton.setEnabled(true);
            } else {
                submitButton.setEnabled(false);
            }
        }
    };

    /**
     * 查询账号的数量
     */
    private void queryAccount() {
        // The click handler has already checked that contact is an email or a phone number, so a
        // non-email here goes into phoneNumber.
        boolean isEmailAddress = EmailUtils.isEmail(contact);
        GetAccountNumReqModel model = new GetAccountNumReqModel();
        if (isEmailAddress) {
            model.setEmail(contact);
        } else {
            model.setPhoneNumber(contact);
        }
        AccountRequest.getAccountNum(this, model, new AccountNumCallback() {
            @Override
            public void onSuccess(List<AccountInfo> list) {
                submitButton.hideLoading(ContactInfoActivity.this);
                // A null result is treated like an empty list; EmailUtils is run again to decide
                // whether the warning talks about email or phone.
                if (list == null || list.isEmpty()) {
                    if (EmailUtils.isEmail(contact)) {
                        showWarning(StringResources.getString("m_email_not_register"));
                    } else {
                        showWarning(StringResources.getString("m_phone_not_register"));
                    }
                    return;
                }
                // Example: two matching accounts open ConfirmActivity, where the user types a name
                // to pick one; a single match skips that step.
                if (list.size() > 1) {//查到非唯一用户
                    // Passing "" leaves the warning view visible with no text, which clears an
                    // earlier message before leaving.
                    showWarning("");
                    Intent intent = new Intent(ContactInfoActivity.this, ConfirmActivity.class);
                    intent.putExtra("contact", contact);
                    startActivity(intent);
                } else {//查到1个用户
                    showWarning("");
                    // Only the contact is sent on this path, with no "name" extra, because the
                    // contact already identifies a single account.
                    Intent intent = new Intent(ContactInfoActivity.this, CodeVerifyActivity.class);
                    intent.putExtra("contact", contact);
                    startActivity(intent);
                }
            }

            @Override
            public void onError() {
                // Any failure hides loading and shows the generic verification failure text; this
                // callback gets no error code.
                submitButton.hideLoading(ContactInfoActivity.this);
                showWarning(StringResources.getString("m_reset_verify_fail"));
            }
        });
    }

    private void showWarning(String warnMsg) {
        warnText.setVisibility(View.VISIBLE);
        warnText.setText(warnMsg);
    }
}
