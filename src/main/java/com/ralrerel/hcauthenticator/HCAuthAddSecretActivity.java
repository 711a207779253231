/*
 * Adds a TOTP account from an account name and a secret that the user types. Both inputs call
 * updateSubmitButton on every change; it caches their text in accountName and cipher and switches
 * the button between type 0 and type 1. On add, the cached cipher is first passed to
 * TotpGenerator. Only a non-empty generated key leads to saveSecretAccount, which stores the
 * cipher under the account name through TotpManager. On success the activity sets RESULT_OK and
 * leaves through onBackClick. Screen capture is refused, and the secret field is passed to
 * SecureInputUtils.secure when the views are bound.
 */
package com.ralrerel.hcauthenticator;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralrerel.hccommonui.button.HCSubmitButton;
import com.ralrerel.hcmobileframework.activity.HCBaseActivity;
import com.ralrerel.hcwidget.mfa.callback.HCTOTPGeneratorCallback;
import com.ralrerel.hcwidget.mfa.callback.HCTOTPSaveFailedType;
import com.ralrerel.hcwidget.mfa.urlhandler.HCTOTPAuthURL;

import unnamed.StringUtils;
import lib.mapp.language.text.LanguageText;
import lib.mapp.prompt.PromptHelper;
import unnamed.ToastUtils;
import lib.mapp.ui.util.ActivityTransitionUtils;
import lib.mapp.ui.util.SecureInputUtils;
import lib.mapp.widget.mfa.TotpManager;
import lib.mapp.widget.mfa.callback.TotpSaveCallback;
import lib.mapp.widget.mfa.generator.TotpGenerator;

/**
 * 密钥类型输入页面
 */
public class HCAuthAddSecretActivity extends HCBaseActivity {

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
     * 密钥输入TextView
     */
    public TextView cipherLabel;

    /**
     * 密钥输入框
     */
    public EditText cipherEdit;

    /**
     * 添加按钮
     */
    public HCSubmitButton submitButton;

    /**
     * 帐号名称
     */
    public String accountName;

    /**
     * 帐号密钥
     */
    public String cipher;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_auth_add_secret;
    }

    @Override
    public String getTitleContentText() {
        return LanguageText.get("m_mfa_add_cipher_info");
    }

    /**
     * 初始化Texts
     */
    public final void initTexts() {
        accountLabel.setText(LanguageText.get("m_register_account"));
        cipherLabel.setText(LanguageText.get("m_mfa_cipher"));
        accountEdit.setHint(LanguageText.get("m_mfa_input_account_name"));
        cipherEdit.setHint(LanguageText.get("m_mfa_input_cipher"));
        submitButton.setText(LanguageText.get("m_global_add"));
        // 初始状态下添加按钮不处于激活状态
        submitButton.setSubmitButtonType(1);
    }

    /**
     * 是否允许截屏
     *
     * @return false
     */
    @Override
    public boolean canScreenShot() {
        // Returns false for this page, which shows the secret field.
        return false;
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
        cipherEdit = view.findViewById(R.id.et_cipher);
        submitButton = view.findViewById(R.id.btn_add);
        accountLabel = view.findViewById(R.id.tv_account);
        cipherLabel = view.findViewById(R.id.tv_cipher);
        SecureInputUtils.secure(cipherEdit);
        initTexts();
        initListeners();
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
        // Starts RTL to match the empty-field branch of the watcher below.
        accountEdit.setTextDirection(View.TEXT_DIRECTION_RTL);
        accountEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // On gaining focus, the icons follow the content: with "abc" typed, the edit icon
                // is hidden and the clear icon shown. On losing focus, the edit icon always
                // returns and the clear icon hides, even if text remains. The text watcher can
                // show the clear icon again on the next edit whatever the focus.
                if (hasFocus) {
                    boolean hasText = !StringUtils.isEmpty(String.valueOf(accountEdit.getText()));
                    // 如果存在数据，则展示清除按钮
                    updateIconVisibility(!hasText, hasText);
                } else {
                    updateIconVisibility(true, false);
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
                if (StringUtils.isEmpty(String.valueOf(s))) {
                    accountEdit.setTextDirection(View.TEXT_DIRECTION_RTL);
                    // 输入为空时，显示编辑图标，隐藏清除按钮
                    updateIconVisibility(true, false);
                } else {
                    accountEdit.setTextDirection(View.TEXT_DIRECTION_LTR);
                    // 有输入时显示清除按钮
                    updateIconVisibility(false, true);
                }
                updateSubmitButton();
            }
        });
        cipherEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                updateSubmitButton();
            }
        });
    }

    /**
     * 设置提交按钮状态
     */
    public final void updateSubmitButton() {
        // Both fields are re-read on any change in either one, so both cached values stay current.
        // They are null until the first edit, and onClick and saveSecretAccount use these cached
        // fields rather than the inputs.
        accountName = String.valueOf(accountEdit.getText());
        cipher = String.valueOf(cipherEdit.getText());
        // Type 1 when either field is empty, type 0 only when both have text. For example, a name
        // of "a" with an empty secret gives type 1.
        if (StringUtils.isEmpty(accountName) || StringUtils.isEmpty(cipher)) {
            submitButton.setSubmitButtonType(1);
        } else {
            submitButton.setSubmitButtonType(0);
        }
    }

    /**
     * 返回按钮点击事件处理
     */
    @Override
    public void onBackClick() {
        super.onBackClick();
        // The exit animation is applied after the base back handling. saveSecretAccount also
        // leaves through this method.
        ActivityTransitionUtils.applyExitAnimation(this);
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
        } else if (view.getId() == R.id.btn_add) {
            // Generation works here as a check of the typed cipher. The generated secretKey is
            // only tested for emptiness, and the value saved afterwards is cipher.
            TotpGenerator.getInstance().generate(cipher, new HCTOTPGeneratorCallback() {
                @Override
                public void success(String secretKey) {
                    if (StringUtils.isEmpty(secretKey)) {
                        // An empty generated key gets the same generic failure text as
                        // CIPHER_ERROR below.
                        ToastUtils.show(LanguageText.get("m_mfa_add_failed"));
                    } else {
                        saveSecretAccount();
                    }
                }

                @Override
                public void failed(HCTOTPGeneratorErrorType type) {
                    // Each known error type maps to its own message. A type not listed here shows
                    // nothing.
                    if (HCTOTPGeneratorErrorType.CIPHER_ERROR.equals(type)) {
                        ToastUtils.show(LanguageText.get("m_mfa_add_failed"));
                    } else if (HCTOTPGeneratorErrorType.SECRET_TOO_SHORT.equals(type)) {
                        ToastUtils.show(LanguageText.get("m_mfa_add_failed_too_short"));
                    } else if (HCTOTPGeneratorErrorType.SECRET_ILLEGAL_CHAR.equals(type)) {
                        ToastUtils.show(LanguageText.get("m_mfa_add_failed_illegal_char"));
                    }
                }
            });
        }
    }

    /**
     * 保存密钥账号
     */
    public final void saveSecretAccount() {
        TotpManager.getInstance().saveSecret(cipher, accountName, new TotpSaveCallback() {
            @Override
            public void onSaveFailed(HCTOTPSaveFailedType type) {
                if (HCTOTPSaveFailedType.ALREADY_EXITS.equals(type)) {
                    // Only the duplicate-account case is reported; other save failures give no
                    // feedback.
                    PromptHelper.showAlreadyExists(HCAuthAddSecretActivity.this, accountEdit);
                }
            }

            @Override
            public void onSaveSuccess(HCTOTPAuthURL authURL) {
                // RESULT_OK lets a caller that started this page for a result know that a save
                // took place.
                setResult(RESULT_OK);
                onBackClick();
            }
        });
    }

    /**
     * 获取TAG
     * @return TAG
     */
    @Override
    public String getTAG() {
        return HCAuthAddSecretActivity.class.getSimpleName();
    }

    /**
     * Reads nothing from the Intent; everything on this page comes from what the user types.
     */
    @Override
    public void initData() {
    }
}
