/*
 * Password-reset screen that confirms which account is meant: the user types an account name, and
 * it is checked together with the contact passed in by the launching screen. nameWatcher keeps
 * userName equal to the trimmed input and enables submit only while that name is non-blank.
 * Tapping submit shows loading and calls checkAccount, which sends the name and contact to
 * AccountRequest.checkAccount. Success forwards contact and name to CodeVerifyActivity, and
 * failure shows a warning chosen by the returned code. Any edit hides the warning again.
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
import com.ralrerel.hccommonui.animation.ActivityTransition;
import com.ralrerel.hccommonui.button.HCSubmitButton;
import com.ralrerel.hcfoundation.SingleClickListener;
import com.ralrerel.hclogin.callback.CheckAccountCallback;
import com.ralrerel.hclogin.modle.CheckAccountReqModel;
import com.ralrerel.hclogin.request.AccountRequest;
import com.ralrerel.hclogin.util.EmailUtils;
import com.ralrerel.hcmiddleware.resource.StringResources;
import com.ralrerel.hcmiddleware.stat.StatEvent;
import com.ralrerel.hcmiddleware.stat.StatManager;
import com.ralrerel.hcmobileframework.activity.HCBaseActivity;

/**
 * 重置密码：确认账号名
 */
public class ConfirmActivity extends HCBaseActivity {
    /**
     * Email or phone number from the "contact" extra, read once in initData and reused both in the
     * request and for the next screen.
     */
    private String contact;
    /**
     * Trimmed text of the name field, refreshed by nameWatcher on every edit; it stays null until
     * the first edit.
     */
    private String userName;
    private HCSubmitButton submitButton;
    private TextView warnText;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_confirm;
    }

    @Override
    protected void onBackClick() {
        // Records a back-click statistics event for this page before leaving; id and value are
        // left empty.
        StatEvent event = new StatEvent();
        event.setId("");
        event.setAction("back");
        event.setType("click");
        event.setPage(ConfirmActivity.class.getSimpleName());
        event.setValue("");
        StatManager.getInstance().record(event);
        super.onBackClick();

        // Plays the backward transition after the base class has handled the back press.
        ActivityTransition.back(this);
    }

    @Override
    protected void initViewAndEventListeners(View rootView) {
        warnText = (TextView) rootView.findViewById(R.id.txt_warn_reset);
        LinearLayout name = (LinearLayout) rootView.findViewById(R.id.ll_name_confirm);
        LinearLayout accountNum = (LinearLayout) rootView.findViewById(R.id.ll_contact_way);
        // The layout is shared with ContactInfoActivity, so this screen shows the name row and
        // hides the contact row.
        name.setVisibility(View.VISIBLE);
        accountNum.setVisibility(View.GONE);
        EditText nameEditText = (EditText) rootView.findViewById(R.id.et_name_confirm);
        nameEditText.addTextChangedListener(nameWatcher);
        submitButton = (HCSubmitButton) rootView.findViewById(R.id.btn_next_confirm);
        // Starts disabled; nameWatcher enables it once a non-blank name is typed.
        submitButton.setEnabled(false);
        submitButton.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                // Loading is shown here and hidden in both checkAccount callbacks, so every
                // request must end in onSuccess or onError to release the button.
                submitButton.showLoading(ConfirmActivity.this);
                checkAccount();
            }
        });
    }

    @Override
    protected void initData() {
            contact = getIntent().getStringExtra("contact");
        // submitButton is assigned in initViewAndEventListeners, so that method must run before
        // this one or the button is still null here.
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

    TextWatcher nameWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Any keystroke hides an earlier failure message; INVISIBLE keeps the view's space, so
            // the form does not shift.
            warnText.setVisibility(View.INVISIBLE);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        @Override
        public void afterTextChanged(Editable edt) {
            // Trimming makes blank input count as empty: "  bob " gives "bob" (length 3) and
            // enables submit, while "   " gives "" and disables it.
            userName = edt.toString().trim();
            if (userName.length() > 0) {
                submitButton.setEnabled(true);
            } else {
                submitButton.setEnabled(false);
            }
        }
    };

    private void checkAccount() {
        // Chooses the request field for contact: a value EmailUtils accepts goes into email, and
        // every other value goes into phoneNumber.
        boolean isEmailAddress = EmailUtils.isEmail(contact);
        CheckAccountReqModel model = new CheckAccountReqModel();
        model.setName(userName);
        if (isEmailAddress) {
            model.setEmail(contact);
        } else {
            model.setPhoneNumber(contact);
        }
        // The callbacks update views directly, so they rely on AccountRequest delivering them on
        // the UI thread.
        AccountRequest.checkAccount(this, model, new CheckAccountCallback() {
            @Override
            public void onSuccess() {
                submitButton.hideLoading(ConfirmActivity.this);
                // Both the contact and the confirmed name are forwarded, so the verification step
                // gets the exact account.
                Intent intent = new Intent(ConfirmActivity.this, CodeVerifyActivity.class);
                intent.putExtra("contact", contact);
                intent.putExtra("name", userName);
                startActivity(intent);
                ActivityTransition.forward(ConfirmActivity.this);
            }

            @Override
            public void onError(String code) {
                submitButton.hideLoading(ConfirmActivity.this);
                // The code is compared as a string: "IAM.0018" gets the m_contact_not_match text,
                // and any other code, including null, gets the generic failure text.
                if ("IAM.0018".equals(code)) {
                    showWarning(StringResources.getString("m_contact_not_match"));
                } else {
                    showWarning(StringResources.getString("m_reset_verify_fail"));
                }

            }
        });
    }

    /**
     * Makes the warning visible with the given text; the next edit in the name field hides it
     * again.
     */
    private void showWarning(String warnMsg) {
        warnText.setVisibility(View.VISIBLE);
        warnText.setText(warnMsg);
    }
}
