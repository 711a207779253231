/*
 * Drives the password-reset step where the user enters a code sent to an email or phone contact,
 * and can request a new code behind a 60-second countdown. Intent extras supply the contact, name
 * and type. The code is checked through ResetPasswordRequest, and a match opens ResetActivity. The
 * countdown is a Runnable on uiHandler that decrements remainingSeconds once a second and messages
 * CountdownHandler to redraw. Both the countdown and the failed-check counter are saved on back
 * navigation and restored in initData, through CountdownCache and the "failTimes" cache key.
 */
package com.ralrerel.hclogin.passwordreset;

import android.annotation.SuppressLint;
import android.app.DialogFragment;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.example.hclogin.R;
import com.ralrerel.hccommonui.button.HCSubmitButton;
import com.ralrerel.hclogin.modle.CheckCodeReqModel;
import com.ralrerel.hclogin.modle.LoginCheckCodeRespModel;
import com.ralrerel.hclogin.modle.VerifyCodeParamsModel;
import com.ralrerel.hcmiddleware.data.datamodel.HCCacheMetaData;
import com.ralrerel.hcmobileframework.activity.HCBaseActivity;

import unnamed.StringUtils;
import lib.core.login.callback.CheckCodeCallback;
import lib.core.login.callback.GetCodeCallback;
import lib.core.login.countdown.CountdownCache;
import lib.core.login.dialog.VerifyFailDialog;
import lib.core.login.request.ResetPasswordRequest;
import lib.core.login.util.FormatUtils;
import lib.core.middleware.analytics.ClickTracker;
import unnamed.CacheCallback2;
import unnamed.CacheManager;
import lib.core.middleware.i18n.LanguageUtils;
import com.ralrerel.hcmiddleware.log.Logger;
import lib.core.ui.anim.TransitionUtils;

import java.util.Locale;

/**
 * 输入验证码,并验证,通过后,跳转到获取到到设置密码页面
 *
 */
public class CodeVerifyActivity extends HCBaseActivity {
    public static final String logTag = CodeVerifyActivity.class
            .getSimpleName();

    /**
     * Seconds left before a new code may be requested; the Runnable decrements it and the handler
     * reads it, both on the main thread.
     */
    public int remainingSeconds = 60;
    public Handler uiHandler = new Handler();

    public CountdownHandler countdownHandler;

    public TextView timeRemainView;
    public HCSubmitButton getCodeButton;
    public TextView warnView;
    public HCSubmitButton nextButton;

    public String contact;
    public String verifyCode;
    public String userName;
    public String verifyType;

    /**
     * Number of failed code checks since the last code request; reaching 3 shows the blocking
     * dialog, and the value is persisted under "failTimes" on back.
     */
    public int failTimes = 0;

    @SuppressLint("HandlerLeak")
    public class CountdownHandler extends Handler {
        @Override
        @SuppressLint("SetTextI18n")
        public void handleMessage(Message msg) {
            // Only what == 1 is handled; at 0 the timer is swapped for a resend button and the
            // repost that countdownRunnable queued just before this message is removed.
            if (msg.what == 1) {
                if (remainingSeconds == 0) {
                    timeRemainView.setVisibility(View.GONE);
                    getCodeButton.setVisibility(View.VISIBLE);
                    getCodeButton.setText("重新发送");
                    uiHandler.removeCallbacks(countdownRunnable);
                } else {
                    Logger.log(logTag, "test seconds:" + remainingSeconds);
                    timeRemainView.setText(remainingSeconds + "s");
                }
            }
        }
    }

    public TextWatcher codeWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
            warnView.setVisibility(View.INVISIBLE);
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Trimmed input is kept so checkVerifyCode sends it without surrounding spaces; an
            // input of only spaces trims to "" and keeps the next button disabled.
            verifyCode = s.toString().trim();
            if (verifyCode.length() > 0) {
                nextButton.setEnabled(true);
            } else {
                nextButton.setEnabled(false);
            }
        }
    };

    public Runnable countdownRunnable = new Runnable() {
        @Override
        public void run() {
            // Reaching 0 stops reposting, so the chain ends by itself. Example from 2: run → 1,
            // shows "1s"; run → 0, handler hides the timer; the following run does nothing.
            if (remainingSeconds > 0) {
                Logger.log(logTag, "seconds:" + remainingSeconds);
                remainingSeconds--;
                // The decrement comes before the message, so the text shown already reflects the
                // new value.
                countdownHandler.sendEmptyMessage(1);
                uiHandler.postDelayed(countdownRunnable, 1000);
            }
        }
    };

    @Override
    public int getLayoutResId() {
        return R.layout.activity_code_pwd;
    }

    @Override
    public void initData() {
        // The counter is loaded by callback; an absent or empty value leaves failTimes at 0, so a
        // restart begins at zero failures.
        CacheManager.getInstance().get("failTimes", new CacheCallback2() {
            @Override
            public void onCompletion(Object value, HCCacheMetaData metaData) {
                if (value == null || StringUtils.isEmpty(value.toString())) {
                    return;
                }
                failTimes = Integer.valueOf(value.toString());
            }
        });

        nextButton.setText(LanguageUtils.getString("oper_next_step"));
        // These extras are written by the account-confirm step: "contact" is the email or phone,
        // "name" the account, "type" for example "iam".
        contact = getIntent().getStringExtra("contact");
        userName = getIntent().getStringExtra("name");
        verifyType = getIntent().getStringExtra("type");

        // Restores a countdown saved by an earlier back press, so the resend button stays hidden
        // until that remainder runs out.
        int remain = CountdownCache.getInstance().getRemainingSeconds();
        if (remain > 0) {
            timeRemainView.setVisibility(View.VISIBLE);
            getCodeButton.setVisibility(View.GONE);
            remainingSeconds = remain;
            startCountdown();
        }
    }

    @Override
    public void initViewAndEventListeners(View mainView) {
        warnView = mainView.findViewById(R.id.txt_warn_pwd);
        timeRemainView = mainView.findViewById(R.id.tv_time_remain_pwd);
        getCodeButton = mainView.findViewById(R.id.btn_get_code);
        EditText codeInput = mainView.findViewById(R.id.et_code_pwd);
        nextButton = mainView.findViewById(R.id.btn_next_pwd);
        // Disabled until codeWatcher sees non-blank input.
        nextButton.setEnabled(false);

        codeInput.addTextChangedListener(codeWatcher);
        countdownHandler = new CountdownHandler();
        getCodeButton.setText(LanguageUtils.getString("oper_get_code"));
        getCodeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickTracker.onViewClick(v);
                // A fresh code request clears the failure count, so three new failures are needed
                // before the dialog shows again.
                failTimes = 0;
                getCodeButton.showLoading(CodeVerifyActivity.this);
                sendVerifyCodeRequest();
            }
        });
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickTracker.onViewClick(v);
                nextButton.showLoading(CodeVerifyActivity.this);
                checkVerifyCode();
            }
        });
    }

    @Override
    public void onBackClick() {
        // Stores the counter before leaving so the next instance's initData picks it up.
        CacheManager.getInstance().put(failTimes, "failTimes");
        uiHandler.removeCallbacks(countdownRunnable);
        // The countdown is saved only when the timer is visible and above 0; a finished timer
        // leaves the cache untouched.
        if (timeRemainView.isShown()) {
            if (remainingSeconds > 0) {
                CountdownCache.getInstance().setRemainingSeconds(remainingSeconds);
            }
        }
        finish();
        TransitionUtils.playExitAnim(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public final void sendVerifyCodeRequest() {
        VerifyCodeParamsModel getCodeParams = new VerifyCodeParamsModel();
        // A contact matching this email pattern is sent as an email, and anything else as a phone
        // number; checkVerifyCode applies the same rule, so both requests identify the contact the
        // same way.
        if (FormatUtils.matches(contact, "^[a-zA-Z0-9_+&*-]+(?:\\.[a-zA-Z0-9_+&*-]+)*@(?:[a-zA-Z0-9-]+\\.)+[a-zA-Z]{2,7}$")) {
            getCodeParams.setEmail(contact);
        } else {
            getCodeParams.setPhoneNumber(contact);
        }
        // Name is sent only when present.
        if (!StringUtils.isEmpty(userName)) {
            getCodeParams.setName(userName);
        }
        ResetPasswordRequest.requestVerifyCode(
                this,
                getCodeParams,
                new GetCodeCallback() {
                    @Override
                    public void onError(String errorCode,
                                                     String errorDes) {
                        getCodeButton.hideLoading(CodeVerifyActivity.this);
                        // For these two codes the server's description is shown as is; every other
                        // error gets the generic localized message.
                        if ("PASSWORD.0011".equals(errorCode)
                                || "PASSWORD.0012".equals(errorCode)) {
                            displayWarning(errorDes);
                        } else {
                            displayWarning(LanguageUtils.getString("m_reset_get_code_fail"));
                        }
                    }

                    @Override
                    public void onSuccess() {
                        Logger.log(logTag, "get code success");
                        getCodeButton.hideLoading(CodeVerifyActivity.this);
                        // A successful send restarts the full 60-second wait, and the warning view
                        // is set to empty text.
                        remainingSeconds = 60;
                        startCountdown();
                        displayWarning("");
                    }
                });
    }

    public final void checkVerifyCode() {
        CheckCodeReqModel checkCodeRequestModel = new CheckCodeReqModel();

        // verifyCode comes from codeWatcher, so this relies on the user having typed since the
        // last change.
        checkCodeRequestModel.setCode(verifyCode);
        if (FormatUtils.matches(contact, "^[a-zA-Z0-9_+&*-]+(?:\\.[a-zA-Z0-9_+&*-]+)*@(?:[a-zA-Z0-9-]+\\.)+[a-zA-Z]{2,7}$")) {
            checkCodeRequestModel.setEmail(contact);
        } else {
            checkCodeRequestModel.setPhoneNumber(contact);
        }

        ResetPasswordRequest.checkVerifyCode(this, checkCodeRequestModel,
                new CheckCodeCallback() {
                    @Override
                    public void onError(String errorCode, String errorDes) {
                        nextButton.hideLoading(CodeVerifyActivity.this);
                        // Counts every error, including non-verification errors.
                        failTimes++;
                        if ("PASSWORD.0014".equals(errorCode)) {
                            displayWarning(errorDes);
                        } else {
                            displayWarning(LanguageUtils.getString("m_code_verify_fail"));
                        }
                        Logger.log(logTag, "failTimes:" + failTimes);
                        // Uses equality, so the non-cancelable dialog appears on the third failure
                        // only; later failures only show the warning until a new code is
                        // requested.
                        if (failTimes == 3) {
                            DialogFragment contactPS = new VerifyFailDialog();
                            contactPS.setCancelable(false);
                            if ("iam".equals(verifyType)) {
                            }
                            contactPS.show(getFragmentManager(), "verify");
                        }
                    }

                    @Override
                    public void onSuccess(LoginCheckCodeRespModel response) {
                        nextButton.hideLoading(CodeVerifyActivity.this);
                        String verificationFlag = response
                                .getVerificationFlag();
                        Intent intent = new Intent(CodeVerifyActivity.this,
                                ResetActivity.class);
                        intent.putExtra("name", userName);
                        intent.putExtra("contactStr", contact);
                        // The flag returned by a successful check is forwarded with the name and
                        // contact, the contact under the key "contactStr".
                        intent.putExtra("verificationFlag", verificationFlag);
                        CodeVerifyActivity.this.startActivity(intent);
                        TransitionUtils.playEnterAnim(CodeVerifyActivity.this);
                    }
                });
    }

    public final void displayWarning(String msg) {
        // The view is made visible even for an empty message, which the send-success path uses to
        // blank it.
        warnView.setVisibility(View.VISIBLE);
        warnView.setText(msg);
    }

    public final void startCountdown() {
        getCodeButton.setVisibility(View.GONE);
        timeRemainView.setVisibility(View.VISIBLE);
        // Draws the first value at once, because the Runnable's first message arrives only after
        // one second.
        timeRemainView.setText(String.format(Locale.US, "%ds",
                remainingSeconds));
        uiHandler.postDelayed(countdownRunnable, 1000);
    }


    @Override
    public String getTAG() {
        return logTag;
    }

    @Override
    public String getTitleContentText() {
        return "输入验证码";
    }
}
