/*
 * Drives a bank-card identity check screen. The holder's name and ID number arrive in the starting
 * intent and are shown read-only, while the user types a card number, a mobile number and an SMS
 * code. Each text change stores the value in a field and re-evaluates two gates: send-code needs
 * an eleven-digit mobile, a non-empty card and no running countdown, and submit needs all three
 * inputs and no visible error. Sending a code starts a 60-second countdown. Submitting either
 * syncs a cookie and opens the success page, or routes by error code to an inline message, a
 * toast, or a status query that can still end in success or open the failure page. Form and root
 * heights measured after the first layout are used to lift the form above the soft keyboard.
 */
package com.lormenia.portalapp.realnameauth.ui.bankcard;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.lormenia.portalapp.log.HCLog;
import com.lormenia.portalapp.realnameauth.R;
import com.lormenia.portalapp.realnameauth.core.model.BankSubmitRequestModel;
import com.lormenia.portalapp.realnameauth.core.model.BankVerifiedRequestModel;
import com.lormenia.portalapp.realnameauth.core.model.HCUserVerifiedStatusEnum;
import com.lormenia.portalapp.realnameauth.core.model.UserVerifyInfo;
import com.lormenia.portalapp.realnameauth.databinding.ActivityBankCardInfoAuthBinding;
import com.lormenia.portalapp.realnameauth.ui.AbstractAuthBaseActivity;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import unnamed.AppState;
import unnamed.EventReporter;
import unnamed.AuthCallback;
import unnamed.AuthInitVerifiedLogic;
import unnamed.SensitiveInfoFilter;
import unnamed.BankCheckUtils;
import unnamed.SubmitCallback;
import unnamed.BankVerifiedLogic;
import unnamed.CountDownTimerWrapper;
import unnamed.CustomDialog;
import unnamed.DensityUtils;
import unnamed.LanguageManager4;
import com.ralrerel.hcmiddleware.log.Logger;
import unnamed.SoftKeyboardWatcher;
import unnamed.StringUtils;
import unnamed.RequestConfig;

/**
 * 银行卡信息填写页面
 *
 */
public class BankCardInfoActivity extends AbstractAuthBaseActivity
        implements SoftKeyboardWatcher.KeyboardListener, CountDownTimerWrapper.OnCountTimerListener {
    private static final String TAG = "BankCardInfoActivity";

    /**
     * 用户输入的银行卡号
     */
    public String bankAccount;

    /**
     * 手机号码
     */
    public String mobile;

    /**
     * 验证码(即checkIdNum)
     */
    public String checkCode;

    /**
     * 用户姓名
     */
    public String verifiedName;

    /**
     * 用户证件号码
     */
    public String verifiedNumber;

    /**
     * 银行卡图片的URL
     */
    public String bankImageUrl;

    /**
     * 认证信息表单高度
     */
    public int formHeight;
    /**
     * Root layout height captured in the first global layout pass; onKeyboardShown subtracts it to
     * decide how far the form must move up, and it stays zero until that pass runs.
     */
    public int submitViewHeight;

    /**
     * 标志位, 标识获取验证码倒计时是否正在进行中
     */
    public boolean isCountingDown = false;

    /**
     * 标志位, 标识银行卡输入框的焦点
     */
    public boolean inputFocused = false;

    /**
     * 认证信息键盘偏移量
     */
    public int keyboardOffset;

    /**
     * Null until createContentView runs; initData, initView and every listener read views through
     * it.
     */
    public ActivityBankCardInfoAuthBinding binding;
    /**
     * Created in initData for 60 000 ms with 1 000 ms ticks; this activity is its listener, so
     * onTick2 and onFinish drive the send-code label.
     */
    public CountDownTimerWrapper countDownTimer;

    @Override
    public View createContentView() {
        binding = ActivityBankCardInfoAuthBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public String getTitleText() {
        return LanguageManager4.getInstance().getString("m_bankcard_verified_title");
    }

    @Override
    public void initData() {
        // Name and ID number are only displayed and later copied into the submit request; the
        // image URL is passed through to that request unchanged.
        Intent starterIntent = getIntent();
        verifiedName = starterIntent.getStringExtra("paramBankVerifiedIdCardName");
        verifiedNumber = starterIntent.getStringExtra("paramBankVerifiedIdCardNumber");
        bankImageUrl = starterIntent.getStringExtra("bankInamgeUrl");

        // 姓名输入栏
        binding.etIdcardName.setEtHint(LanguageManager4.getInstance().getString("m_verified_name"));
        binding.etIdcardName.setLeftText(LanguageManager4.getInstance().getString("m_verified_name"));
        // 身份证号码输入栏
        binding.etIdcardNumber.setEtHint(LanguageManager4.getInstance().getString("m_verified_identity_number"));
        binding.etIdcardNumber.setLeftText(LanguageManager4.getInstance().getString("m_verified_identity_number"));
        // Both identity fields are made read-only, and the submit request uses verifiedName and
        // verifiedNumber from the intent rather than the text in these fields.
        binding.etIdcardNumber.hideError();
        // 禁掉姓名身份证号输入框
        binding.etIdcardNumber.disableInput();
        binding.etIdcardName.disableInput();
        // 银行卡号输入框
        binding.etBankcardNumber.setEtHint(LanguageManager4.getInstance().getString("privacy_bold_text_bank_card_number"));
        binding.etBankcardNumber.setLeftText(LanguageManager4.getInstance().getString("privacy_bold_text_bank_card_number"));
        // 开户行名称
        binding.etBankcardBankName.setEtHint(getString(R.string.real_name_bank_verified_info_bank_name));
        binding.etBankcardBankName.setLeftText(getString(R.string.real_name_bank_verified_info_bank_name));
        // 手机号码输入框
        binding.etBankcardPhoneNumber.setEtHint(getString(R.string.real_name_bank_verified_info_phone_number_hint));
        binding.etBankcardPhoneNumber.setLeftText(getString(R.string.real_name_bank_verified_info_phone_number));
        // 验证码输入框
        binding.etVerifiedCode.setEtHint(getString(R.string.real_name_bank_verified_info_phone_number_code_hint));
        binding.etVerifiedCode.setLeftText(getString(R.string.real_name_bank_verified_info_phone_number_code));
        // Initial label, replaced by a seconds count while counting down and by the resend text
        // after resetVerifyCodeState.
        binding.etVerifiedCode.setVerifyCodeText(LanguageManager4.getInstance().getString("oper_get_code"));
        // A null or empty extra leaves the matching read-only field unset.
        if (!StringUtils.isEmpty(verifiedName)) {
            binding.etIdcardName.setInputText(verifiedName);
        }
        if (!StringUtils.isEmpty(verifiedNumber)) {
            binding.etIdcardNumber.setInputText(verifiedNumber);
        }
        // 初始化计时器
        countDownTimer = new CountDownTimerWrapper(60 * 1000, 1000);
        // This activity receives both the per-second ticks and the finish callback.
        countDownTimer.setOnCountTimerListener(this);
        // 加载银行名称信息
        BankCheckUtils.getInstance().loadBankList(this);
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // 默认隐藏错误提示栏
        binding.etVerifiedCode.hideError();
        binding.etBankcardPhoneNumber.hideError();

        // 银行卡输入框, 最长30位
        binding.etBankcardNumber.setMaxLength(30);

        // 电话号码输入框, 最长11位数字
        binding.etBankcardPhoneNumber.setMaxLength(11);
        // Eleven digits matches the isElevenDigits check used by both the send-code and submit
        // gates.
        binding.etBankcardPhoneNumber.setInputType(InputType.TYPE_CLASS_NUMBER);

        // 验证码输入框, 最长6位数字
        binding.etVerifiedCode.setMaxLength(6);
        binding.etVerifiedCode.setInputType(InputType.TYPE_CLASS_NUMBER);
        binding.etVerifiedCode.showVerifyCode();

        // 获取验证码与提交按钮, 初始状态为不可点击
        binding.etVerifiedCode.setVerifyCodeEnabled(false);
        binding.btnNext.setOnClickListener(this);
        // Submit starts in the non-clickable state (1); updateSubmitButton switches it to 0 once
        // every input is valid and no error shows.
        binding.btnNext.setSubmitButtonType(1);

        // 开户行名称显示控制/键盘弹出控制
        setupFocusListener();

        // 手机号错误提示
        binding.rlTip.setOnClickListener(this);

        // 监听键盘, 调整表单的top-margin, 让提交按钮处于键盘的上方
        SoftKeyboardWatcher keyboardWatcher = new SoftKeyboardWatcher(binding.rootLayout);
        keyboardWatcher.setListener(this);
        // Invoked once by hand so the watcher runs its layout check now instead of only on the
        // next layout pass.
        keyboardWatcher.onGlobalLayout();
        binding.btnNext.setText(LanguageManager4.getInstance().getString("m_bankcard_verified_submit"));

        // 测量根布局高度
        binding.rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                submitViewHeight = binding.rootLayout.getMeasuredHeight();
                // The listener removes itself after the first pass, so submitViewHeight keeps that
                // first measurement even when the keyboard later resizes the root.
                binding.rootLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        // 测量表单高度
        measureFormHeight();

        // 监听用户输入
        setupTextListeners();
    }

    public final void setupFocusListener() {
        // Losing focus on the card field triggers the bank-name lookup; while it has focus,
        // inputFocused also stops onKeyboardShown from moving the form.
        binding.etBankcardNumber.setFocusListener(hasFocus -> setInputFocused(hasFocus));
    }

    public final void setupTextListeners() {
        // Each listener stores the new text into the matching field before the gates are
        // recomputed, so the checks always see the latest input.
        binding.etBankcardNumber.addOnTextChangeListener(bankAccount -> onBankAccountChanged(bankAccount));
        binding.etBankcardPhoneNumber.addOnTextChangeListener(mobile -> onMobileChanged(mobile));
        binding.etVerifiedCode.addOnTextChangeListener(checkIdNum -> onCheckCodeChanged(checkIdNum));
        binding.etVerifiedCode.setVerifyCodeClick(view -> onSendCodeClick(view));
    }

    @Override
    public void onKeyboardShown(int keyboardHeight) {
        if (inputFocused) {
            return;
        }
        Logger.print(TAG, "keyBoardShow = " + keyboardHeight);
        // Offset is how far the keyboard, the form and a 40 dp gap overrun the root height; e.g.
        // keyboard 800 px, form 1000 px, 40 dp = 120 px at 3x density, root 1700 px gives 220, so
        // the form gets a top margin of -220.
        int offset = keyboardHeight + formHeight + DensityUtils.dp2px(this, 40) - submitViewHeight;
        keyboardOffset = offset;//表单往上顶的距离
        // 偏移量大于0时把表单上移
        if (offset > 0) {
            // Non-positive offsets are still stored, which lets onKeyboardHidden skip the reset
            // when no shift was applied.
            setFormTopMargin(-keyboardOffset);
        }
    }

    @Override
    public void onKeyboardHidden() {
        Logger.print(TAG, "close ");
        // Zeroing keyboardOffset after the reset makes a repeated hide call do nothing.
        if (keyboardOffset > 0) {
            setFormTopMargin(0);
            keyboardOffset = 0;
        }
    }

    public final void setFormTopMargin(final int topMargin) {
        // The cast requires clParent to sit in a RelativeLayout; setting the params again makes
        // the new margin take effect through a relayout.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.clParent.getLayoutParams();
        layoutParams.topMargin = topMargin;
        binding.clParent.setLayoutParams(layoutParams);
    }

    @Override
    public void onClick(View view) {
        // The base class handles its own clicks first, then the view id routes to submit or to the
        // phone-number dialog.
        super.onClick(view);
        if (R.id.btn_next == view.getId()) {
            submitBankInfo();
        } else if (R.id.rl_tip == view.getId()) {
            showPhoneNumberErrorDialog();
        }
    }

    /**
     * 测量表单高度
     */
    public final void measureFormHeight() {
        // 测量表单高度
        binding.clParent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                formHeight = binding.clParent.getMeasuredHeight();
                // Measured once; after that formHeight changes only through showBankName and
                // hideBankNameView, which add or remove 70 dp for the bank-name row.
                binding.clParent.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    @Override
    public boolean allowScreenshot() {
        // False marks this screen as not allowing screenshots; how that is applied is left to the
        // base class.
        return false;
    }

    private void onBankAccountChanged(String bankAccount) {
        this.bankAccount = bankAccount;
        // Typing clears any card-number error, since updateSubmitButton blocks submit while
        // hasError is true.
        binding.etBankcardNumber.setNormalState();
        updateSubmitButton();
        updateVerifyCodeEnabled();
    }

    private void onMobileChanged(String mobile) {
        this.mobile = mobile;
        // Clears the phone error line and text, because a visible tvErrorPhone would otherwise
        // keep submit disabled.
        showNormalLine();
        updateSubmitButton();
        updateVerifyCodeEnabled();
    }

    private void onCheckCodeChanged(String checkCode) {
        this.checkCode = checkCode;
        // A visible tvErrorCode also blocks submit; the send-code gate does not depend on the
        // code, so only the submit state is recomputed here.
        hideErrorMessage();
        updateSubmitButton();
    }

    private void onSendCodeClick(View view) {
        // The event is reported before the request, so every click counts whether or not sending
        // succeeds.
        EventReporter.getInstance().report("", "RealnameBankcardAuthentication_SendCode",
                "click", AppState.getRealNameToken(), "");
        requestVerifiedCode();
    }

    public final void showBankName(String bankName) {
        // An empty name changes nothing, including formHeight.
        if (StringUtils.isEmpty(bankName)) {
            return;
        }
        binding.etBankcardBankName.setInputText(bankName);
        // The 70 dp is added only when the row was not already visible, so repeated lookups of the
        // same card do not grow formHeight.
        if (binding.etBankcardBankName.getVisibility() == View.VISIBLE) {
            return;
        }
        binding.etBankcardBankName.setVisibility(View.VISIBLE);
        formHeight += DensityUtils.dp2px(this, 70);
    }

    public final void hideBankNameView() {
        // Returning when already GONE keeps formHeight from being reduced twice for one shown row.
        if (View.GONE == binding.etBankcardBankName.getVisibility()) {
            return;
        }
        binding.etBankcardBankName.setVisibility(View.GONE);
        formHeight -= DensityUtils.dp2px(this, 70);
    }

    public final void startCountDown() {
        // The flag blocks a second start while counting and makes updateVerifyCodeEnabled leave
        // send-code disabled until resetVerifyCodeState clears it.
        if (!isCountingDown) {
            isCountingDown = true;
            binding.etVerifiedCode.setVerifyCodeEnabled(false);
            countDownTimer.start();
        }
    }

    @Override
    public void onFinish() {
        resetVerifyCodeState();
    }

    @Override
    public void onTick2(long millisUntilFinished) {
        // Whole seconds are floored: 59 999 ms shows 59s, and anything under 1 000 ms gives 0,
        // which resets at once instead of showing 0s.
        long time = millisUntilFinished / 1000;
        if (time == 0) {
            resetVerifyCodeState();
        } else {
            // Locale.US keeps the digits in ASCII whatever the device locale is.
            binding.etVerifiedCode.setVerifyCodeText(String.format(Locale.US, "%ds", time));
        }
    }

    public final void resetVerifyCodeState() {
        // The flag is cleared first because updateVerifyCodeEnabled returns early while it is set;
        // cancel stops further ticks when the reset comes from onTick2 before the timer finishes
        // on its own.
        isCountingDown = false;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        updateSubmitButton();
        updateVerifyCodeEnabled();
        // After a countdown the label becomes the resend text instead of the initial get-code
        // text.
        binding.etVerifiedCode.setVerifyCodeText(LanguageManager4.getInstance().getString("m_register_restart_get"));
    }

    private void setInputFocused(boolean hasFocus) {
        // Only focus loss runs the lookup, so the bank name is resolved when the user leaves the
        // card field.
        this.inputFocused = hasFocus;
        if (!hasFocus) {
            lookupBankName();
        }
    }

    /**
     * 查询银行名称
     */
    public final void lookupBankName() {
        String bankName = BankCheckUtils.getInstance().getBankName(bankAccount);
        HCLog.i(TAG, "bankName = " + bankName);
        // Two marker strings are compared first; any other result goes to showBankName, which
        // ignores an empty one.
        if ("canNotCheck".equals(bankName)) {
            hideBankNameView();
        } else if ("bankNumberError".equals(bankName)) {
            // This error keeps submit disabled on later recomputations until the card text changes
            // again and setNormalState clears it.
            binding.etBankcardNumber.showError(LanguageManager4.getInstance().getString("m_bankcard_verified_bank_number_error"), 2);
            hideBankNameView();
        } else {
            showBankName(bankName);
        }
    }

    public final void updateVerifyCodeEnabled() {
        if (isCountingDown) {
            Logger.print(TAG, "is show down timmer!");
            return;
        }
        // An eleven-digit mobile and a non-empty card number are the only preconditions; the code
        // field is not needed to send a code.
        boolean validMobile = BankCheckUtils.isElevenDigits(mobile);
        boolean validBankAccount = !StringUtils.isEmpty(bankAccount);
        binding.etVerifiedCode.setVerifyCodeEnabled(validMobile && validBankAccount);
    }

    public final void updateSubmitButton() {
        boolean validBankAccount = !StringUtils.isEmpty(bankAccount);
        boolean validMobile = BankCheckUtils.isElevenDigits(mobile);
        boolean validCheckCode = !StringUtils.isEmpty(checkCode);
        // Submit needs all three inputs valid and none of the three error indicators showing; e.g.
        // a complete form with a code error left from a failed request stays at type 1 until the
        // code text changes.
        boolean isEnable = validBankAccount && validMobile && validCheckCode;

        boolean bankNumberError = binding.etBankcardNumber.hasError();
        // Anything other than GONE, including INVISIBLE, counts as an error.
        boolean mobileError = View.GONE != binding.tvErrorPhone.getVisibility();
        boolean checkCodeError = View.GONE != binding.tvErrorCode.getVisibility();
        boolean showError = bankNumberError || mobileError || checkCodeError;

        // When isDisable is true, type 0 (clickable) is set.
        boolean isDisable = isEnable && !showError;
        // 0: 可点击, 1: 不可点击
        binding.btnNext.setSubmitButtonType(isDisable ? 0 : 1);
    }

    public final void showNormalLine() {
        binding.viewLinePhone.setBackgroundColor(ContextCompat.getColor(this, R.color.real_name_user_user_verified_line_normal_color));
        binding.tvErrorPhone.setVisibility(View.GONE);
    }

    public final void hideErrorMessage() {
        binding.tvErrorCode.setVisibility(View.GONE);
    }

    public final void showErrorText(String text) {
        binding.tvErrorCode.setText(text);
        binding.tvErrorCode.setVisibility(View.VISIBLE);
    }

    public final void showErrorMessage(String message) {
        // Send-code failures and CBC.7151/CBC.7152 submit failures both write into the same
        // tvErrorCode view.
        showErrorText(message);
    }

    /**
     * 弹出手机号错误弹框提示
     */
    public final void showPhoneNumberErrorDialog() {
        CustomDialog.CustomDialogBuilder builder = new CustomDialog.CustomDialogBuilder(this);
        // Not cancelable, with a single acknowledge button whose handler only logs.
        builder.setHideTitle(true).setMessage(LanguageManager4.getInstance().getString("t_bankcard_verified_phone_number_error"))
                .setHideDivider(true).setCancelable(false)
                .setPositiveButton(LanguageManager4.getInstance().getString("d_global_i_know"), (dialog, which) -> Logger.d(TAG, "showDialog know"));
        CustomDialog customDialog = builder.build();
        customDialog.show();
    }

    /**
     * 请求发送验证码接口
     */
    public final void requestVerifiedCode() {
        Logger.d(TAG, "getVerifiedCode call");
        // Loading is hidden in both callbacks; only success starts the countdown, so after a
        // failure send-code keeps its state and the user can retry.
        showLoadingView();
        BankVerifiedRequestModel requestModel = new BankVerifiedRequestModel();
        // Only the mobile number goes into the request, set as the identity.
        requestModel.setIdentity(mobile);
        BankVerifiedLogic.getBankVerifiedCode(this, requestModel, new AuthCallback() {
            @Override
            public void successCallback(Object result) {
                hideLoadingView();
                startCountDown();
            }

            @Override
            public void failureCallback(String errorCode, String errorMsg) {
                hideLoadingView();
                showErrorMessage(StringUtils.isEmpty(errorMsg) ? getString(R.string.real_name_bank_verified_info_phone_number_code_error_default) : errorMsg);
                updateSubmitButton();
            }
        });
    }

    /**
     * 提交按钮点击时触发的方法, 请求实名认证提交接口
     */
    public final void submitBankInfo() {
        Logger.d(TAG, "submitBankInfo call");
        // Name and ID number come from the intent fields, not from the read-only text views.
        BankSubmitRequestModel requestModel = new BankSubmitRequestModel();
        requestModel.setBankAccount(bankAccount);
        requestModel.setCheckCode(checkCode);
        requestModel.setMobile(mobile);
        requestModel.setName(verifiedName);
        requestModel.setVerifiedNumber(verifiedNumber);
        requestModel.setVerifiedFileUrl(bankImageUrl);
        // The success callback does not hide loading itself; handleVerifySuccess does, after the
        // cookie sync or straight away when no config exists.
        showLoadingView();

        BankVerifiedLogic.submitBankVerified(this, requestModel, new SubmitCallback() {
            @Override
            public void successCallback(Object result) {
                EventReporter.getInstance().report("", "RealnameBankcardAuthentication_submit",
                        "click", AppState.getRealNameToken(), "success");
                syncAuthCookie();
                reportBankAccount();
            }

            @Override
            public void failureCallback(String errorCode, String errorMsg, String bankImageUrl) {
                // The callback's bankImageUrl parameter shadows the field, so the report holds the
                // URL passed to the callback, joined as failure_, the code, an underscore and that
                // URL.
                String result = "failure_" + errorCode + "_" + bankImageUrl;
                EventReporter.getInstance().report("", "RealnameBankcardAuthentication_submit",
                        "click", AppState.getRealNameToken(), result);
                hideLoadingView();
                dealWithSubmitError(errorCode, errorMsg);
                // reportBankAccount runs on both outcomes, after the result handling has started.
                reportBankAccount();
            }
        });
    }

    /**
     * 银行卡鉴权成功后, 同步AppCookie
     */
    public final void syncAuthCookie() {
        RequestConfig webViewAuthWrapper = AppState.getAppConfig();
        Logger.d(TAG, "syncAuthCookie webViewAuthWrapper :" + webViewAuthWrapper);
        // Without a config the success path runs directly, so a missing config never holds back
        // the success page.
        if (webViewAuthWrapper == null) {
            Logger.d(TAG, "syncAuthCookie webViewAuthWrapper is null!");
            handleVerifySuccess();
            return;
        }
        webViewAuthWrapper.syncAuthCookie(true, result -> onAuthCookieSynced(result));
    }

    private void onAuthCookieSynced(boolean result) {
        // runOnUiThread moves handleVerifySuccess to the main thread because it touches views and
        // starts an activity; the sync result is not checked, so success follows either way.
        runOnUiThread(() -> handleVerifySuccess());
    }

    public final void handleVerifySuccess() {
        Logger.d(TAG, "handleVerifySuccess call");
        hideLoadingView();
        // The status is stored and reported before the success page starts.
        updateUserVerifyInfo(HCUserVerifiedStatusEnum.USER_VERIFIED_SUCCESS.stringValue());
        Intent verifyIntent = new Intent(this, BankCardVerifiedSuccessActivity.class);
        startActivity(verifyIntent);
    }

    private void handleVerifyStatusResult(String errorMessage, UserVerifyInfo userVerifyInfo) {
        // A success status returned after a failed submit is treated as success through the cookie
        // sync path; any other status is stored and reported, then the failure page receives the
        // original submit message.
        if (HCUserVerifiedStatusEnum.USER_VERIFIED_SUCCESS.stringValue().equals(userVerifyInfo.getUserVerifyStatus())) {
            syncAuthCookie();
            return;
        }
        updateUserVerifyInfo(userVerifyInfo.getUserVerifyStatus());
        Intent verifyIntent = new Intent(this, BankCardVerifiedFailedActivity.class);
        verifyIntent.putExtra("bankVerifiedFailedMessage", errorMessage);
        startActivity(verifyIntent);
    }

    /**
     * 保存认证状态, 并把认证结果回调给调用方
     */
    public final void updateUserVerifyInfo(String userVerifyStatus) {
        AppState.setMobile(userVerifyStatus);
        // With no service config the status is only stored and no result callback is made.
        if (AppState.getServiceConfig() == null) {
            Logger.d(TAG, "updateUserVerifyInfo userVerifyInfoCallBack is null!");
            return;
        }
        UserVerifyInfo userVerifyInfo = new UserVerifyInfo();
        userVerifyInfo.setUserVerifyStatus(userVerifyStatus);
        String authResult;
        // The success status maps to AUTH.0000 with result success; every other status, including
        // null, maps to AUTH.0002 with result fail.
        if (HCUserVerifiedStatusEnum.USER_VERIFIED_SUCCESS.stringValue().equals(userVerifyStatus)) {
            userVerifyInfo.setErrorCode("AUTH.0000");
            userVerifyInfo.setErrorMsg(LanguageManager4.getInstance().getString("t_auth_success"));
            authResult = "success";
        } else {
            userVerifyInfo.setErrorCode("AUTH.0002");
            userVerifyInfo.setErrorMsg(LanguageManager4.getInstance().getString("t_auth_bank_card_failed"));
            authResult = "fail";
        }
        userVerifyInfo.setAuthResult(authResult);
        AppState.getServiceConfig().onVerifyResult(userVerifyInfo);
    }

    public final void dealWithSubmitError(String errorCode, String errorMsg) {
        Logger.d(TAG, "dealWithSubmitError errorCode : " + errorCode + " ,errorMsg : " + errorMsg);
        // -3 only shows a toast and leaves the form unchanged; CBC.7151 and CBC.7152 become an
        // inline code error that blocks submit until the code is edited; every other code queries
        // the current verification status before choosing a page.
        if ("-3".equals(errorCode)) {
            Toast.makeText(this, errorMsg, Toast.LENGTH_SHORT).show();
        } else if ("CBC.7151".equals(errorCode)
                || "CBC.7152".equals(errorCode)) {
            showErrorMessage(StringUtils.isEmpty(errorMsg) ? LanguageManager4.getInstance().getString("m_code_verify_fail") : errorMsg);
            updateSubmitButton();
        } else {
            // errorMsg is captured so the failure page shows the submit message rather than
            // anything from the status query.
            AuthInitVerifiedLogic.requestUserVerifyInfo(this, userVerifyInfo -> handleVerifyStatusResult(errorMsg, userVerifyInfo));
        }
    }

    public final void reportBankAccount() {
        HCLog.d(TAG, "reportBankAccount");
        // Passes only the BankAccount key to SensitiveInfoFilter, with this activity as the
        // context.
        List<String> reportKeys = Collections.singletonList("BankAccount");
        SensitiveInfoFilter.filter(this, reportKeys);
    }
}
