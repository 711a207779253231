/*
 * Renames one TOTP account, received as the serializable "authURL" intent extra.
 * initViewAndEventListeners binds the views and listeners, and initData then fills in the current
 * name. While typing, a text watcher swaps between an edit icon and a clear icon and enables the
 * submit button only for non-empty text. Submit sends the new and old names to
 * HCTOTPManager.updateAccountName; on success the new name goes back as "authName" with RESULT_OK,
 * and a duplicate name shows an error dialog.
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

import lib.analytics.tracker.event.EventTracker;
import lib.analytics.tracker.event.TrackEvent;
import lib.analytics.tracker.event.TrackEventHelper;
import unnamed.DialogUtils;
import lib.common.ui.activity.ActivityUtils;
import unnamed.ClickDebouncer;
import unnamed.StringUtils;
import lib.common.foundation.language.ResourceStrings;
import lib.common.widget.mfa.HCTOTPManager;
import lib.common.widget.mfa.callback.HCTOTPCallback;

public class HCAuthChangeAccountActivity extends HCBaseActivity {

    public EditText accountEdit;

    public ImageView editIcon;

    public ImageView cleanIcon;

    /**
     * The old name from this object is what identifies the account in updateAccountName.
     */
    public HCTOTPAuthURL authURL;

    public HCSubmitButton changeButton;

    public TextView accountLabel;

    @Override
    public String getTAG() {
        return "HCAuthChangeAccountActivity";
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_auth_change_account;
    }

    @Override
    public String getTitleContentText() {
        return ResourceStrings.getString("m_mfa_change_account_name");
    }

    @Override
    public void initData() {
        // Without the extra the method stops here; the submit click then also returns early.
        authURL = (HCTOTPAuthURL) getIntent().getSerializableExtra("authURL");
        if (authURL == null) {
            return;
        }
        String name = authURL.getName();
        // Relies on the views having been found already in initViewAndEventListeners.
        accountEdit.setText(name);
        if (accountEdit != null
                && changeButton != null) {
            String account = String.valueOf(accountEdit.getText());
            // An empty name starts with the submit button disabled; the pencil icon shows and the
            // clear icon stays hidden until focus.
            if (StringUtils.isEmpty(account)) {
                updateSubmitButtonType(false);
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
     * Maps enable=true to button type 0 and false to type 1.
     */
    public final void updateSubmitButtonType(boolean enable) {
        changeButton.setSubmitButtonType(!enable
                ? 1 : 0);
    }

    /**
     * Every caller passes opposite flags, so exactly one of the two icons is visible at a time.
     */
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
                // Focus shows the clear icon only if there is text; focusing an empty field leaves
                // the icons as they were.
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
                // Runs on every edit, including programmatic setText calls, so clearing the field
                // also disables the button and switches to RTL.
                String account = String.valueOf(s);
                if (!StringUtils.isEmpty(account)) {
                    accountEdit.setTextDirection(View.TEXT_DIRECTION_LTR);
                    setIconVisibility(false, true);
                    updateSubmitButtonType(true);
                } else {
                    accountEdit.setTextDirection(View.TEXT_DIRECTION_RTL);
                    setIconVisibility(true, false);
                    updateSubmitButtonType(false);
                }
            }
        });
    }

    public final void initTexts() {
        accountLabel.setText(ResourceStrings.getString("m_register_account"));
        accountEdit.setHint(ResourceStrings.getString("m_mfa_input_account_name"));
        changeButton.setText(ResourceStrings.getString("m_alarm_amount_modify"));
    }

    /**
     * Reports a back event before finishing. onSaveSuccess also calls this, so a successful rename
     * logs a back click too. The label is the localized title, a space and
     * "HCAuthChangeAccountActivity".
     */
    @Override
    public void onBackClick() {
        TrackEvent trackEvent = new TrackEvent();
        trackEvent.setPageId("");
        trackEvent.setAction("back");
        trackEvent.setType("click");
        trackEvent.setLabel(ResourceStrings.getString("m_mfa_change_account_name") + " "
                + HCAuthChangeAccountActivity.class.getSimpleName());
        trackEvent.setValue("");
        EventTracker.getInstance().track(trackEvent);
        super.onBackClick();
        ActivityUtils.finishActivity(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_clean) {
            // Clearing triggers the text watcher, which hides this icon and disables submit.
            accountEdit.setText("");
        } else if (v.getId() == R.id.btn_change) {
            if (authURL == null) {
                return;
            }
            TrackEventHelper.getInstance().report("", "MFA_detail_account_edit", "click", authURL.getName(), null);
            ClickDebouncer.hideKeyboard(v);
            // Captured once at click time, so the value saved and the value returned in "authName"
            // are the same even if the field changes while the save is pending.
            String name = String.valueOf(accountEdit.getText());
            // Argument order is new name first, old name second.
            HCTOTPManager.getInstance().updateAccountName(name, authURL.getName(), new HCTOTPCallback() {
                @Override
                public void onSaveFailed(HCTOTPSaveFailedType failedType) {
                    // Only the duplicate-name case gets feedback; any other failure type leaves
                    // the screen unchanged.
                    if (HCTOTPSaveFailedType.ALREADY_EXITS.equals(failedType)) {
                        DialogUtils.showError(HCAuthChangeAccountActivity.this, accountEdit);
                    }
                }

                @Override
                public void onSaveSuccess(HCTOTPAuthURL authURL) {
                    // The result is set before onBackClick finishes the activity, so the caller
                    // receives it.
                    Intent intent = new Intent();
                    intent.putExtra("authName", name);
                    setResult(Activity.RESULT_OK, intent);
                    onBackClick();
                }
            });
        }
    }
}
