/*
 * Collects a bank card number, phone number and SMS code for a bank-card identity check, adds the
 * name, ID number and file URL passed in the launching Intent, and submits them all, then opens a
 * success screen, a failure screen or shows an inline error. Three text watchers copy each input
 * into a field and recompute whether the submit and code buttons are enabled. A successful code
 * send starts a 60-second countdown, during which the code button's state is left alone. When the
 * keyboard shows, heights measured once after the first layout decide how far to shift the form up
 * through a negative top margin.
 */
package com.ralrerel.hcuserverified.bankcard;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import unnamed.DensityUtils;
import com.common.foundation.util.KeyboardStateObserver;
import unnamed.StringUtils;
import com.common.module.ui.timer.CountTimer;
import com.common.platform.analytics.AnalyticsEvent;
import com.common.platform.analytics.AnalyticsManager;
import com.common.platform.language.LanguageUtil;
import com.ralrerel.hcmiddleware.log.Logger;
import com.common.verified.VerifiedDataManager;
import com.common.verified.helper.BankCardHelper;
import com.common.verified.helper.VerifiedActivityStack;
import com.common.verified.network.BankSubmitCallback;
import com.common.verified.network.BankVerifiedService;
import com.common.verified.network.VerifyCodeCallback;
import com.common.widget.dialog.CommonDialog;
import com.common.widget.toast.ToastUtil;

import com.ralrerel.hcmobileframework.activity.HCBaseActivity;
import com.ralrerel.hcuserverified.R;
import com.ralrerel.hcuserverified.databinding.ActivityBankCardInfoBinding;
import com.ralrerel.hcuserverified.ui.model.BankSubmitRequestModel;
import com.ralrerel.hcuserverified.ui.model.BankVerifiedRequestModel;

import java.util.Locale;

/**
 * Registers itself as both keyboard and countdown listener, so the keyboard callbacks and the
 * tick/finish callbacks below all arrive on this activity.
 */
public class BankCardInfoActivity extends HCBaseActivity implements KeyboardStateObserver.OnKeyboardStateListener, CountTimer.OnCountTimerListener {

    public ActivityBankCardInfoBinding binding;

    /**
     * Root view height, captured once by the one-shot layout listener in
     * initViewAndEventListeners.
     */
    public int measuredHeightL;

    /**
     * Form height: set by the first layout of parentLayout, then raised or lowered by 70dp as the
     * bank-name row is shown or hidden.
     */
    public int measuredHeightD;

    /**
     * Last shift computed in onKeyboardShown; may be zero or negative, in which case no margin was
     * applied and onKeyboardClosed leaves the layout alone.
     */
    public int keyboardOffset;

    /**
     * True from a successful code send until resetCountDown; while set, updateVerificationButton
     * does not touch the code button.
     */
    public boolean timerRunning = false;

    /**
     * Mirrors focus of the bank card input; while true the form is not shifted for the keyboard.
     */
    public boolean cardFocused = false;

    public CountTimer countDownTimer;

    public String userName;

    public String verifiedNumber;

    public String verifiedFileUrl;

    public String bankAccount;

    public String mobile;

    public String checkCode;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_bank_card_info;
    }

    @Override
    public void initData() {
        Intent intent  = getIntent();
        userName = intent.getStringExtra("paramBankVerifiedIdCardName");
        verifiedNumber = intent.getStringExtra("paramBankVerifiedIdCardNumber");
        verifiedFileUrl = intent.getStringExtra("bankInamgeUrl");
        binding.idCardNameInput.setHint(LanguageUtil.getString("m_verified_name"));
        binding.idCardNumberInput.setHint(LanguageUtil.getString("m_verified_identity_number"));
        if(!StringUtils.isEmpty(userName)){
            binding.idCardNameInput.setText(userName);
        }
        if(!StringUtils.isEmpty(verifiedNumber)){
            binding.idCardNumberInput.setText(verifiedNumber);
        }
        // 60 seconds total with 1-second ticks; onTick shows the remaining seconds on the code
        // button.
        countDownTimer = new CountTimer(60 * 1000, 1000);
        countDownTimer.setOnCountTimerListener(this);
        BankCardHelper.getInstance().init(this);
    }

    @Override
    public void initViewAndEventListeners(View root) {
        binding = ActivityBankCardInfoBinding.bind(root);
        binding.bankCardNumberInput.addTextChangedListener(bankAccountWatcher);
        binding.verifiedCodeInput.addTextChangedListener(checkCodeWatcher);
        binding.bankCardPhoneInput.addTextChangedListener(mobileWatcher);
        binding.nextButton.setOnClickListener(this);
        // Type 1 is the state used whenever updateNextButton finds a requirement unmet, so both
        // buttons start in that state until input arrives.
        binding.nextButton.setSubmitButtonType(1);
        binding.verificationButton.setOnClickListener(this);
        setupCardFocusListener();
        binding.tipLayout.setOnClickListener(this);
        KeyboardStateObserver keyboardObserver = new KeyboardStateObserver(binding.rootView);
        keyboardObserver.addListener(this);
        // Called once by hand so the observer takes an initial reading without waiting for the
        // next layout pass.
        keyboardObserver.onGlobalLayout();
        binding.verificationButton.setText(LanguageUtil.getString("oper_get_code"));
        binding.nextButton.setText(LanguageUtil.getString("m_bankcard_verified_submit"));

        // Removes itself after the first callback, so measuredHeightL is the root height from the
        // first layout only, not from later keyboard-resized layouts.
        binding.rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                measuredHeightL = binding.rootView.getMeasuredHeight();
                binding.rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        binding.verificationButton.setSubmitButtonType(1);
        setupParentLayoutListener();
    }

    @Override
    public String getTAG() {
        return "BankCardInfoActivity";
    }


    @Override
    public void onClick(View view) {

        if(view.getId() == R.id.btn_next){
            submitBankInfo();
        }else if(view.getId() == R.id.btn_verification){
            AnalyticsEvent reportEvent = new AnalyticsEvent();
            reportEvent.setEventId("RealnameBankcardAuthentication_SendCode");
            reportEvent.setEventType("click");
            reportEvent.setSource(VerifiedDataManager.getInstance().getVerifiedSource());
            AnalyticsManager.getInstance().report(reportEvent);
            sendVerifyCode();
        }else if(view.getId() == R.id.rl_tip){
            showPhoneErrorDialog();
        }
    }

    @Override
    public void onKeyboardShown(int offset) {
        if (cardFocused) {
            return;
        }
        Logger.debug(getTAG(), "keyBoardShow = " + offset);
        // How far the form would reach below the keyboard; shift it up by that amount
        offset = offset + measuredHeightD + DensityUtils.dpToPx(this, 40) - measuredHeightL;
        keyboardOffset = offset;
        if (offset > 0) {
            setParentTopMargin(-offset);
        }
    }

    @Override
    public void onKeyboardClosed() {
        Logger.debug(getTAG(), "close ");
        if (keyboardOffset > 0) {
            setParentTopMargin(0);
            keyboardOffset = 0;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registered before the base onCreate runs and removed in onDestroy, so the shared
        // verification activity stack holds this screen for its whole life.
        VerifiedActivityStack.getInstance().addActivity(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        VerifiedActivityStack.getInstance().removeActivity(this);
        super.onDestroy();
    }

    /**
     * Sends the latest values copied by the watchers and the Intent extras without checking them
     * again here; the enabled state of the submit button is the only gate. The loading view is
     * hidden in both callbacks before navigating or showing an error.
     */
    public final void submitBankInfo() {
        BankSubmitRequestModel model = new BankSubmitRequestModel();
        model.setBankAccount(bankAccount);
        model.setCheckCode(checkCode);
        model.setMobile(mobile);
        model.setName(userName);
        model.setVerifiedNumber(verifiedNumber);
        model.setVerifiedFileUrl(verifiedFileUrl);
        showLoadingView();
        BankVerifiedService.submitBankCard(this, model, new BankSubmitCallback() {
            @Override
            public void onSuccess(Object o) {
                AnalyticsEvent reportEvent = new AnalyticsEvent();
                reportEvent.setEventId("RealnameBankcardAuthentication_submit");
                reportEvent.setEventType("click");
                reportEvent.setResult("success");
                reportEvent.setSource(VerifiedDataManager.getInstance().getVerifiedSource());
                AnalyticsManager.getInstance().report(reportEvent);
                hideLoadingView();
                Intent intent  = new Intent(BankCardInfoActivity.this, BankCardVerifiedSuccessActivity.class);
                startActivity(intent);
            }

            @Override
            public void onFailure(String errorCode, String errorParam, String errorStr) {
                AnalyticsEvent reportEvent = new AnalyticsEvent();
                reportEvent.setEventId("RealnameBankcardAuthentication_submit");
                reportEvent.setEventType("click");
                // The failure result joins the code and text, e.g. code CBC.7151 with text "bad"
                // gives "failure_CBC.7151_bad".
                reportEvent.setResult("failure_" + errorCode + "_" + errorStr);
                reportEvent.setSource(VerifiedDataManager.getInstance().getVerifiedSource());
                AnalyticsManager.getInstance().report(reportEvent);
                hideLoadingView();
                // The errorParam value, not errorStr, becomes the message shown or forwarded by
                // handleSubmitFailure.
                handleSubmitFailure(errorCode, errorParam);
            }
        });
    }

    public final void setupCardFocusListener() {
        binding.bankCardNumberInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                Logger.debug(getTAG(), "etBankcardNumber has Focus = " + hasFocus);
                cardFocused = hasFocus;
                if (!hasFocus) {
                    // The card number is validated only when focus leaves the field, not on every
                    // keystroke.
                    validateBankNumber();
                }
            }
        });
    }


    public final void validateBankNumber() {
        // Result is either a marker value or the bank name for the card number
        String result = BankCardHelper.getInstance().checkBankCardNumber(bankAccount);
        // Clearing the error first means a previous error disappears whenever the new result is a
        // bank name or canNotCheck.
        binding.bankNumberError.setVisibility(View.GONE);
        if ("canNotCheck".equals(result)) {
            hideBankNameInput();
            return;
        }
        if ("bankNumberError".equals(result)) {
            binding.bankNumberError.setVisibility(View.VISIBLE);
            binding.bankNumberError.setText(LanguageUtil.getString("m_bankcard_verified_bank_number_error"));
            hideBankNameInput();
            return;
        }
        showBankName(result);
    }

    public final TextWatcher bankAccountWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            bankAccount= String.valueOf(s);
            // Editing clears the field's own error before updateNextButton runs, so that stale
            // error does not keep the submit button disabled. The same order holds in the other
            // two watchers.
            showBankNumberError("", false);
            updateNextButton();
            updateVerificationButton();
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };

    public final TextWatcher checkCodeWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            checkCode = String.valueOf(s);
            showCodeError("", false);
            updateNextButton();
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };

    public final TextWatcher mobileWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            mobile = String.valueOf(s);
            showPhoneError("", false);
            updateNextButton();
            updateVerificationButton();
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };

    public final void updateNextButton() {
        // All six conditions must hold: non-empty card number, a phone number accepted by
        // BankCardHelper, a non-empty code, and all three error views gone. Failing any one
        // selects type 1.
        boolean enable = !StringUtils.isEmpty(bankAccount) && BankCardHelper.getInstance().isValidPhoneNumber(mobile) && !StringUtils.isEmpty(checkCode) && binding.bankNumberError.getVisibility() == View.GONE
                && binding.phoneError.getVisibility() == View.GONE && binding.codeError.getVisibility() == View.GONE;
        binding.nextButton.setSubmitButtonType(!enable ? 1 : 0);
    }

    public final void updateVerificationButton() {
        // While the countdown runs the button stays as startCountDown set it; resetCountDown
        // re-enables the check by clearing timerRunning first.
        if (timerRunning){
            Logger.debug(getTAG(), "is show down timmer!");
            return;
        }
        boolean enable = BankCardHelper.getInstance().isValidPhoneNumber(mobile) && !StringUtils.isEmpty(bankAccount);
        binding.verificationButton.setSubmitButtonType(!enable ? 1 : 0);
    }

    public final void sendVerifyCode() {
        // The request sends only the phone number. The countdown starts only on success; on
        // failure the loading state ends and the code error is shown with a fixed fallback text
        // when the server message is empty.
        binding.verificationButton.startLoading(this);
        BankVerifiedRequestModel requestModel = new BankVerifiedRequestModel();
        requestModel.setIdentity(mobile);
        BankVerifiedService.getVerifyCode(this, requestModel, new VerifyCodeCallback() {
            @Override
            public void onSuccess(Object o) {
                binding.verificationButton.stopLoading(BankCardInfoActivity.this);
                startCountDown();
            }

            @Override
            public void failureCallback(String code, String message) {
                binding.verificationButton.stopLoading(BankCardInfoActivity.this);
                showCodeError(StringUtils.isEmpty(message) ? "获取验证码异常！" : message, true);
                updateNextButton();
            }
        });
    }

    public final void startCountDown() {
        // The guard keeps a second success from restarting a running countdown.
        if (!timerRunning) {
            timerRunning = true;
            binding.verificationButton.setSubmitButtonType(1);
            countDownTimer.start();
        }
    }

    public final void resetCountDown() {
        // Cleared before the two update calls so updateVerificationButton re-evaluates the code
        // button instead of returning early.
        timerRunning = false;
        if (null != countDownTimer) {
            countDownTimer.cancel();
        }
        updateNextButton();
        updateVerificationButton();
        binding.verificationButton.setText(LanguageUtil.getString("m_register_restart_get"));
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates, so 59,600 ms shows "59s" and any value under 1000 ms counts
        // as zero and resets early instead of displaying "0s".
        long second = millisUntilFinished / 1000L;
        if (0 == second) {
            resetCountDown();
            return;
        }
        binding.verificationButton.setText(String.format(Locale.US, "%ds", second));
    }

    @Override
    public void onFinish() {

        // Reached when the timer ends without a zero-second tick having reset it already;
        // repeating the reset only cancels and refreshes again.
        resetCountDown();
    }


    public final void showBankNumberError(String msg, boolean isShow) {

        binding.bankNumberError.setText(msg);
        binding.bankNumberError.setVisibility(isShow ? View.VISIBLE : View.GONE);

    }

    public final void showBankName(String msg) {
        // An empty name leaves the row and its current text unchanged.
        if (StringUtils.isEmpty(msg)) {
            return;
        }
        binding.bankNameInput.setText(msg);
        // The visibility checks here and in hideBankNameInput make sure the 70dp is added or
        // removed once per visible/hidden change, keeping measuredHeightD matched to the form.
        if (binding.bankNameInput.getVisibility() == View.VISIBLE) {
            return;
        }
        binding.bankNameInput.setVisibility(View.VISIBLE);
        binding.bankNameLine.setVisibility(View.VISIBLE);
        measuredHeightD = measuredHeightD + DensityUtils.dpToPx(this, 70);
    }

    public final void hideBankNameInput() {
        if (View.GONE == binding.bankNameInput.getVisibility()) {
            return;
        }
        binding.bankNameLine.setVisibility(View.GONE);
        binding.bankNameInput.setVisibility(View.GONE);
        measuredHeightD = measuredHeightD - DensityUtils.dpToPx(this, 70);
    }

    public final void showPhoneError(String msg, boolean isShow) {
        binding.phoneError.setText(msg);
        binding.phoneError.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    public final void showCodeError(String msg, boolean isShow) {
        binding.codeError.setText(msg);
        binding.codeError.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public String getTitleContentText() {
        return LanguageUtil.getString("m_bankcard_verified_title");
    }


    @Override
    public boolean isShowTitleBottomLine() {
        return true;
    }

    public final void setParentTopMargin(int margin) {
        // Assumes parentLayout sits inside a RelativeLayout; the cast fails if the layout file
        // changes the parent type.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.parentLayout.getLayoutParams();
        params.topMargin = margin;
        binding.parentLayout.setLayoutParams(params);
    }

    public final void setupParentLayoutListener() {
        binding.parentLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Runs once after the first layout; later row changes are then tracked by hand
                // through the 70dp adjustments.
                measuredHeightD = binding.parentLayout.getMeasuredHeight();
                binding.parentLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    public final void showPhoneErrorDialog() {
        CommonDialog.Builder msg = new CommonDialog.Builder(this);
        msg.setMessage(LanguageUtil.getString("t_bankcard_verified_phone_number_error"));
        msg.setCancelable(true);
        msg.setCanceledOnTouchOutside(true);
        msg.setMessageColor(getResources().getColor(R.color.hc_color_c6));
        msg.setShowNegativeButton(false);
        msg.setPositiveButton(LanguageUtil.getString("d_global_i_know"), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface dialog, final int which) {
                        Logger.info(getTAG(), "showDialog know");
                    }

                });
        msg.create().show();
    }

    public final void handleSubmitFailure(String errorCode, String errorMsg) {
        // Code "-3" shows only a toast with the message and stays on this screen.
        if (String.valueOf(-3).equals(errorCode)) {
            ToastUtil.show(errorMsg);
            return;
        }
        // These two codes mean the SMS code was rejected: the error is shown under the code field,
        // which also disables submit until the code is edited.
        if ("CBC.7151".equals(errorCode) || String.valueOf("CBC.7152").equals(errorCode)) {
            String tips = StringUtils.isEmpty(errorMsg) ? LanguageUtil.getString("m_code_verify_fail") : errorMsg;
            showCodeError(tips, true);
            updateNextButton();
            return;
        }
        // Every other code opens the failure screen, passing the message (possibly null) as an
        // extra.
        Intent intent = new Intent(this, BankCardVerifiedFailedActivity.class);
        intent.putExtra("bankVerifiedFailedMessage", errorMsg);
        startActivity(intent);
    }

}
