/*
 * Runs the phone-number step of registration: the user types a number, asks for an SMS code,
 * enters it, and on a successful server check moves to HCRegisterSetInfoActivity carrying both
 * values. Text listeners keep phoneNumber and verifyCode in step with the inputs and switch the
 * buttons on or off. B0 sends the code request and S0 starts a 60-second countdown that locks the
 * get-code button until onFinish or T0 unlocks it. F0 checks the input locally before z0 asks the
 * server. Failure codes go through E0 and G0 (sending) or D0 (checking) to toasts or dialogs built
 * by P0 (two buttons) and Q0 (one button), whose buttons refocus a field, resend or leave.
 * Keyboard and global-layout callbacks move margins so the form fits above the keyboard.
 */
package com.ralrerel.hclogin.register;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.hclogin.R;
import com.ralrerel.hccommonui.button.HCSubmitButton;
import com.ralrerel.hccommonui.widget.HCEditText;
import com.ralrerel.hclogin.modle.RegisterCheckCodeReqModel;
import com.ralrerel.hclogin.modle.RegisterGetVerifyCodeReqModel;
import com.ralrerel.hcmobileframework.activity.HCBaseActivity;

import app.base.common.ViewClickListener;
import app.base.common.sms.SmsCallback;
import app.base.common.sms.SmsReader;
import app.base.common.util.KeyboardHelper;
import unnamed.ClickDebouncer;
import unnamed.DensityUtils;
import unnamed.StringUtils;
import app.base.common.util.ViewUtil;
import app.base.commonui.anim.HCAnimationUtil;
import app.base.commonui.dialog.CommonDialog;
import app.base.commonui.toast.ToastUtil;
import app.base.framework.event.center.MessageCenter;
import app.base.framework.history.HistoryDTO;
import app.base.framework.history.HistoryManager;
import app.base.framework.i18n.LocalizedText;
import com.ralrerel.hcmiddleware.log.Logger;
import app.base.login.callback.CheckCodeCallback;
import app.base.login.callback.GetVerifyCodeCallback;
import app.base.login.manager.EventReporter;
import app.base.login.manager.LoginManager;
import app.base.login.service.RegisterService;
import app.base.login.ui.StatusBarUtil;
import app.base.micro.service.agreement.AgreementHelper;
import app.base.widget.countdown.timer.HCCountDownTimer;

import java.util.Locale;

public class HCRegisterPhoneNumberActivity extends HCBaseActivity implements HCCountDownTimer.OnCountTimerListener,
        ViewTreeObserver.OnGlobalLayoutListener, KeyboardHelper.KeyboardListener
{
    /**
     * Tag used for every Logger and Log line written by this activity.
     */
    public static final String logTag = HCRegisterPhoneNumberActivity.class.getSimpleName();

    /**
     * Passed to requestPermissions in y0; onRequestPermissionsResult reads only the first grant
     * result, which matches this single entry.
     */
    public static final String[] smsPermissions = {Manifest.permission.READ_SMS};

    /**
     * Set when the countdown starts and cleared by onFinish or T0; S0 and the register.0002 branch
     * of E0 check it so a running timer is never started again.
     */
    public boolean isCountingDown = false;

    public HCEditText phoneNumberEdit;

    public HCEditText verifyCodeEdit;

    public ImageView backImage;

    public HCSubmitButton getCodeButton;

    public HCSubmitButton nextButton;

    public HCCountDownTimer verifyCodeTimer;

    /**
     * Phone text with all whitespace stripped by the phone listener, e.g. "123 4567 8901" is
     * stored as "12345678901" (11 characters).
     */
    public String phoneNumber = "";

    /**
     * Code text exactly as typed, with no trimming; C0 and F0 judge it only by length.
     */
    public String verifyCode = "";

    /**
     * Number for which a code was last accepted as sent; F0 refuses Next when phoneNumber differs,
     * so editing the number after sending forces a new request.
     */
    public String sentPhoneNumber = "";

    /**
     * Set by onActivityResult after image verification and reset by the register.0002 branch of
     * E0, so only the request that follows one passed image check is treated as already sent.
     */
    public boolean imageVerifyPassed = false;

    public KeyboardHelper keyboardHelper;

    public LinearLayout rootLayout;

    public TextView titleText;

    public TextView bigTitleText;

    public TextView userAgreementText;

    public TextView privacyText;

    public LinearLayout phoneNumberLayout;

    public LinearLayout phoneNumberView;

    /**
     * Holds the last measured height of phoneNumberView, refreshed on each global layout and
     * subtracted in O0.
     */
    public int lastKeyboardHeight;

    /**
     * Display height in pixels, read once in K0.
     */
    public int screenHeight;

    /**
     * Status bar height from K0, subtracted in O0.
     */
    public int statusBarHeight;

    /**
     * Keyboard height from onKeyboardShow, reset to 0 in onKeyboardHide; O0 subtracts it from the
     * screen height.
     */
    public int keyboardOffset;

    @Override
    public int getLayoutResId()
    {
        return R.layout.activity_register_phone_number;
    }

    @Override
    public void initViewAndEventListeners(View contentView)
    {
        StatusBarUtil.fitStatusBar(contentView.findViewById(R.id.status_bar), this);
        phoneNumberEdit = contentView.findViewById(R.id.et_phone_number);
        verifyCodeEdit = contentView.findViewById(R.id.et_verified_code);
        backImage = contentView.findViewById(R.id.iv_back);
        phoneNumberLayout = contentView.findViewById(R.id.ll_phone_number);
        nextButton = contentView.findViewById(R.id.btn_next);
        getCodeButton = contentView.findViewById(R.id.tv_verification);
        titleText = contentView.findViewById(R.id.tv_title);
        bigTitleText = contentView.findViewById(R.id.tv_title_big);
        userAgreementText = contentView.findViewById(R.id.tv_user_agreement);
        privacyText = contentView.findViewById(R.id.tv_privacy_policy);
        phoneNumberView = contentView.findViewById(R.id.ll_phone_number_view);
        rootLayout = contentView.findViewById(R.id.rl_root);
        phoneNumberEdit.setIsShowPhoneNumberBlank(true);
        // phoneNumber is still empty here, so the get-code button starts disabled until the phone
        // listener sees text.
        getCodeButton.setEnabled(!StringUtils.isEmpty(phoneNumber));
        // 0: enabled, 1: disabled
        nextButton.setSubmitButtonType(1);
        // Order matters: I0 writes text into the views found above, L0 must build verifyCodeTimer
        // and keyboardHelper before J0 registers listeners on them, and K0 registers the layout
        // listener last.
        I0(contentView);
        L0();
        J0();
        K0();
    }

    @Override
    public boolean isShowTitleBar()
    {
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev)
    {
        // On each finger-down outside both inputs, both lose focus and the keyboard is hidden;
        // taps inside either input leave focus alone.
        if (ev.getAction() == MotionEvent.ACTION_DOWN)
        {
            int x = (int) ev.getRawX();
            int y = (int) ev.getRawY();

            // Taken before clearFocus so hideKeyboard receives the view that held focus.
            View currentFocus = getCurrentFocus();

            boolean isPhoneNumberEditVisible = ViewUtil.isTouchInView(phoneNumberEdit, x, y);
            boolean isVerifyCodeEditVisible = ViewUtil.isTouchInView(verifyCodeEdit, x, y);
            if (!isPhoneNumberEditVisible && !isVerifyCodeEditVisible)
            {
                phoneNumberEdit.clearFocus();
                verifyCodeEdit.clearFocus();
                ClickDebouncer.hideKeyboard(currentFocus);
            }
        }
        // The event is always passed on, so the tapped view still gets its click.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onGlobalLayout()
    {
        int currentHeight = phoneNumberView.getMeasuredHeight();
        // A shrink or no change only records the new height; only growth can trigger a relayout.
        if (lastKeyboardHeight >= currentHeight)
        {
            lastKeyboardHeight = currentHeight;
        }
        else
        {
            // relayout only when the input area grew by a small step
            int visibleCurrentHeight = currentHeight - lastKeyboardHeight;
            // At density 3 the window is 36 to 54 px: growth of 45 px calls O0, while growth of
            // 120 px is only recorded.
            int minHeightChange = DensityUtils.dp2px(this, 12);
            int maxHeightChange = DensityUtils.dp2px(this, 18);
            if (visibleCurrentHeight >= minHeightChange && visibleCurrentHeight <= maxHeightChange)
            {
                lastKeyboardHeight = currentHeight;
                O0();
            }
            else
            {
                lastKeyboardHeight = currentHeight;
            }
        }
    }

    @Override
    public void onKeyboardShow(int keyboardHeight)
    {
        // Stored before O0 so the margin calculation uses the new keyboard height.
        keyboardOffset = keyboardHeight;
        O0();
    }

    @Override
    public void onKeyboardHide()
    {
        // Restores the large title and fixed 59 dp margins, e.g. 177 px top and bottom at density
        // 3, undoing whatever O0 set.
        A0();
        keyboardOffset = 0;
        titleText.setVisibility(View.GONE);
        bigTitleText.setVisibility(View.VISIBLE);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, DensityUtils.dp2px(this, 59), 0, DensityUtils.dp2px(this, 59));
        phoneNumberLayout.setLayoutParams(params);
    }

    @Override
    public void onClick(View view)
    {
        // The base class handles the click first; the branches below then match on view id.
        super.onClick(view);
        if (view.getId() == R.id.iv_back)
        {
            onBackClick();
        }
        else if (view.getId() == R.id.tv_verification)
        {
            EventReporter.report("register_SendCode","");
            A0();
            // The button is disabled for an empty number, but this check still blocks the request
            // and prompts for the number.
            if (phoneNumber.length() <= 0)
            {
                Q0(LocalizedText.get("m_phone_number"), LocalizedText.get("m_register_know"), RefocusType.PHONE);
                return;
            }
            // First attempt sends neither the image-verified flag nor the continue flag.
            B0(false, false);
        }
        else if (view.getId() == R.id.tv_user_agreement)
        {
            A0();
            EventReporter.report("register_CustomerAgreement","");
            AgreementHelper.openUserAgreement();
        }
        else if (view.getId() == R.id.tv_privacy_policy)
        {
            A0();
            EventReporter.report("register_PrivacyStatement","");
            AgreementHelper.openPrivacyPolicy();
        }
    }

    /**
     * Clears focus from both inputs without hiding the keyboard; H0 does the hiding.
     */
    public final void A0()
    {
        phoneNumberEdit.clearFocus();
        verifyCodeEdit.clearFocus();
    }

    public final void B0(boolean slideImgFlag,boolean continueFlag)
    {
        // Keyboard is hidden before the button enters its loading state; both callbacks stop
        // loading before doing anything else.
        H0();
        getCodeButton.startLoading(this);
        RegisterGetVerifyCodeReqModel requestModel = new RegisterGetVerifyCodeReqModel();
        requestModel.setPhoneNum(phoneNumber);
        requestModel.setSlideImgFlag(slideImgFlag);
        requestModel.setContinueFlag(continueFlag);

        RegisterService.getVerifyCode(this, requestModel, new GetVerifyCodeCallback()
        {
            @Override
            public void onFailed(String errorCode, String errorMessage)
            {
                getCodeButton.stopLoading(HCRegisterPhoneNumberActivity.this);
                Logger.debug(logTag, "getVerifyCode | onFailed | errorCode = " + errorCode);
                E0(errorCode, errorMessage);
            }

            @Override
            public void onSuccess()
            {
                Logger.debug(logTag, "getVerifyCode | onSuccess");
                getCodeButton.stopLoading(HCRegisterPhoneNumberActivity.this);
                // Records the number the code was sent to, which F0 later compares against the
                // current input.
                sentPhoneNumber = phoneNumber;
                S0();
            }
        });
    }

    public final void C0()
    {
        // Enables Next only for numbers of 11 or more characters and codes of 4 or more, e.g. 11
        // digits with "1234" gives type 0, with "123" type 1; F0 still checks on click.
        if (phoneNumber.length() >= 11 && verifyCode.length() >= 4)
        {
            nextButton.setSubmitButtonType(0);
        }
        else
        {
            nextButton.setSubmitButtonType(1);
        }
    }

    /**
     * Maps code-check failures: "-3", "-2" and "-1" show toasts, listed server codes show the
     * server message in a one-button dialog that refocuses the code or phone field, and anything
     * else shows a generic code-error dialog.
     */
    public final void D0(String errCode, String errMsg)
    {
        Logger.info(logTag, "handleCheckVerifyCodeError | errCode = " + errCode);
        if ("-3".equals(errCode))
        {
            ToastUtil.show(LocalizedText.get("t_global_network_error"));
        }
        else if ("-2".equals(errCode))
        {
            ToastUtil.show(LocalizedText.get("t_global_network_timeout"));
        }
        else if ("-1".equals(errCode))
        {
            ToastUtil.show(LocalizedText.get("t_global_server_error"));
        }
        else if ("CBC.4010".equals(errCode))
        {
            Q0(errMsg, LocalizedText.get("m_register_resume_load"), RefocusType.CODE);
        }
        else if ("register.0003".equals(errCode) || "CBC.4008".equals(errCode) || "CBC.4009".equals(errCode))
        {
            Q0(errMsg, LocalizedText.get("m_register_know"), RefocusType.CODE);
        }
        else if ("CBC.4006".equals(errCode))
        {
            Q0(errMsg, LocalizedText.get("m_register_resume_load"), RefocusType.PHONE);
        } else if ("CBC.4007".equals(errCode))
        {
            Q0(errMsg, LocalizedText.get("m_register_resume_load"), RefocusType.PHONE);
        }
        else
        {
            Q0(LocalizedText.get("m_register_verified_code_error"), LocalizedText.get("m_register_resume_load"), RefocusType.CODE);
        }
    }

    /**
     * Maps code-request failures: the same three toast codes, register.0001 opens a two-button
     * dialog, register.0002 is handled by image verification, and all others go on to G0.
     */
    public final void E0(String errCode, String errMsg)
    {
        Log.i(logTag,"handleGetVerifyCodeError | errorCode = " + errCode);
        if ("-3".equals(errCode))
        {
            ToastUtil.show(LocalizedText.get("t_global_network_error"));
        }
        else if ("-2".equals(errCode))
        {
            ToastUtil.show(LocalizedText.get("t_global_network_timeout"));
        }
        else if ("-1".equals(errCode))
        {
            ToastUtil.show(LocalizedText.get("t_global_server_error"));
        }
        else if ("register.0001".equals(errCode))
        {
            P0(errMsg, LocalizedText.get("m_register_resume_load"), LocalizedText.get("m_register_login"), ErrorType.REGISTER_MAX, null);
        }
        else if ("register.0002".equals(errCode))
        {
            // After a passed image check this response is treated as a successful send: the number
            // is recorded and the countdown starts if it is not running.
            if (imageVerifyPassed)
            {
                imageVerifyPassed = false;
                sentPhoneNumber = phoneNumber;
                if (!isCountingDown)
                {
                    isCountingDown = true;
                    getCodeButton.setEnabled(false);
                    verifyCodeTimer.start();
                }
            }
            else
            {
                // Otherwise opens the image check; request code 101 must match the check in
                // onActivityResult, which resends with the image flag.
                Intent intent = new Intent(this,HCImageVerifiedActivity.class);
                intent.putExtra("type","register");
                startActivityForResult(intent,101);
            }
        }
        else
        {
            G0(errCode, errMsg);
        }
    }

    /**
     * Runs when Next is tapped: checks in order for an empty number, a number different from the
     * one the code was sent to, and a code that is empty or longer than 6; each failure shows a
     * dialog, reports a failure event and stops.
     */
    public final void F0()
    {
        Logger.info(logTag,"handleNext");
        A0();
        H0();
        if (phoneNumber.length() <= 0)
        {
            Q0(LocalizedText.get("m_phone_number"), LocalizedText.get("m_register_know"), RefocusType.PHONE);
            EventReporter.report("register_next","failure");
            return;
        }

        if (!phoneNumber.equals(sentPhoneNumber))
        {
            Q0(LocalizedText.get("m_register_disaccord_phone_code"), LocalizedText.get("m_register_resume_load"), RefocusType.PHONE);
            EventReporter.report("register_next","failure");
            return;
        }

        // E.g. "1234567" (7 characters) or "" stops here; "123456" passes to z0.
        if (StringUtils.isEmpty(verifyCode) || verifyCode.length() > 6)
        {
            Q0(LocalizedText.get("m_register_verified_code_error"), LocalizedText.get("m_register_resume_load"), RefocusType.PHONE);
            EventReporter.report("register_next","failure");
            return;
        }

        z0();
    }

    /**
     * register.0005 uses the LOGIN dialog with a highlighted positive button; the listed server
     * codes show the server message and refocus the phone field; any other code offers a retry
     * through the GET_VERIFY_CODE dialog.
     */
    public final void G0(String errCode, String errMsg)
    {
        if ("register.0005".equals(errCode))
        {
            P0(errMsg, LocalizedText.get("m_register_continue_register"), LocalizedText.get("m_register_login"), ErrorType.LOGIN, true);
        }
        else if ("CBC.4012".equals(errCode) || "CBC.4014".equals(errCode))
        {
            Q0(errMsg, LocalizedText.get("m_register_know"), RefocusType.PHONE);
        }
        else if ("CBC.4015".equals(errCode) || "CBC.4017".equals(errCode))
        {
            Q0(errMsg, LocalizedText.get("m_register_know"), RefocusType.PHONE);
        }
        else if ("CBC.4016".equals(errCode))
        {
            Q0(errMsg, LocalizedText.get("m_register_know"), RefocusType.PHONE);
        }
        else if ("20000005".equals(errCode))
        {
            Q0(errMsg, LocalizedText.get("m_register_know"), RefocusType.PHONE);
        }
        else
        {
            P0(LocalizedText.get("m_register_send_code_fail"), LocalizedText.get("m_register_restart_get"), LocalizedText.get("oper_global_cancel"), ErrorType.GET_VERIFY_CODE, null);
        }
    }

    /**
     * peekDecorView may return null before the window has a decor view, and the service may be
     * null, so both are checked before hiding the keyboard.
     */
    public final void H0()
    {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View focusView = this.getWindow().peekDecorView();
        if (focusView != null && imm != null)
        {
            imm.hideSoftInputFromWindow(focusView.getWindowToken(), 0);
        }
    }

    /**
     * Fills all labels and hints from LocalizedText; it relies on the fields being assigned by
     * initViewAndEventListeners first.
     */
    public final void I0(View contentView)
    {
        ((TextView) contentView.findViewById(R.id.tv_allow_agreement)).setText(LocalizedText.get("m_register_allow_agreement"));
        ((TextView) contentView.findViewById(R.id.tv_and)).setText(LocalizedText.get("m_and"));
        ((TextView) contentView.findViewById(R.id.tv_register_subtitle)).setText(LocalizedText.get("m_register_allow_china_phone_number"));
        titleText.setText(LocalizedText.get("m_register_phone_number_register"));
        bigTitleText.setText(LocalizedText.get("m_register_phone_number_register"));
        phoneNumberEdit.setHint(LocalizedText.get("m_register_phone_number"));
        verifyCodeEdit.setHint(LocalizedText.get("m_login_verify_code"));
        getCodeButton.setText(LocalizedText.get("oper_get_code"));
        nextButton.setText(LocalizedText.get("oper_next_step"));
        userAgreementText.setText(LocalizedText.get("m_user_agreement"));
        privacyText.setText(LocalizedText.get("m_privacy_agreement"));
    }

    /**
     * Next uses a separate ViewClickListener calling F0, while the get-code, back and link views
     * share onClick.
     */
    public final void J0()
    {
        verifyCodeTimer.setOnCountTimerListener(this);
        getCodeButton.setOnClickListener(this);
        nextButton.setOnClickListener(new ViewClickListener()
        {
            @Override
            public void onViewClick(View view)
            {
                F0();
            }
        });
        backImage.setOnClickListener(this);
        privacyText.setOnClickListener(this);
        userAgreementText.setOnClickListener(this);
        keyboardHelper.setKeyboardListener(this);

        verifyCodeEdit.setOnTextChangedListener(new HCEditText.OnTextChangedListener()
        {
            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count)
            {
                // Every edit updates verifyCode and re-evaluates the Next button.
                verifyCode = text.toString();
                C0();
            }
        });

        phoneNumberEdit.setOnTextChangedListener(new HCEditText.OnTextChangedListener()
        {
            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count)
            {
                String t1 = text.toString();
                // Removes every whitespace character before storing, so spaces shown by the
                // input's blank formatting never reach the request.
                t1 = t1.replaceAll("\\s*", "");
                phoneNumber = t1;
                getCodeButton.setEnabled(!StringUtils.isEmpty(phoneNumber));
                C0();
            }
        });
    }

    /**
     * Reads the sizes used by O0 once and registers this activity for layout changes of
     * phoneNumberView, removed again in onDestroy.
     */
    public final void K0()
    {
        statusBarHeight = DensityUtils.getStatusBarHeight(this);
        WindowManager windowManager = getWindowManager();
        DisplayMetrics outMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(outMetrics);
        screenHeight = outMetrics.heightPixels;
        phoneNumberView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    public final void L0()
    {
        keyboardHelper = new KeyboardHelper(rootLayout);
        // 60000 ms total with a 1000 ms tick, so onCountDown runs about once a second.
        verifyCodeTimer = new HCCountDownTimer(60000L, 1000L);
    }

    /**
     * Positive-button action of the P0 dialog: REGISTER_MAX refocuses the phone field,
     * GET_VERIFY_CODE resends normally, LOGIN resends with the continue flag set.
     */
    public final void M0(ErrorType errorType)
    {
        switch (errorType)
        {
            case REGISTER_MAX:
                EventReporter.report("register_ContinueToRegister","");
                phoneNumberEdit.requestInputFocus();
                break;
            case GET_VERIFY_CODE:
                EventReporter.report("register_ContinueToRegister","");
                B0(false, false);
                break;
            case LOGIN:
                EventReporter.report("register_ContinueToRegister","");
                B0(false, true);
                break;
        }
    }

    /**
     * Negative-button action: REGISTER_MAX and LOGIN post a message, hand the current number to
     * LoginManager and close this screen; GET_VERIFY_CODE does nothing here.
     */
    public final void N0(ErrorType errorType)
    {
        switch (errorType)
        {
            case REGISTER_MAX:
            case LOGIN:
                EventReporter.report("register_login","");
                MessageCenter.getInstance().post("gestureVerificationResult");
                LoginManager.getInstance().setAccount(phoneNumber);
                finish();
                break;
        }
    }

    public final void O0()
    {
        // space left for the input area above the keyboard
        int bottomMargin = screenHeight - keyboardOffset - lastKeyboardHeight - statusBarHeight - DensityUtils.dp2px(this, 32);
        // Extra room, 118 dp, that can be split as equal top and bottom margins around the input
        // block.
        int count = DensityUtils.dp2px(this, 118);

        // When the content fits (bottomMargin 0 or more) no layout is changed.
        if (bottomMargin < 0)
        {
            titleText.setVisibility(View.GONE);
            bigTitleText.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            // Example at density 3: screen 2340, keyboard 900, block 1400, status bar 80, 96 px
            // gives -136; space = 354 - 136 = 218, so margins of 109 each; at -400, space is -46
            // and the small title with a 44 dp top margin is used instead.
            int space = count - Math.abs(bottomMargin);
            if (space >= 0)
            {
                int margin = space / 2;
                layoutParams1.setMargins(0, margin, 0, margin);
                phoneNumberLayout.setLayoutParams(layoutParams1);
            }
            else
            {
                titleText.setVisibility(View.VISIBLE);
                bigTitleText.setVisibility(View.GONE);
                layoutParams1.setMargins(0, DensityUtils.dp2px(this, 44), 0, 0);
                phoneNumberLayout.setLayoutParams(layoutParams1);
            }
        }
    }

    /**
     * Two-button dialog; the right text is the positive button calling M0, the left the negative
     * calling N0, both with the same errorType.
     */
    public final void P0(String content, String buttonRightText, String buttonLefetText, final ErrorType errorType,
                    @Nullable Boolean highlight)
    {
        int colorId;
        // A null or false highlight gives color c1; only true gives c6.
        if (highlight != null && highlight)
        {
            colorId = R.color.hc_color_c6;
        }
        else
        {
            colorId = R.color.hc_color_c1;
        }

        // No dialog is built once the activity is finishing or destroyed, since async callbacks
        // can arrive after that.
        if (isDestroyed() || isFinishing())
        {
            Logger.error(logTag, "Activity status is abnormal!");
            return;
        }

        CommonDialog.Builder builder = new CommonDialog.Builder(this);
        builder.setMessage(content);
        builder.setCancelable(true);
        builder.setPositiveButtonColor(getResources().getColor(colorId));
        builder.setPositiveButton(buttonRightText, new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                M0(errorType);
            }
        });
        builder.setNegativeButton(buttonLefetText, new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                N0(errorType);
            }
        });
        builder.create().show();
    }

    /**
     * One-button dialog whose button moves input focus back to the phone or code field chosen by
     * refocusType.
     */
    public final void Q0(String content, String buttonText, final RefocusType refocusType)
    {
        if (isDestroyed() || isFinishing())
        {
            Logger.error(logTag, "Activity status is abnormal!");
            return;
        }

        CommonDialog.Builder builder = new CommonDialog.Builder(this);
        builder.setMessage(content);
        builder.setCancelable(true);
        builder.setShowNegativeButton(false);
        builder.setSingleButton(true);
        builder.setSingleButtonColor(getResources().getColor(R.color.hc_color_c1));
        builder.setPositiveButton(buttonText, new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog,int which)
            {
                switch (refocusType)
                {
                    case PHONE:
                        phoneNumberEdit.requestInputFocus();
                        break;
                    case CODE:
                        verifyCodeEdit.requestInputFocus();
                        break;
                }
            }
        });
        builder.create().show();
    }

    /**
     * Listens for SMS content and puts it into the code field; the reader is stopped in onDestroy.
     */
    public final void R0()
    {
        Logger.debug(logTag, "startReadSms ");
        SmsReader.start(this, new SmsCallback()
        {
            @Override
            public void onReceive(String content)
            {
                String sms = content;
                // A null message becomes "", and both "" and "-1" are ignored without touching the
                // field.
                if (sms == null)
                {
                    sms = "";
                }
                Logger.debug(logTag, "sms received, empty = " + StringUtils.isEmpty(sms));
                if (StringUtils.isEmpty(sms) || sms.equals("-1"))
                {
                    return;
                }
                verifyCodeEdit.setText(sms);
                // Once a code is filled in, the countdown stops and the get-code button is enabled
                // again.
                T0();
            }
        });
    }

    /**
     * Starts the countdown only if none is running, disabling the get-code button until it ends.
     */
    public final void S0()
    {
        if (!isCountingDown)
        {
            isCountingDown = true;
            getCodeButton.setEnabled(false);
            verifyCodeTimer.start();
        }
    }

    @Override
    public void onCountDown(long millisUntilFinished)
    {
        // Integer seconds, e.g. 59999 ms shows 59 and anything under 1000 ms gives 0, which ends
        // the countdown through T0; Locale.US keeps the number in Western digits.
        long time = millisUntilFinished / 1000L;
        if (time == 0L)
        {
            T0();
        }
        else if (getCodeButton != null)
        {
            getCodeButton.setEnabled(false);
            getCodeButton.setText(String.format(Locale.US, "%d%s", time, LocalizedText.get("m_register_restart_get_time")));
        }
    }

    /**
     * Stops the countdown early and restores the get-code button; the null checks let it run
     * before the views or timer exist.
     */
    public final void T0()
    {
        isCountingDown = false;
        if (null != verifyCodeTimer)
        {
            verifyCodeTimer.cancel();
        }
        if (getCodeButton != null)
        {
            getCodeButton.setEnabled(true);
            getCodeButton.setText(LocalizedText.get("m_register_restart_get"));
        }
    }

    @Override
    public String getTAG()
    {
        return HCRegisterPhoneNumberActivity.class.getSimpleName();
    }

    @Override
    public void initData()
    {
        y0();
    }

    /**
     * Below API 23 nothing happens and SMS reading never starts; on 23 and later it starts at once
     * if READ_SMS is granted, otherwise after the request with code 11019 is granted.
     */
    public final void y0()
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {
            int ret = checkSelfPermission(Manifest.permission.READ_SMS);
            if (ret != PackageManager.PERMISSION_GRANTED)
            {
                requestPermissions(smsPermissions, 11019);
            }
            else
            {
                R0();
            }
        }
    }

    /**
     * Sends the number and code for checking; on success both are passed as extras to the next
     * screen, and this activity stays open behind it.
     */
    public final void z0()
    {
        RegisterCheckCodeReqModel requestModel = new RegisterCheckCodeReqModel();
        requestModel.setPhoneNum(phoneNumber);
        requestModel.setCode(verifyCode);
        nextButton.startLoading(this);

        RegisterService.checkVerifyCode(this, requestModel, new CheckCodeCallback()
        {
            @Override
            public void onFailed(String errorCode, String errorMessage)
            {
                Logger.debug(logTag, "checkVerifyCode | onFailed | errorCode = " + errorCode);
                nextButton.stopLoading(HCRegisterPhoneNumberActivity.this);
                EventReporter.report("register_next","failure");
                D0(errorCode, errorMessage);
            }

            @Override
            public void onSuccess()
            {
                Logger.debug(logTag, "checkVerifyCode | onSuccess");
                nextButton.stopLoading(HCRegisterPhoneNumberActivity.this);
                EventReporter.report("register_next","success");
                Intent intent = new Intent(HCRegisterPhoneNumberActivity.this, HCRegisterSetInfoActivity.class);
                intent.putExtra("phoneNumber", phoneNumber);
                intent.putExtra("verifyCode", verifyCode);
                startActivity(intent);
            }
        });
    }

    @Override
    @TargetApi(23)
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults)
    {
        Logger.debug(logTag, "onRequestPermissionsResult !!! ");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result array means the request was cancelled, so nothing starts.
        if (grantResults.length == 0)
        {
            return;
        }

        switch (requestCode)
        {
            case 11019:
                if(grantResults[0] == PackageManager.PERMISSION_GRANTED)
                {
                    Logger.debug(logTag, "onRequestPermissionsResult  psss");
                    R0();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Selects what M0 and N0 do for the two buttons of a P0 dialog.
     */
    public enum ErrorType
    {
        LOGIN,
        REGISTER_MAX,
        GET_VERIFY_CODE
    }

    /**
     * Selects which input Q0 refocuses when its button is tapped.
     */
    public enum RefocusType
    {
        PHONE,
        CODE
    }

    @Override
    public String getTitleContentText()
    {
        return "";
    }

    @Override
    public void onFinish()
    {
        isCountingDown = false;
        if (getCodeButton != null)
        {
            getCodeButton.setEnabled(true);
            getCodeButton.setText(LocalizedText.get("m_register_restart_get"));
        }
    }

    @Override
    public void onActivityResult(int requestCode,int resultCode,Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // 101 matches the image-check launch in E0; the result code 111 marks a passed check, and
        // the flag is set before B0 so E0's register.0002 branch sees it.
        if (requestCode == 101 && resultCode == 111)
        {
            imageVerifyPassed = true;
            B0(true, false);
        }
    }

    @Override
    public void onDestroy()
    {
        // Releases what this screen started: the SMS reader, the layout listener added in K0 and
        // the keyboard helper built in L0.
        super.onDestroy();
        SmsReader.stop();
        phoneNumberView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        keyboardHelper.release();
    }

    @Override
    public void onNewIntent(Intent intent)
    {
        super.onNewIntent(intent);
        // The new intent replaces the current one before the activity closes itself.
        setIntent(intent);
        getIntent().putExtras(intent);
        finish();
    }

    /**
     * Records a back click in history, posts syncAuth when this screen runs in a micro application
     * whose appId is "register", then closes with the exit animation.
     */
    @Override
    public void onBackClick()
    {
        // 点击返回按钮
        HistoryDTO historyDTO = new HistoryDTO();
        historyDTO.setModuleName("");
        historyDTO.setActionName("back");
        historyDTO.setActionType("click");
        historyDTO.setPageName(HCRegisterPhoneNumberActivity.class.getSimpleName());
        historyDTO.setExtra("");
        HistoryManager.getInstance().record(historyDTO);

        if (null != microApplication)
        {
            if ("register".equals(microApplication.appId))
            {
                MessageCenter.getInstance().post("syncAuth");
            }
        }

        // 关闭界面
        finish();
        // 设置动画
        HCAnimationUtil.exitAnimation(this);
    }
}
