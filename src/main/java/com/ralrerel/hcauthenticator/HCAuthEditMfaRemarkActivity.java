/*
 * Edits the free-text remark of one TOTP account, passed in as the "authURL" extra, with the same
 * view wiring as the rename screen. Unlike that screen, the submit button is put back to type 0 on
 * every text change and never switched to another type here, so an empty remark can be submitted.
 * Submit calls HCTOTPManager.updateRemark with the account name and the field text. Success
 * returns the text under "autherRemark" with RESULT_OK; a duplicate failure is only logged.
 */
package com.ralrerel.hcauthenticator;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralrerel.hccommonui.button.HCSubmitButton;
import com.ralrerel.hcmobileframework.activity.HCBaseActivity;
import com.ralrerel.hcwidget.mfa.callback.HCTOTPSaveFailedType;
import com.ralrerel.hcwidget.mfa.urlhandler.HCTOTPAuthURL;

import lib.analytics.tracker.event.TrackEventHelper;
import lib.common.ui.activity.ActivityUtils;
import unnamed.ClickDebouncer;
import unnamed.StringUtils;
import lib.common.foundation.language.ResourceStrings;
import com.ralrerel.hcmiddleware.log.Logger;
import lib.common.widget.mfa.HCTOTPManager;
import lib.common.widget.mfa.callback.HCTOTPCallback;

public class HCAuthEditMfaRemarkActivity extends HCBaseActivity {

    public EditText accountEdit;

    public ImageView editIcon;

    public ImageView cleanIcon;

    /**
     * Its name is the key updateRemark uses to find the account; onClick reads it without a null
     * check.
     */
    public HCTOTPAuthURL authURL;

    public HCSubmitButton changeButton;

    public TextView accountLabel;

    @Override
    public String getTAG() {
        return "HCAuthEditMfaRemarkActivity";
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_edit_mfa_remark;
    }

    @Override
    public String getTitleContentText() {
        return ResourceStrings.getString("m_mfa_change_remark");
    }

    @Override
    public void initData() {
        authURL = (HCTOTPAuthURL) getIntent().getSerializableExtra("authURL");
        if (authURL == null) {
            return;
        }
        String remark = authURL.getRemark();
        // A null or empty remark leaves the field blank so the hint shows.
        if (!StringUtils.isEmpty(remark)) {
            accountEdit.setText(remark);
        }
        if (accountEdit != null
                && changeButton != null) {
            String account = String.valueOf(accountEdit.getText());
            if (StringUtils.isEmpty(account)) {
                // Keeps an empty field submittable, which is how a remark can be cleared.
                resetSubmitButton();
            }
            setIconVisibility(true, false);
        }
    }

    @Override
    public void initViewAndEventListeners(View view) {
        accountEdit = view.findViewById(R.id.et_account);
        cleanIcon = view.findViewById(R.id.iv_clean);
        editIcon = view.findViewById(R.id.iv_edit);
        changeButton = view.findViewById(R.id.btn_change);
        accountLabel = view.findViewById(R.id.tv_account);
        initTexts();
        bindListeners();
    }

    /**
     * Type 0 is the same value the rename screen uses for its enabled button.
     */
    public final void resetSubmitButton() {
        changeButton.setSubmitButtonType(0);
    }

    public final void setIconVisibility(boolean editVisible, boolean cleanVisible) {
        editIcon.setVisibility(editVisible ? View.VISIBLE : View.GONE);
        cleanIcon.setVisibility(cleanVisible ? View.VISIBLE : View.GONE);
    }

    public final void bindListeners() {
        changeButton.setOnClickListener(this);
        cleanIcon.setOnClickListener(this);
        accountEdit.setTextDirection(View.TEXT_DIRECTION_LTR);
        accountEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    if (accountEdit.getText().length() > 0) {
                        setIconVisibility(false, true);
                    }
                } else {
                    setIconVisibility(true, false);
                }
            }
        });
        accountEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String account = String.valueOf(s);
                // Text direction and icons follow whether text is present, but the button is reset
                // whatever the content.
                if (StringUtils.isEmpty(account)) {
                    accountEdit.setTextDirection(View.TEXT_DIRECTION_RTL);
                    setIconVisibility(true, false);
                } else {
                    accountEdit.setTextDirection(View.TEXT_DIRECTION_LTR);
                    setIconVisibility(false, true);
                }
                resetSubmitButton();
            }
        });
    }

    public final void initTexts() {
        accountLabel.setText(ResourceStrings.getString("m_mfa_remark"));
        accountEdit.setHint(ResourceStrings.getString("m_mfa_input_ramark"));
        changeButton.setText(ResourceStrings.getString("m_alarm_amount_modify"));
    }

    @Override
    public void onBackClick() {
        super.onBackClick();
        ActivityUtils.finishActivity(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_clean) {
            // The text watcher then shows the edit icon and switches to RTL; the button stays
            // submittable.
            accountEdit.setText("");
        } else if (v.getId() == R.id.btn_change) {
            ClickDebouncer.hideKeyboard(v);
            reportRemarkEdit();
            // May be empty, which submits an empty remark.
            String name = String.valueOf(accountEdit.getText());
            // Argument order is account name first, remark second, the reverse of
            // updateAccountName's new-then-old order.
            HCTOTPManager.getInstance().updateRemark(authURL.getName(), name, new HCTOTPCallback() {
                @Override
                public void onSaveFailed(HCTOTPSaveFailedType failedType) {
                    if (HCTOTPSaveFailedType.ALREADY_EXITS.equals(failedType)) {
                        // Only logged; the user gets no message and the screen stays open.
                        Logger.logError(getTAG(), "change error!!");
                    }
                }

                @Override
                public void onSaveSuccess(HCTOTPAuthURL authURL) {
                    Intent intent = new Intent();
                    // Callers must read this exact key, spelled "autherRemark".
                    intent.putExtra("autherRemark", name);
                    setResult(Activity.RESULT_OK, intent);
                    onBackClick();
                }
            });
        }
    }

    public final void reportRemarkEdit() {
        // Passes null as the page id, where the other screens' reports pass an empty string, with
        // the account name as label.
        TrackEventHelper.getInstance().report(null, "MFA_detail_remarks_edit", "click", authURL.getName(), null);
    }
}
