/*
 * Lets the user review and rename an account parsed from an "mfaURL" extra before saving it as a
 * TOTP entry. TotpManager turns the extra into authUrl, and the parsed name fills the account
 * field. A TextWatcher then keeps the edit and clear icons, the text direction and the submit
 * button in step with the field. On add, the typed name is written into authUrl and saved. A
 * successful save sets authBackupReminder and returns to HCAuthenticatorActivity carrying that
 * flag; a duplicate account shows a prompt.
 */
package com.ralrerel.hcauthenticator;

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

import unnamed.ClickDebouncer;
import unnamed.StringUtils;
import lib.mapp.language.text.LanguageText;
import lib.mapp.prompt.PromptHelper;
import lib.mapp.ui.util.ActivityTransitionUtils;
import lib.mapp.widget.mfa.TotpManager;
import lib.mapp.widget.mfa.callback.TotpSaveCallback;

/**
 * 手动添加账号
 */
public class HCAuthAddAccountActivity extends HCBaseActivity {

    /**
     * 姓名输入TextView
     */
    public TextView accountLabel;

    /**
     * 账号名输入框
     */
    public EditText accountEdit;

    /**
     * 修改姓名图标
     */
    public ImageView editIcon;

    /**
     * 输入框删除图标
     */
    public ImageView cleanIcon;

    /**
     * 添加按钮
     */
    public HCSubmitButton submitButton;

    /**
     * 两步验证地址
     */
    public HCTOTPAuthURL authUrl;

    /**
     * 用于控制备份提醒
     */
    public boolean authBackupReminder;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_auth_add_account;
    }

    @Override
    public String getTitleContentText() {
        return LanguageText.get("m_mfa_add_account");
    }

    /**
     * 初始化控件和事件
     *
     * @param view 页面布局view
     */
    @Override
    public void initViewAndEventListeners(View view) {
        accountEdit = view.findViewById(R.id.et_account);
        cleanIcon = view.findViewById(R.id.iv_clean);
        editIcon = view.findViewById(R.id.iv_edit);
        submitButton = view.findViewById(R.id.btn_add);
        accountLabel = view.findViewById(R.id.tv_account);
        initTexts();
        initListeners();
    }

    /**
     * 初始化Scheme数据
     */
    @Override
    public void initData() {
        String mfaUrl = getIntent().getStringExtra("mfaURL");
        // When the extra is missing, or parsing fails below, authUrl stays null. The add branch in
        // onClick requires a non-null authUrl, so pressing add then does nothing.
        if (StringUtils.isEmpty(mfaUrl)) {
            return;
        }
        authUrl = TotpManager.getInstance().parseAuthUrl(mfaUrl);
        if (authUrl == null) {
            return;
        }
        accountEdit.setText(authUrl.getName());
        if (accountEdit == null || submitButton == null) {
            return;
        }
        // Sets the icon and button state directly from the prefilled name. An empty parsed name
        // leaves the button inactive and shows the edit icon.
        if (StringUtils.isEmpty(String.valueOf(accountEdit.getText()))) {
            setSubmitButtonState(false);
            editIcon.setVisibility(View.VISIBLE);
            cleanIcon.setVisibility(View.GONE);
        } else {
            editIcon.setVisibility(View.GONE);
            cleanIcon.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 初始化Texts
     */
    public final void initTexts() {
        accountLabel.setText(LanguageText.get("m_register_account"));
        accountEdit.setHint(LanguageText.get("m_mfa_input_account_name"));
        submitButton.setText(LanguageText.get("m_ecs_add_card"));
    }

    /**
     * 设置提交按钮状态
     */
    public final void setSubmitButtonState(boolean enable) {
        // true maps to type 0 (active) and false to type 1. HCAuthAddSecretActivity uses type 1 as
        // its initial inactive state.
        int type = enable ? 0 : 1;
        submitButton.setSubmitButtonType(type);
    }

    /**
     * 设置编辑和clean按钮的显示与隐藏
     */
    public final void updateIconVisibility(boolean editState, boolean clearState) {
        editIcon.setVisibility(editState ? View.VISIBLE : View.GONE);
        cleanIcon.setVisibility(clearState ? View.VISIBLE : View.GONE);
    }

    /**
     * 初始化监听器
     */
    public final void initListeners() {
        cleanIcon.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        // Starts LTR. The watcher below switches to RTL whenever the field is empty and back to
        // LTR once it has text.
        accountEdit.setTextDirection(View.TEXT_DIRECTION_LTR);
        accountEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (StringUtils.isEmpty(String.valueOf(s))) {
                    accountEdit.setTextDirection(View.TEXT_DIRECTION_RTL);
                    // 输入为空时，显示编辑图标，隐藏清除按钮
                    updateIconVisibility(true, false);
                    // 输入为空时，添加按钮不可点击
                    setSubmitButtonState(false);
                } else {
                    accountEdit.setTextDirection(View.TEXT_DIRECTION_LTR);
                    // 有输入时显示清除按钮
                    updateIconVisibility(false, true);
                    // 有输入时添加按钮可点击
                    setSubmitButtonState(true);
                }
            }
        });
    }

    /**
     * 返回按钮点击事件处理
     */
    @Override
    public void onBackClick() {
        Intent intent = new Intent(this, HCAuthenticatorActivity.class);
        // CLEAR_TOP with SINGLE_TOP brings back an existing HCAuthenticatorActivity and clears the
        // screens above it, instead of stacking a new copy. authBackupReminder is still false
        // unless a save has succeeded.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("authBackupReminder", authBackupReminder);
        startActivity(intent);
        ActivityTransitionUtils.applyExitAnimation(this);
        finish();
    }

    /**
     * 监听器回调
     *
     * @param view 点击组件
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_clean) {
            accountEdit.setText("");
        } else if (view.getId() == R.id.btn_add && authUrl != null) {
            ClickDebouncer.hideSoftInput(view);
            // The typed name replaces the parsed one on authUrl itself. If the save fails, the
            // object keeps the new name.
            authUrl.setName(String.valueOf(accountEdit.getText()));
            TotpManager.getInstance().saveAuthUrl(authUrl, new TotpSaveCallback() {
                @Override
                public void onSaveFailed(HCTOTPSaveFailedType type) {
                    // Only ALREADY_EXITS gives the user feedback; any other failure type is
                    // ignored here.
                    if (HCTOTPSaveFailedType.ALREADY_EXITS.equals(type)) {
                        PromptHelper.showAlreadyExists(HCAuthAddAccountActivity.this, accountEdit);
                    }
                }

                @Override
                public void onSaveSuccess(HCTOTPAuthURL authURL) {
                    // Set before onBackClick so that the intent it builds carries true to the
                    // authenticator screen.
                    authBackupReminder = true;
                    onBackClick();
                }
            });
        }
    }

    @Override
    public String getTAG() {
        return HCAuthAddAccountActivity.class.getSimpleName();
    }
}
