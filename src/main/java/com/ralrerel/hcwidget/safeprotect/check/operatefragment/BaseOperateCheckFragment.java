/*
 * Base screen for a one-off security check on an operation: a subclass supplies the title and
 * texts, and this class builds the view, tracks the entered code and submits it. onCreateView
 * inflates the layout, then runs bindViews, initTexts, setupCodeInput and initTitle in that order.
 * The text listener keeps the shared code field current, and the next button hands that code to
 * submitCheck. A successful check stores the returned ticket and finishes the host activity with
 * it, while a failure shows a toast and re-enables the button. The verify button's 60-second
 * countdown is driven by startCountDown, updateCountDown and resetCountDown, and timerRunning
 * stops a second start.
 */
package com.ralrerel.hcwidget.safeprotect.check.operatefragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hccommonui.button.HCSubmitButton;
import com.ralrerel.hccommonui.widget.HCEditText;
import com.ralrerel.hcmiddleware.data.datamodel.OperateResultTicketInfo;
import com.ralrerel.hcwidget.R;
import com.ralrerel.hcwidget.safeprotect.check.HCCheckOperateProtectActivity;
import com.ralrerel.hcwidget.safeprotect.check.model.CheckProtectResultModel;

import java.util.Locale;

import unnamed.ClickDebouncer;
import unnamed.HCLanguage;
import unnamed.ListenableCountDownTimer;
import unnamed.OperateProtectCallback;
import unnamed.OperateProtectDataManager2;
import unnamed.SafeProtectLogic;
import unnamed.SecurityUiHelper;
import unnamed.StringUtils;
import unnamed.ToastUtils;

/**
 * 安全校验基础类
 */
public abstract class BaseOperateCheckFragment extends Fragment implements View.OnClickListener, ListenableCountDownTimer.OnCountTimerListener {

    /**
     * Fetches a code, or in the MFA subclass opens the local code list; it is grayed out while the
     * countdown runs.
     */
    public HCSubmitButton verifyButton;
    public TextView titleView;
    // 验证码输入框
    public HCEditText codeEditText;
    public TextView messageView;
    public HCSubmitButton nextButton;
    // 获取验证码的计时器
    public ListenableCountDownTimer countDownTimer;
    /**
     * True from startCountDown until resetCountDown, so a repeated tap cannot restart a timer that
     * is already running.
     */
    public boolean timerRunning = false;
    public View rootView;

    /**
     * Host activity, set in onCreateView by a cast; a host of any other type throws
     * ClassCastException there.
     */
    public HCCheckOperateProtectActivity activity;
    // 错误提示View
    public TextView errorView;
    /**
     * Entered code with spaces removed; the text listener writes it and the subclasses' submit
     * methods read it, and it stays null until the user first types.
     */
    public String code;


    /**
     * 初始化title
     */
    public abstract void initTitle();

    /**
     * 提交二次校验
     */
    public void submitCheck(Object request) {
        // Loading is stopped on every callback path below, either by showErrorToast or by
        // onTicketReceived.
        nextButton.startLoading(activity);
        SafeProtectLogic.checkProtect(activity, request, new OperateProtectCallback() {
            @Override
            public void onFailure(String errorCode, String errorMsg, String data) {
                showErrorToast(SecurityUiHelper.getErrorMessage(errorCode, errorMsg));
            }

            @Override
            public void onSuccess(Object result) {
                if (result == null) {
                    // A null result gets the generic error text, built from an empty code and an
                    // empty message.
                    showErrorToast(SecurityUiHelper.getErrorMessage("", ""));
                    return;
                }
                // The cast assumes checkProtect delivers a CheckProtectResultModel, and the ticket
                // and its expiry are saved to the shared manager before the activity is finished.
                CheckProtectResultModel response = (CheckProtectResultModel) result;
                OperateResultTicketInfo operateResultTicketInfo = new OperateResultTicketInfo();
                operateResultTicketInfo.setCloudVerifyTicket(response.getCloudVerifyTicket());
                operateResultTicketInfo.setCloudVerifyTicketExpiresTime(response.getCloudVerifyTicketExpiresTime());
                OperateProtectDataManager2.getInstance().saveTicketInfo(operateResultTicketInfo);

                onTicketReceived(response.getCloudVerifyTicket());
            }
        });
    }

    public void showErrorToast(String errorMessage) {
        ToastUtils.show(errorMessage);
        // Stopping the loading state here lets the user retry after a failure.
        nextButton.stopLoading(activity);
    }

    /**
     * 通知ticket
     */
    public void onTicketReceived(String cloudVerifyTicket) {
        nextButton.stopLoading(activity);
        activity.finishWithSuccess(cloudVerifyTicket);
    }

    @Override
    public void onClick(View v) {
        HCLog.i(getTag(), "onClick");
    }

    /**
     * fragment父类方法。构造出对应得fragment页面，同时控制页面展示状态
     *
     * @param inflater           LayoutInflater
     * @param container          ViewGroup
     * @param savedInstanceState Bundle
     * @return View
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Order matters: bindViews fills the view fields that initTexts, setupCodeInput and
        // initTitle all use.
        // Its own layout: this check reads the code field as an HCEditText, while
        // fragment_check_protect (FragmentCheckProtectBinding) holds an EditText there.
        rootView = inflater.inflate(R.layout.fragment_check_operate_protect, container, false);
        activity = (HCCheckOperateProtectActivity) getActivity();
        bindViews();
        initTexts();
        //前端监听输入框输入长度实现按钮的置灰与点击事件
        setupCodeInput();
        initTitle();
        return rootView;
    }
    /**
     * initialize the text content.
     */
    public abstract void initTexts();
    /**
     * 验证码输入框
     */
    public void setupCodeInput() {
        this.codeEditText.setOnTextChangedListener(new HCEditText.OnTextChangedListener() {
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                //获取文本框输入内容
                String key = String.valueOf(charSequence);
                if (StringUtils.isEmpty(key)) {
                    //验证码输入框内容为空，按钮置灰
                    nextButton.setSubmitButtonType(1);
                    // Cleared to empty so that a submit after erasing the field sends nothing.
                    code = "";
                } else {
                    //不为空，按钮高亮
                    nextButton.setSubmitButtonType(0);

                    String result;
                    // Spaces are stripped, so "123 456" becomes "123456" before it is stored in
                    // code.
                    if (key.contains(" ")) {
                        result = key.replace(" ", "");
                    } else {
                        result = key;
                    }

                    code = result;
                }
            }
        });
    }

    public final void bindViews() {
        this.titleView = rootView.findViewById(R.id.tv_title);
        this.messageView = rootView.findViewById(R.id.tv_message);
        this.verifyButton = rootView.findViewById(R.id.btn_verified);
        this.codeEditText = rootView.findViewById(R.id.et_verified_code);

        this.verifyButton.setOnClickListener(this);
        //下一步
        this.nextButton = rootView.findViewById(R.id.btn_next);
        this.nextButton.setOnClickListener(this);
        // The next button starts in type 1 (gray) until the listener sees input.
        this.nextButton.setSubmitButtonType(1);
        this.nextButton.setText(HCLanguage.getString("m_login_protect_check"));

        this.errorView = rootView.findViewById(R.id.tv_error_message);
        // The timer runs 60 000 ms in total with a tick every 1000 ms, reported to the subclass's
        // onTick and onFinish.
        this.countDownTimer = new ListenableCountDownTimer(60 * 1000L, 1000L);
        this.countDownTimer.setOnCountTimerListener(this);
    }

    /**
     * pause事件
     */
    @Override
    public void onPause() {
        // The focused view is read before clearFocus, so the keyboard is hidden for the view that
        // actually held focus.
        View view = activity.getCurrentFocus();
        codeEditText.clearFocus();

        ClickDebouncer.hideSoftInput(view);

        super.onPause();
    }

    /**
     * 开始倒计时
     */
    public void startCountDown() {
        HCLog.i("CheckBaseFragment", "startCountDownTimer phoneShowDownTimer = " + timerRunning);
        if (!timerRunning) {
            timerRunning = true;
            // The fetch button is grayed out while the countdown runs.
            this.verifyButton.setSubmitButtonType(1);
            this.countDownTimer.start();
        }
    }

    /**
     * 重置原始按钮状态
     */
    public void resetCountDown() {
        // The flag is cleared first so that startCountDown can run again; the null checks tolerate
        // fields that are not yet bound.
        this.timerRunning = false;
        if (this.countDownTimer != null) {
            this.countDownTimer.cancel();
        }

        if (this.verifyButton != null) {
            this.verifyButton.setSubmitButtonType(0);
            this.verifyButton.setText(HCLanguage.getString("m_register_restart_get"));
        }
    }

    /**
     * 设置倒计时
     */
    public void updateCountDown(long millisUntilFinished) {
        // Whole seconds, rounded down: 59 400 ms shows "59s", and any value under 1000 ms gives 0,
        // which resets the button instead of showing "0s".
        long second = millisUntilFinished / 1000;
        if (second == 0) {
            resetCountDown();
            return;
        }

        if (this.verifyButton != null) {
            this.verifyButton.setText((String.format(Locale.US, "%ds", second)));
        }
    }

    // 获取二次校验失败时，显示错误信息
    public void showProtectError(final String errCode, final String errorMessage) {
        // Posted to the UI thread so the view changes run on the main thread whatever thread calls
        // this.
        this.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                errorView.setVisibility(View.VISIBLE);
                errorView.setText(SecurityUiHelper.getErrorMessage(errCode, errorMessage));
                verifyButton.stopLoading(activity);

                // 频率过高，按钮按灰
                if ("PROTECT.0001".equals(errCode)) {
                    verifyButton.setSubmitButtonType(1);
                }
            }
        });
    }
}
