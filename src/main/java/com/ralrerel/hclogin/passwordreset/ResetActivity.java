/*
 * Lets the user enter and confirm a new password, gives live local feedback and strength bars
 * while typing, and submits a reset request built from the user ID, old password and account
 * passed in the launching Intent. The new-password field runs a local check on each edit, and when
 * it loses focus it asks the server to check the password's strength. The flags isVerifyingPwd and
 * isNeedReset link that check to the submit button: a submit pressed while the check is running is
 * held back and sent from the check's success callback, or dropped on failure. A successful reset
 * opens ResetSuccessActivity and closes this screen.
 */
package com.ralrerel.hclogin.passwordreset;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.MotionEvent;
import android.view.View;

import com.example.hclogin.R;
import com.example.hclogin.databinding.ActivityResetPwdBinding;
import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hclogin.modle.PwdIntensityParamsModel;
import com.ralrerel.hclogin.modle.ResetPwdReqModel;
import com.ralrerel.hcmobileframework.activity.HCBaseActivity;

import unnamed.ActivityUtils;
import unnamed.ClickDebouncer;
import unnamed.DebouncedClickListener2;
import unnamed.EditTextUtils;
import unnamed.HCLanguage;
import unnamed.LoginRemoteService;
import unnamed.PasswordValidator;
import unnamed.RegisterRemoteService;
import unnamed.ResetCallback;
import unnamed.ResultCallback;
import unnamed.StringUtils;
import unnamed.ViewHitTest;

/**
 * 重置密码页面
 */
public class ResetActivity extends HCBaseActivity {
    /**
     * 新密码
     */
    public String newPwd;

    /**
     * 确认密码
     */
    public String confirmPwd;

    /**
     * 登录账号
     */
    public String account;

    /**
     * 联系方式
     */
    public String contactStr;

    /**
     * 用户ID
     */
    public String userId;

    /**
     * 原始密码
     */
    public String oldPwd;

    /**
     * 是否正在校验密码
     */
    public boolean isVerifyingPwd;

    /**
     * 是否在密码校验完成后发起重置请求
     */
    public boolean isNeedReset;

    /**
     * 标示找回密码页面 新密码框是否显示明文
     */
    public boolean isNewPwdVisible = false;

    /**
     * 标示找回密码页面 确认密码框是否显示明文
     */
    public boolean isConfirmPwdVisible = false;

    /**
     * Assigned in initView; every other method reads it, so nothing here may run before initView.
     */
    public ActivityResetPwdBinding binding;

    @Override
    public void initViewAndEventListeners(View rootView) {
        // Must come first because the listener setup below reads binding.
        initView(rootView);
        initSubmitListener();
        initNewPwdTextWatcher();
        initConfirmPwdTextWatcher();
        initPwdEyeListeners();
        // 重置密码--新密码框获取焦点失焦后，进行校验
        binding.pwdResetEdit.setOnFocusChangeListener(this::onNewPwdFocusChange);
    }

    public final void initView(View rootView) {
        binding = ActivityResetPwdBinding.bind(rootView);
        // 确认按钮
        binding.submitButton.setText(HCLanguage.getString("oper_me_set_up_feed_confirm"));
        // Type 1 is what setSubmitEnable(false) sets, so the button starts disabled until both
        // fields pass the watcher checks.
        binding.submitButton.setSubmitButtonType(1);

        // 密码规则提示语
        binding.resetPwdRuleText.setText(HCLanguage.getString("m_reset_pwd_rule"));

        // 重置密码输入框，默认输入密码不可见
        binding.pwdResetEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());

        EditTextUtils.disableCopyAndPaste(binding.pwdResetEdit);

        binding.pwdConfirmEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());

        EditTextUtils.disableCopyAndPaste(binding.pwdConfirmEdit);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the initial touch is tested, so a drag that starts inside a field keeps the
        // keyboard open.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            int x = (int) ev.getRawX();
            int y = (int) ev.getRawY();
            View v = getCurrentFocus();
            // Raw coordinates are screen-based, so the hit test does not depend on which view
            // receives the event.
            boolean isInPwdEt = ViewHitTest.isPointInView(binding.pwdResetEdit, x, y);
            boolean isInVerificationCodeEt = ViewHitTest.isPointInView(binding.pwdConfirmEdit, x, y);
            // 触屏区域在输入控件视图之外时隐藏软键盘
            if (!isInPwdEt && !isInVerificationCodeEt) {
                // Removing focus from the new-password field fires onNewPwdFocusChange with
                // hasFocus false, which may start the remote strength check.
                binding.pwdResetEdit.clearFocus();
                binding.pwdConfirmEdit.clearFocus();
                ClickDebouncer.hideSoftInput(v);
            }
        }
        // The event is always passed on, so taps on buttons and fields still work after the
        // keyboard is hidden.
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 提交按钮setOnClickListener
     */
    public final void initSubmitListener() {
        binding.submitButton.setOnClickListener(new DebouncedClickListener2() {
            @Override
            public void onNoDoubleClick(View view) {
                // 判断两次输入密码是否一致
                if (!confirmPwd.equals(newPwd)) {
                    // The warning stays VISIBLE, and both watchers keep the button disabled while
                    // it does, until the next edit in the confirm field hides it.
                    showResetWarning(true, HCLanguage.getString("m_pwd_differ"));
                    setSubmitEnable(false);
                    return;
                }
                // 按钮进入加载状态
                binding.submitButton.startLoading(ResetActivity.this);
                // A strength check is still running: the button keeps loading, and the check's
                // success callback calls resetPassword.
                if (isVerifyingPwd) {
                    isNeedReset = true; // 校验完成后再发起重置请求
                } else {
                    resetPassword();
                }
            }
        });
    }

    /**
     * 设置新密码框TextChangedListener
     */
    public final void initNewPwdTextWatcher() {
        binding.pwdResetEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Stored trimmed, so leading or trailing spaces are ignored by the strength bars,
                // the local check, the match test and the request.
                newPwd = s.toString().trim();
                showPwdStrength();
                checkPassword();
                // 判断是否满足按钮使能条件
                setSubmitEnable( binding.pwdErrorText.getVisibility() == View.GONE && !StringUtils.isEmpty(confirmPwd) && !StringUtils.isEmpty((newPwd)) && (binding.warnResetText.getVisibility() == View.GONE));
            }
        });
    }

    /**
     * 设置确认密码框TextChangedListener
     */
    public final void initConfirmPwdTextWatcher() {
        binding.pwdConfirmEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Combined with the GONE in afterTextChanged, any edit of the confirm field clears
                // an earlier mismatch or server warning.
                binding.warnResetText.setVisibility(View.INVISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {
                confirmPwd = s.toString().trim();
                binding.warnResetText.setVisibility(View.GONE);
                // 设置按钮状态
                setSubmitEnable(binding.pwdErrorText.getVisibility() == View.GONE
                        && !StringUtils.isEmpty(newPwd)
                        && !StringUtils.isEmpty(confirmPwd)
                        && binding.warnResetText.getVisibility() == View.GONE);
            }
        });
    }

    /**
     * 设置右边显示小眼睛
     */
    public final void initPwdEyeListeners() {
        // 设置右边显示小眼睛 新密码框
        binding.pwdResetEdit.setRightIconListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag holds the current mode, so each tap toggles between masked and plain
                // text.
                isNewPwdVisible = !isNewPwdVisible;
                // 更换图标
                binding.pwdResetEdit.setRightIcon(isNewPwdVisible ? R.mipmap.password_show : R.mipmap.pwd_invisible);
                // 更换密码输入模式
                binding.pwdResetEdit.setTransformationMethod(isNewPwdVisible ? HideReturnsTransformationMethod.getInstance()
                        : PasswordTransformationMethod.getInstance());
                // 将光标置于输入框文字末尾
                binding.pwdResetEdit.setSelection(binding.pwdResetEdit.getText().length());
            }
        });

        // 设置右边显示小眼睛 确认密码框
        binding.pwdConfirmEdit.setRightIconListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isConfirmPwdVisible = !isConfirmPwdVisible;
                // 更换图标
                binding.pwdConfirmEdit.setRightIcon(isConfirmPwdVisible ? R.mipmap.password_show : R.mipmap.pwd_invisible);
                // 更换密码输入模式
                binding.pwdConfirmEdit.setTransformationMethod(isConfirmPwdVisible ? HideReturnsTransformationMethod.getInstance()
                        : PasswordTransformationMethod.getInstance());
                // 将光标置于输入框文字末尾
                binding.pwdConfirmEdit.setSelection(binding.pwdConfirmEdit.getText().length());
            }
        });
    }

    /**
     * 重置密码
     */
    public final void resetPassword() {
        // Cleared first so that a strength check finishing later does not send the request a
        // second time.
        isNeedReset = false;
        ResetPwdReqModel resetPwdReqModel = new ResetPwdReqModel();
        resetPwdReqModel.setUserId(userId);
        resetPwdReqModel.setOldPwd(oldPwd);
        resetPwdReqModel.setNewPwd(newPwd);
        resetPwdReqModel.setAccount(account);
        LoginRemoteService.resetPassword(this, resetPwdReqModel, new ResetCallback() {
            @Override
            public void onSuccess() {
                // 停止请求，恢复提交
                binding.submitButton.stopLoading(ResetActivity.this);
                // 跳转至重置成功界面
                Intent intent = new Intent(ResetActivity.this, ResetSuccessActivity.class);
                startActivity(intent);
                // Finished here so that going back from the success screen does not return to this
                // form.
                finish();
                ActivityUtils.overrideForwardTransition(ResetActivity.this);
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                // 停止请求，恢复提交
                binding.submitButton.stopLoading(ResetActivity.this);
                // If there is no error code, a generic failure text replaces the server message;
                // otherwise the server's errorMsg is shown.
                errorMsg = StringUtils.isEmpty(errorCode) ? HCLanguage.getString("m_reset_pwd_fail") : errorMsg;
                showResetWarning(true, errorMsg);
            }
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_reset_pwd;
    }

    @Override
    public String getTitleContentText() {
        return HCLanguage.getString("m_ecs_password");
    }

    @Override
    public void onBackClick() {
        super.onBackClick();
        ActivityUtils.overrideBackTransition(this);
    }

    /**
     * 是否可以截屏
     *
     * @return 是否可以截屏
     */
    @Override
    public boolean canScreenShot() {
        return false;
    }

    @Override
    public void initData() {
        // The account is read from the "name" extra; any missing extra leaves its field null.
        userId = getIntent().getStringExtra("userId");
        oldPwd = getIntent().getStringExtra("oldPwd");
        account = getIntent().getStringExtra("name");
        contactStr = getIntent().getStringExtra("contactStr");
    }

    @Override
    public String getTAG() {
        return ResetActivity.class.getSimpleName();
    }

    /**
     * 执行密码校验
     */
    public final void checkPassword() {
        // The validator gets the account and contact as well as the new password; an empty result
        // means the password passed.
        showPwdCheckResult(PasswordValidator.validatePassword(newPwd, account, contactStr));
    }

    /**
     * 密码校验失败提示
     *
     * @param message 校验失败的提示语，为空表示校验通过
     */
    public final void showPwdCheckResult(String message) {
        // Results are shown only while the new-password field has focus, so a check that runs
        // without focus leaves the hint and error text unchanged.
        if (binding.pwdResetEdit.isFocused()) {
            // 重置密码输入框获取焦点的情况下，判断重置密码有效性
            if (StringUtils.isEmpty(message)) {
                // 隐藏校验提示语，展示密码规则提示语
                binding.pwdErrorText.setVisibility(View.GONE);
                binding.resetPwdRuleText.setVisibility(View.VISIBLE);
            } else {
                binding.pwdErrorText.setText(message);
                binding.pwdErrorText.setVisibility(View.VISIBLE);
                binding.resetPwdRuleText.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 设置新密码失焦后校验密码
     */
    private void onNewPwdFocusChange(View v, boolean hasFocus) {
        // 控件获取焦点后，不进行密码校验
        if (hasFocus) {
            // Checks run only on focus loss, so typing triggers no network calls.
            return;
        }
        // 新密码输入框为空，不执行校验
        if (StringUtils.isEmpty(newPwd)) {
            return;
        }
        // 已经显示报错提示语时不再校验
        if (binding.pwdErrorText.getVisibility() == View.GONE) {
            // No request is sent while any error, local or remote, is shown in pwdErrorText.
            verifyPwdIntensity();
        }
    }

    /**
     * 调用密码批量校验接口，进行密码合法性校验
     */
    public final void verifyPwdIntensity() {
        HCLog.i("ResetActivity", "verifiedPwd !! ");
        // Set before the request so a submit tap during the check is deferred and does not send
        // its own reset.
        isVerifyingPwd = true;
        PwdIntensityParamsModel pwdIntensityParamsModel = new PwdIntensityParamsModel();
        pwdIntensityParamsModel.setPassword(newPwd);
        RegisterRemoteService.checkPasswordIntensity(this, pwdIntensityParamsModel, new ResultCallback() {
            @Override
            public void onSuccess() {
                HCLog.i("ResetActivity", "verifiedPwd  success ");
                isVerifyingPwd = false;
                // On success with a deferred submit, the reset is sent and the button stays in its
                // loading state.
                if (isNeedReset) {
                    resetPassword();
                } else {
                    HCLog.i("ResetActivity", "verifyAccount | onSuccess  !isNeedRegister");
                }
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                HCLog.i("ResetActivity", "verifiedPwd  failed  ");
                isVerifyingPwd = false;
                if (isNeedReset) {
                    // A deferred submit is cancelled, and the loading button is stopped so the
                    // user can try again.
                    binding.submitButton.stopLoading(ResetActivity.this);
                    isNeedReset = false;
                } else {
                    HCLog.i("ResetActivity", "verifyAccount onFailed  !isNeedRegister");
                }
                // An empty server message is replaced by a generic server-error text.
                errorMsg = StringUtils.isEmpty(errorMsg) ? HCLanguage.getString("t_login_err_server")
                        : errorMsg;
                binding.pwdErrorText.setText(errorMsg);
                binding.pwdErrorText.setVisibility(View.VISIBLE);
                binding.resetPwdRuleText.setVisibility(View.GONE);
                // The button stays disabled until an edit of the new password clears pwdErrorText
                // through the local check.
                binding.submitButton.setSubmitButtonType(1);
            }
        });
    }

    /**
     * 修改密码-重置密码通知类型警告框
     */
    public final void showResetWarning(boolean needShow, String message) {
        binding.warnResetText.setVisibility(needShow ? View.VISIBLE : View.GONE);
        // A null message becomes empty text, so old warning text is cleared.
        message = message == null ? "" : message;
        binding.warnResetText.setText(message);
    }

    /**
     * 设置提交按钮状态
     */
    public final void setSubmitEnable(boolean isEnable) {
        // false maps to type 1 and true to type 0.
        binding.submitButton.setSubmitButtonType(!isEnable ? 1 : 0);
    }

    /**
     * 密码安全等级展示
     */
    public final void showPwdStrength() {
        if (StringUtils.isEmpty(newPwd)) {
            // With an empty password, all three bars are reset to the neutral colour.
            binding.weakResetButton.setBackgroundColor(getResources().getColor(R.color.hc_color_c12));
            binding.mediumResetButton.setBackgroundColor(getResources().getColor(R.color.hc_color_c12));
            binding.strongResetButton.setBackgroundColor(getResources().getColor(R.color.hc_color_c12));
            return;
        }
        // Counts how many of five tests the password passes, from 0 to 5; for example, a password
        // that passes the length, digit and lowercase tests scores 3 and lights two bars in the
        // medium colour.
        int check = 0;
        // 计算密码中符合规范的字符种类
        if (PasswordValidator.isValidLength(newPwd)) {
            check++;
        }
        if (PasswordValidator.containsDigit(newPwd)) {
            check++;
        }
        if (PasswordValidator.containsUpperCase(newPwd)) {
            check++;
        }
        if (PasswordValidator.containsLowerCase(newPwd)) {
            check++;
        }
        if (PasswordValidator.containsSpecialChar(newPwd)) {
            check++;
        }
        // 弱
        if (check < 3) {
            // Below 3 only the first bar is coloured.
            binding.weakResetButton.setBackgroundColor(getResources().getColor(R.color.hc_color_c6));
            binding.mediumResetButton.setBackgroundColor(getResources().getColor(R.color.hc_color_c12));
            binding.strongResetButton.setBackgroundColor(getResources().getColor(R.color.hc_color_c12));
            // 中
        } else if (check == 3) {
            binding.weakResetButton.setBackgroundColor(getResources().getColor(R.color.hc_color_c10));
            binding.mediumResetButton.setBackgroundColor(getResources().getColor(R.color.hc_color_c10));
            binding.strongResetButton.setBackgroundColor(getResources().getColor(R.color.hc_color_c12));
            // 强
        } else {
            // A score of 4 or 5 colours all three bars.
            binding.weakResetButton.setBackgroundColor(getResources().getColor(R.color.hc_color_c9));
            binding.mediumResetButton.setBackgroundColor(getResources().getColor(R.color.hc_color_c9));
            binding.strongResetButton.setBackgroundColor(getResources().getColor(R.color.hc_color_c9));
        }
    }
}
