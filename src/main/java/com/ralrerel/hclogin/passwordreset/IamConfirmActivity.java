/*
 * Password-reset confirmation for IAM users: an account name and an email or phone contact are
 * typed on one form and checked together. Two watchers store the trimmed name and contact and call
 * updateSubmitState, which enables submit only when both are non-empty. On submit the contact
 * format is checked, and then checkAccount sends the name and contact through
 * AccountRequest.checkAccount. Success opens CodeVerifyActivity with contact, name and type "iam",
 * and failure shows a warning chosen by the returned code. Any edit to either field hides the
 * warning.
 */
package com.ralrerel.hclogin.passwordreset;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.example.hclogin.R;
import com.ralrerel.hccommonui.animation.ActivityTransition;
import com.ralrerel.hccommonui.button.HCSubmitButton;
import com.ralrerel.hcfoundation.SingleClickListener;
import unnamed.StringUtils;
import com.ralrerel.hclogin.callback.CheckAccountCallback;
import com.ralrerel.hclogin.modle.CheckAccountReqModel;
import com.ralrerel.hclogin.request.AccountRequest;
import com.ralrerel.hclogin.util.EmailUtils;
import com.ralrerel.hclogin.util.PhoneUtils;
import com.ralrerel.hcmiddleware.resource.StringResources;
import com.ralrerel.hcmiddleware.stat.StatEvent;
import com.ralrerel.hcmiddleware.stat.StatManager;
import com.ralrerel.hcmobileframework.activity.HCBaseActivity;

/**
 * IAM用户重置密码：确认账号
 */
public class IamConfirmActivity extends HCBaseActivity {
    /**
     * Trimmed contact text, written by contactWatcher and read by updateSubmitState, the submit
     * check and checkAccount.
     */
    private String contact;
    /**
     * Trimmed account name, written by nameWatcher; together with contact it decides whether
     * submit is enabled.
     */
    private String userName;
    private HCSubmitButton submitButton;
    private TextView warnText;
    private EditText nameInput;
    private EditText contactInput;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_confirm;
    }

    @Override
    protected void onBackClick() {
        // Records a back-click statistics event for this page; id and value are left empty.
        StatEvent event = new StatEvent();
        event.setId("");
        event.setAction("back");
        event.setType("click");
        event.setPage(IamConfirmActivity.class.getSimpleName());
        event.setValue("");
        StatManager.getInstance().record(event);
        super.onBackClick();

        // Backward transition runs after the base class has handled the back press.
        ActivityTransition.back(this);
    }

    @Override
    protected void initViewAndEventListeners(View rootView) {
        warnText = (TextView) rootView.findViewById(R.id.txt_warn_reset);
        nameInput = (EditText) rootView.findViewById(R.id.et_name_confirm);
        // Both watchers are attached before initData fills the fields, so the prefilled text also
        // reaches userName and contact.
        nameInput.addTextChangedListener(nameWatcher);
        contactInput = (EditText) rootView.findViewById(R.id.et_number_confirm);
        contactInput.addTextChangedListener(contactWatcher);
        submitButton = (HCSubmitButton) rootView.findViewById(R.id.btn_next_confirm);
        // Disabled until updateSubmitState sees both fields filled.
        submitButton.setEnabled(false);
        submitButton.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                // Format check before any request: an invalid contact shows the m_contact_error
                // warning and no loading is shown.
                if (EmailUtils.isEmail(contact) || PhoneUtils.isPhone(contact)) {
                    submitButton.showLoading(IamConfirmActivity.this);
                    checkAccount();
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
        String subAccount = getIntent().getStringExtra("subAccount");
        // Each setText fires its watcher: the name is stored first, then the contact, and the
        // second updateSubmitState sees both. Example: account "alice" with an empty subAccount
        // leaves contact "" and submit disabled.
        nameInput.setText(StringUtils.isEmpty(account) ? "" : account);
        contactInput.setText(StringUtils.isEmpty(subAccount) ? "" : subAccount);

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
            // Editing the contact hides an earlier warning; nameWatcher does the same for the
            // name.
            warnText.setVisibility(View.INVISIBLE);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            contact = s.toString().trim();
            updateSubmitState();
        }
    };

    TextWatcher nameWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            warnText.setVisibility(View.INVISIBLE);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        @Override
        public void afterTextChanged(Editable edt) {
            userName = edt.toString().trim();
            updateSubmitState();
        }
    };

    /**
     * Both values are trimmed by the watchers, so a name made only of spaces keeps submit disabled
     * even when the contact is filled.
     */
    private void updateSubmitState() {
        if (!StringUtils.isEmpty(contact) && !StringUtils.isEmpty(userName)) {
            submitButton.setEnabled(true);
        } else {
            submitButton.setEnabled(false);
        }
    }

    private void checkAccount() {
        // Chooses the request field: an email goes into email, and any other contact that passed
        // the submit check goes into phoneNumber.
        boolean isEmailAddress = EmailUtils.isEmail(contact);
        CheckAccountReqModel model = new CheckAccountReqModel();
        model.setName(userName);
        if (isEmailAddress) {
            model.setEmail(contact);
        } else {
            model.setPhoneNumber(contact);
        }
        AccountRequest.checkAccount(this, model, new CheckAccountCallback() {
            @Override
            public void onSuccess() {
                submitButton.hideLoading(IamConfirmActivity.this);
                Intent intent = new Intent(IamConfirmActivity.this, CodeVerifyActivity.class);
                intent.putExtra("contact", contact);
                intent.putExtra("name", userName);
                // The "type" extra set to "iam" is the only difference from the intent
                // ConfirmActivity sends with the same contact and name.
                intent.putExtra("type","iam");
                startActivity(intent);
                ActivityTransition.forward(IamConfirmActivity.this);
            }

            @Override
            public void onError(String code) {
                submitButton.hideLoading(IamConfirmActivity.this);
                // "IAM.0018" gets the m_contact_not_match text; any other code, including null,
                // gets the generic failure text.
                if ("IAM.0018".equals(code)) {
                    showWarning(StringResources.getString("m_contact_not_match"));
                } else {
                    showWarning(StringResources.getString("m_reset_verify_fail"));
                }

            }
        });
    }

    private void showWarning(String warnMsg) {
        // runOnUiThread runs the update at once on the UI thread, or posts it there from any other
        // thread, so the callbacks can call this from any thread; the Runnable captures warnMsg.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                warnText.setVisibility(View.VISIBLE);
                warnText.setText(warnMsg);
            }
        });
    }
}
