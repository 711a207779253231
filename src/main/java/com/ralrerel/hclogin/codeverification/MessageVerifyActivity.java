/*
 * Second verification step during account login: the user enters a phone number or email, requests
 * a code, types it and submits. Text watchers keep contact and code in fields and enable the next
 * button once both are filled. A successful code request starts a 60-second countdown, and a
 * successful code check sends a login request built from the "loginParamsModel" intent extra.
 * initData writes to getCodeButton and, through the cache callback, to contactInput, so
 * initViewAndEventListeners must run first. On back, the user name and contact are cached as JSON
 * so a later visit by the same user prefills the field.
 */
package com.ralrerel.hclogin.codeverification;

import android.app.DialogFragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.example.hclogin.R;
import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hccommonui.button.HCSubmitButton;
import com.ralrerel.hclogin.modle.CheckCodeReqModel;
import com.ralrerel.hclogin.modle.LoginCheckCodeRespModel;
import com.ralrerel.hclogin.modle.LoginParamsModel;
import com.ralrerel.hclogin.modle.LoginReqModel;
import com.ralrerel.hclogin.modle.VerifyCodeParamsModel;
import com.ralrerel.hcmiddleware.data.datamodel.HCCacheMetaData;
import com.ralrerel.hcmiddleware.data.datamodel.HCUserInfoData;
import com.ralrerel.hcmobileframework.activity.HCBaseActivity;
import com.ralrerel.hcmobileframework.login.HCLoginTypeEnum;

import app.analytics.sdk.event.ClickEvent;
import app.analytics.sdk.event.SpCache;
import app.core.feature.account.timer.CountTimer;
import app.core.foundation.SingleClickListener;
import unnamed.StringUtils;
import app.core.framework.login.LoginSuccessHandler;
import app.core.framework.login.ServiceContractListener;
import app.core.login.api.LoginApi;
import app.core.login.callback.CheckCodeCallback;
import app.core.login.callback.LoginCallback;
import app.core.login.callback.VerifyCodeCallback;
import app.core.login.dialog.VerifyFailedDialog;
import app.core.login.track.TrackUtil;
import app.core.login.util.RegexUtil;
import unnamed.CacheCallback2;
import unnamed.CacheManager;
import app.core.middleware.language.StringResolver;
import app.core.middleware.network.model.LoginError;
import unnamed.ActivityUtils;
import app.core.ui.toast.ToastUtil;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * MessageVerifyActivity
 */
public class MessageVerifyActivity extends com.ralrerel.hcmobileframework.activity.HCBaseActivity
    implements CountTimer.OnCountTimerListener
{
    public static final String TAG = MessageVerifyActivity.class.getSimpleName();

    public TextView warnText;

    public HCSubmitButton nextButton;

    public EditText contactInput;

    public HCSubmitButton getCodeButton;

    /**
     * Created in initData; startCountdown uses it without a null check, while resetCountdown
     * checks for null.
     */
    public CountTimer countDownTimer;

    /**
     * Both hold trimmed input set by the text watchers and stay null until the first edit of their
     * field.
     */
    public String contact;
    public String code;

    public LoginParamsModel loginParams;

    public String title = StringResolver.getString("m_global_security_verification");
    /**
     * Keeps startCountdown from restarting a running timer; resetCountdown clears it.
     */
    public boolean counting = false;

    @Override
    public int getLayoutResId()
    {
        return R.layout.activity_code_safty;
    }

    @Override
    public String getTitleContentText()
    {
        return title;
    }

    @Override
    public String getTAG()
    {
        return TAG;
    }

    @Override
    public void initViewAndEventListeners(View contentView)
    {
        // 警告内容
        warnText = contentView.findViewById(R.id.txt_warn_safty);

        // 下一步按钮
        nextButton = contentView.findViewById(R.id.btn_next_safty);
        // Starts disabled; only updateNextButtonState enables it, once both contact and code are
        // non-empty.
        nextButton.setEnabled(false);
        nextButton.setText(StringResolver.getString("oper_next_step"));
        // 下一步按钮监听事件
        nextButton.setOnClickListener(new SingleClickListener()
        {
            @Override
            public void onSingleClick(View v)
            {
                // Loading is shown before checkCode; the check-failure callback and both login
                // callbacks hide it again.
                nextButton.showLoading(MessageVerifyActivity.this);
                checkCode();
            }
        });

        // 邮箱/手机号码输入框
        contactInput = contentView.findViewById(R.id.et_contact_safety);

        // 验证码输入框
        EditText codeInput = contentView.findViewById(R.id.et_code_safety);

        // 获取验证码按钮
        getCodeButton = contentView.findViewById(R.id.btn_get_code_safety);
        // The activity itself is the click listener, and onClick dispatches on the view id.
        getCodeButton.setOnClickListener(this);

        // 邮箱/手机号码输入框内容监视器
        contactInput.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {

            }

            @Override
            public void afterTextChanged(Editable s)
            {
                contact = s.toString().trim();

                if (!RegexUtil.isPhoneNumber(contact) && !RegexUtil.matches(contact,
                    "^[a-zA-Z0-9_+&*-]+(?:\\.[a-zA-Z0-9_+&*-]+)*@(?:[a-zA-Z0-9-]+\\.)+[a-zA-Z]{2,7}$"))
                {
                    showWarning(StringResolver.getString("m_contact_error"));
                }
                else
                {
                    hideWarning();
                }

                updateNextButtonState();
            }
        });

        // 验证码是输入框内容监听器
        codeInput.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {

            }

            @Override
            public void afterTextChanged(Editable s)
            {
                code = s.toString().trim();
                updateNextButtonState();
            }
        });
    }

    /**
     * 展示警告信息
     * @param warnString 警告字符串
     */
    public final void showWarning(String warnString)
    {
        // 展示警告文字
        warnText.setVisibility(View.VISIBLE);
        warnText.setText(warnString);
    }

    /**
     * 隐藏警告信息
     */
    public final void hideWarning()
    {
        warnText.setVisibility(View.INVISIBLE);
    }

    /**
     * 更新下一步按钮状态
     */
    public final void updateNextButtonState()
    {
        // Only emptiness is checked here, not the contact format.
        nextButton.setEnabled(!StringUtils.isEmpty(contact) && !StringUtils.isEmpty(code));
    }

    /**
     * 重置倒计时
     */
    public final void resetCountdown()
    {
        // Cleared first so a later startCountdown can start the timer again.
        counting = false;

        if (countDownTimer != null)
        {
            countDownTimer.cancel();
        }

        if (getCodeButton != null)
        {
            getCodeButton.setEnabled(true);
            getCodeButton.setText(StringResolver.getString("m_register_restart_get"));
        }
    }

    /**
     * 开始计时
     */
    public final void startCountdown()
    {
        if (!counting)
        {
            counting = true;
            getCodeButton.setEnabled(false);
            countDownTimer.start();
        }
    }

    @Override
    public void onTick(long millisUntilFinished)
    {
        // Integer division truncates: 59 999 ms left shows "59s", and anything under 1 000 ms
        // gives 0, which resets the button instead of showing "0s".
        long mCountTime = millisUntilFinished / 1000;
        if (mCountTime == 0)
        {
            resetCountdown();
        }
        else
        {
            if (getCodeButton != null)
            {
                getCodeButton.setText(String.format(Locale.US, "%ds", mCountTime));
            }
        }
    }

    @Override
    public void onFinish()
    {
        // The reset can run both from a zero tick and from here.
        resetCountdown();
    }

    @Override
    public void initData()
    {
        // loginParams is read here and later used by the cache callback, requestVerifyCode and
        // loginAfterVerify.
        loginParams = getIntent().getParcelableExtra("loginParamsModel");

        getCodeButton.setText(StringResolver.getString("oper_get_code"));

        // 调用缓存接口 获取上一次输入的邮箱/手机号码
        CacheManager.getInstance().get("SAFTY_CONTACT_WAY", new CacheCallback2()
        {
            @Override
            public void onCompletion(Object object, HCCacheMetaData hcCacheMetaData)
            {
                if (object == null || StringUtils.isEmpty(object.toString()))
                {
                    return;
                }

                try
                {
                    JSONObject jsonObject = new JSONObject(object.toString());
                    // The key "constact" matches the one written in onBackClick; the saved contact
                    // only prefills when the saved "name" equals the current user name.
                    String str = jsonObject.optString("constact");
                    if (jsonObject.optString("name").equals(loginParams.getUserName()))
                    {
                        // setText triggers the contact watcher, so contact, the warning and the
                        // button state update as if the user had typed.
                        contactInput.setText(str.trim());
                        // 光标移动到末尾
                        contactInput.setSelection(contactInput.length());
                    }
                }
                catch (JSONException e)
                {
                    HCLog.e(TAG, "initData get SAFTY_CONTACT_WAY occurs exciption");
                }
            }
        });

        // 60 * 1000 = 60 000 ms in total, with a tick every 1 000 ms.
        countDownTimer = new CountTimer(60 * 1000, 1000);
        countDownTimer.setOnCountTimerListener(this);
    }

    @Override
    public void onBackClick()
    {
        //埋点
        ClickEvent clickContentTrack = new ClickEvent();
        clickContentTrack.setModuleName("");
        clickContentTrack.setContentName("back");
        clickContentTrack.setEventType("click");
        clickContentTrack.setPageName(title + " " + MessageVerifyActivity.class.getSimpleName());
        clickContentTrack.setExtraInfo("");
        SpCache.getInstance().saveEvent(clickContentTrack);

        // 缓存用户名和联系方式 以下次进入时自动填充
        if (contactInput.getText().toString().trim().length() > 0)
        {
            try
            {
                JSONObject param = new JSONObject();
                param.put("name", loginParams.getUserName());
                param.put("constact", contact);
                // The value comes first and the key "SAFTY_CONTACT_WAY" second; initData reads the
                // same key.
                CacheManager.getInstance().put(param.toString(), "SAFTY_CONTACT_WAY");
            }
            catch (JSONException e)
            {
                HCLog.e(TAG, "onBackClick occurs exception ");
            }
        }

        finish();

        // 平滑过渡动画
        ActivityUtils.overrideExitTransition(this);
    }

    @Override
    public void onClick(View v)
    {
        super.onClick(v);
        // 获取验证码
        if (v.getId() == R.id.btn_get_code_safety)
        {
            requestVerifyCode();
        }

    }

    /**
     * 获取验证码
     */
    public final void requestVerifyCode()
    {
        TrackUtil.trackEvent("login_SendCode", "");
        HCLog.d(TAG, "getVerifyCode");

        VerifyCodeParamsModel verifyCodeParams = new VerifyCodeParamsModel();
        // User type "1" sends the domain name as the name, and any other type sends the user name;
        // loginAfterVerify uses the same test to decide whether to add the domain name.
        if ("1".equals(loginParams.getUserType()))
        {
            verifyCodeParams.setName(loginParams.getDomainName());
        }
        else
        {
            verifyCodeParams.setName(loginParams.getUserName());
        }

        // Anything that does not match the email pattern is sent as a phone number.
        if (RegexUtil.matches(contact,
            "^[a-zA-Z0-9_+&*-]+(?:\\.[a-zA-Z0-9_+&*-]+)*@(?:[a-zA-Z0-9-]+\\.)+[a-zA-Z]{2,7}$"))
        {
            verifyCodeParams.setEmail(contact);
        }
        else
        {
            verifyCodeParams.setPhoneNumber(contact);
        }

        // Loading is shown here, and both callbacks hide it again.
        getCodeButton.showLoading(this);
        LoginApi.getVerifyCode(this, verifyCodeParams, new VerifyCodeCallback()
        {
            @Override
            public void onSuccess()
            {
                HCLog.d(TAG, "getVerifyCode | onSuccess");
                getCodeButton.hideLoading(MessageVerifyActivity.this);
                // The countdown starts only on success, so after a failure the button stays
                // enabled for another try.
                startCountdown();
            }

            @Override
            public void onFailed(String errorCode, String errorMsg)
            {
                HCLog.d(TAG, "getVerifyCode | onFailed");

                getCodeButton.hideLoading(MessageVerifyActivity.this);
                // Only LOGIN.0010 and LOGIN.0011 show the server's message; every other code shows
                // a generic failure text.
                if ("LOGIN.0010".equals(errorCode)
                    || "LOGIN.0011".equals(errorCode))
                {
                    ToastUtil.show(errorMsg);
                }
                else
                {
                    ToastUtil.show(StringResolver.getString("m_reset_get_code_fail"));
                }
            }
        });
    }

    /**
     * 校验验证码
     */
    public final void checkCode()
    {
        CheckCodeReqModel checkCodeReq = new CheckCodeReqModel();
        checkCodeReq.setCode(code);
        // Anything RegexUtil does not treat as a phone number is sent as an email.
        if (RegexUtil.isPhoneNumber(contact))
        {
            checkCodeReq.setPhoneNumber(contact);
        }
        else
        {
            checkCodeReq.setEmail(contact);
        }

        LoginApi.checkCode(this, checkCodeReq, new CheckCodeCallback()
        {
            @Override
            public void onFailed(String errorCode, String errorMsg)
            {
                nextButton.hideLoading(MessageVerifyActivity.this);
                TrackUtil.trackEvent("login_verify", "failure");

                // PASSWORD.0014 opens a dialog the user cannot cancel; every other failure shows a
                // toast.
                if ("PASSWORD.0014".equals(errorCode))
                {
                    DialogFragment dialog = new VerifyFailedDialog();
                    dialog.setCancelable(false);
                    dialog.show(getFragmentManager(), "verify");
                }
                else
                {
                    ToastUtil.show(StringResolver.getString("m_code_error"));
                }
            }

            @Override
            public void onSuccess(LoginCheckCodeRespModel loginCheckCodeRespModel)
            {
                TrackUtil.trackEvent("login_verify", "success");
                // Loading stays visible on success; the login callbacks in loginAfterVerify hide
                // it.
                loginAfterVerify(loginCheckCodeRespModel);
            }
        });
    }

    /**
     * 校验验证码通过后，调用登录请求
     */
    public final void loginAfterVerify(LoginCheckCodeRespModel loginCheckCodeRespModel)
    {
        String verificationFlag = loginCheckCodeRespModel.getVerificationFlag();
        // The verification flag from the check is stored in loginParams and then copied into the
        // login request.
        loginParams.setVerificationFlag(verificationFlag);
        LoginReqModel loginReq = new LoginReqModel();
        loginReq.setUserName(loginParams.getUserName());
        loginReq.setUserPwd(loginParams.getPwd());
        if ("1".equals(loginParams.getUserType()))
        {
            loginReq.setDomainName(loginParams.getDomainName());
        }
        loginReq.setVerificationFlag(loginParams.getVerificationFlag());
        LoginApi.login(this, loginReq, new LoginCallback()
        {
            @Override
            public void onFailed(LoginError loginError)
            {
                nextButton.hideLoading(MessageVerifyActivity.this);
                // A failed login closes the screen after hiding the loading state.
                finish();
            }

            @Override
            public void onSuccess(HCUserInfoData hcUserInfoData)
            {
                nextButton.hideLoading(MessageVerifyActivity.this);
                // The user type is set to account login before the user data is handed on.
                hcUserInfoData.setUserType(HCLoginTypeEnum.ACCOUNT_LOGIN.getType());
                confirmUserInfo(hcUserInfoData);
            }
        });
    }

    public void confirmUserInfo(HCUserInfoData hcUserInfoData)
    {
        // Confirm and cancel both end the same way, through TrackUtil.finishLogin.
        LoginSuccessHandler.handle(this, hcUserInfoData, new ServiceContractListener()
        {
            @Override
            public void onConfirm()
            {
                TrackUtil.finishLogin(MessageVerifyActivity.this);
            }

            @Override
            public void onCancel()
            {
                TrackUtil.finishLogin(MessageVerifyActivity.this);
            }
        });
    }
}
