/*
 * Provides the shared flow for every login-protection check page. onCreateView inflates the
 * layout, binds to the hosting HCCheckProtectActivity, wires the buttons, builds a 60-second
 * countdown, lets the subclass fill its texts and title, and then watches the code field. A typed
 * code is kept in code with its spaces removed, and subclasses submit it through submitCheck,
 * whose result either ends the activity with a flag and ticket or shows a toast. Send-code results
 * arrive through onSendCodeResult or onCheckError, which update the page on the UI thread.
 * timerRunning keeps a running countdown from being restarted.
 */
package com.ralrerel.hcwidget.safeprotect.check.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcwidget.R;
import com.ralrerel.hcwidget.databinding.FragmentCheckProtectBinding;
import com.ralrerel.hcwidget.safeprotect.check.HCCheckProtectActivity;
import com.ralrerel.hcwidget.safeprotect.check.model.CheckProtectRequestModel;
import com.ralrerel.hcwidget.safeprotect.check.model.CheckProtectResultModel;

import java.util.Locale;

import unnamed.FontsUtil;
import unnamed.HCLanguage;
import unnamed.ClickDebouncer;
import unnamed.ListenableCountDownTimer;
import unnamed.OperateProtectCallback;
import unnamed.SafeProtectLogic;
import unnamed.SecurityUiHelper;
import unnamed.StringUtils;
import unnamed.ToastUtils;

/**
 * 二次验证基类
 */
public abstract class BaseCheckFragment extends Fragment implements View.OnClickListener, ListenableCountDownTimer.OnCountTimerListener {
    /**
     * 当前页面缓存
     */
    public HCCheckProtectActivity activity;

    /**
     * 输入的code
     */
    public String code;

    /**
     * 倒计时
     */
    public ListenableCountDownTimer countDownTimer;

    /**
     * 验证码View
     */
    public FragmentCheckProtectBinding binding;

    /**
     * 是否开启倒计时
     */
    public boolean timerRunning = false;

    public void addTextWatcher() {
        binding.etVerifiedCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                onCodeChanged(String.valueOf(s));
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * countDownTimer is created here, so startCountDown relies on this method having run in
     * onCreateView.
     */
    public final void setupListeners() {
        binding.btnVerified.setOnClickListener(this);
        binding.btnNext.setOnClickListener(this);
        binding.rlClose.setOnClickListener(this);
        binding.btnNext.setSubmitButtonType(1);
        binding.btnNext.setText(HCLanguage.getString("m_login_protect_check"));
        binding.tvTitle.setTypeface(FontsUtil.getTypeface(getContext()));
        binding.tvEditTitle.setTypeface(FontsUtil.getTypeface(getContext()));
        // The timer runs 60 000 ms in total and ticks every 1 000 ms. Ticks and the finish are
        // reported to onTick and onFinish, which subclasses implement.
        countDownTimer = new ListenableCountDownTimer(60 * 1000L, 1000L);
        countDownTimer.setOnCountTimerListener(this);
    }

    @Override
    public void onPause() {
        // The focused view is taken before clearFocus, so the keyboard can still be hidden through
        // it.
        View view = activity.getCurrentFocus();
        binding.etVerifiedCode.clearFocus();
        ClickDebouncer.hideSoftInput(view);
        super.onPause();
    }

    /**
     * @param v v
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.rl_close) {
            // Clearing the text fires the watcher, which resets code to empty, hides this close
            // button and puts the submit button back in type 1.
            binding.etVerifiedCode.setText("");
        }
    }

    public final void onCodeChanged(String code) {
        if (StringUtils.isEmpty(code)) {
            binding.btnNext.setSubmitButtonType(1);
            BaseCheckFragment.this.code = "";
            binding.rlClose.setVisibility(View.GONE);
        } else {
            binding.rlClose.setVisibility(View.VISIBLE);
            binding.btnNext.setSubmitButtonType(0);
            // The code is stored with all spaces removed, so "123 456" becomes "123456". The empty
            // branch stores "" rather than null.
            BaseCheckFragment.this.code = code.contains(" ") ? code.replace(" ", "") : code;
        }
    }

    /**
     * 初始化title
     */
    public abstract void initTitle();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentCheckProtectBinding.inflate(inflater, container, false);
        // The host must be HCCheckProtectActivity, because the cast fails for any other activity.
        // The calls below run in this order so the timer and listeners exist before the subclass
        // fills its views and title.
        activity = (HCCheckProtectActivity) getActivity();
        setupListeners();
        setupViews();
        addTextWatcher();
        initTitle();
        return binding.getRoot();
    }

    /**
     * 初始化View
     */
    public abstract void setupViews();

    /**
     * 安全项校验
     *
     * @param model 安全项校验参数
     */
    public void submitCheck(CheckProtectRequestModel model) {
        binding.btnNext.startLoading(activity);
        // A null result, or a result without a verification flag, is treated as a failure with the
        // generic message from getErrorMessage("", ""). Only a non-empty flag ends the page.
        SafeProtectLogic.checkProtect(activity, model, new OperateProtectCallback() {
            @Override
            public void onSuccess(Object result) {
                if (result == null) {
                    onCheckFailed(SecurityUiHelper.getErrorMessage("", ""));
                    return;
                }
                CheckProtectResultModel resultModel = (CheckProtectResultModel) result;
                if (StringUtils.isEmpty(resultModel.getVerificationFlag())) {
                    onCheckFailed(SecurityUiHelper.getErrorMessage("", ""));
                    return;
                }
                onVerifySuccess(resultModel.getVerificationFlag(), resultModel.getTicket());
            }

            @Override
            public void onFailure(String errorCode, String errorMsg, String serialNo) {
                onCheckFailed(SecurityUiHelper.getErrorMessage(errorCode, errorMsg));
            }
        });
    }


    /**
     * 验证成功
     *
     * @param verificationFlag 验证标识
     * @param ticket           获取的临时token
     */
    public void onVerifySuccess(String verificationFlag, String ticket) {
        binding.btnNext.stopLoading(activity);
        // Loading stops before finishWithResult hands the flag and ticket to the login callback
        // and closes the activity.
        activity.finishWithResult(verificationFlag, ticket);
    }

    /**
     * 校验失败
     *
     * @param message messages
     */
    public void onCheckFailed(String message) {
        ToastUtils.show(message);
        binding.btnNext.stopLoading(activity);
    }

    /**
     * 开始验证码倒计时
     */
    public void startCountDown() {
        HCLog.i("CheckBaseFragment", "startCountDownTimer phoneShowDownTimer = " + timerRunning);
        // A second send while the timer is running leaves the countdown untouched, so the
        // remaining time is not reset.
        if (timerRunning) {
            return;
        }
        timerRunning = true;
        binding.btnVerified.setSubmitButtonType(1);
        countDownTimer.start();
    }

    /**
     * 结束倒计时
     */
    public void stopCountDown() {
        timerRunning = false;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        binding.btnVerified.setSubmitButtonType(0);
        binding.btnVerified.setText(HCLanguage.getString("m_register_restart_get"));
    }

    /**
     * 倒计时刷新按钮文字
     *
     * @param millisUntilFinished 剩余毫秒数
     */
    public void onCountDownTick(long millisUntilFinished) {
        // Integer division rounds down: 59 999 ms left shows "59s". Anything under 1 000 ms gives
        // 0, which stops the countdown and sets the restart text.
        long second = millisUntilFinished / 1000L;
        if (0 == second) {
            stopCountDown();
        } else {
            binding.btnVerified.setText(String.format(Locale.US, "%ds", second));
        }
    }

    /**
     * 校验失败
     *
     * @param errorCode    errorCode
     * @param errorMessage errorMessage
     */
    public void onCheckError(String errorCode, String errorMessage) {
        // runOnUiThread puts the view updates on the main thread, whichever thread the callback
        // used.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                binding.tvErrorMessage.setVisibility(View.VISIBLE);
                binding.tvErrorMessage.setText(SecurityUiHelper.getErrorMessage(errorCode, errorMessage));
                binding.btnVerified.stopLoading(activity);
                // Only this error code puts the get-code button into type 1, the state it also
                // takes while the countdown runs.
                if ("PROTECT.0001".equals(errorCode)) {
                    binding.btnVerified.setSubmitButtonType(1);
                }
            }
        });
    }

    /**
     * 获取校验码返回结果处理
     *
     * @param resultMsg 失败信息
     */
    public void onSendCodeResult(String resultMsg) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                binding.tvErrorMessage.setVisibility(View.VISIBLE);
                binding.tvErrorMessage.setText(StringUtils.isEmpty(resultMsg) ? "" : resultMsg);
                binding.btnVerified.stopLoading(activity);
                // The returned message is shown even on success, as empty text when none came
                // back. The countdown then starts, and startCountDown ignores the call if a
                // countdown is already running.
                startCountDown();
            }
        });
    }
}
