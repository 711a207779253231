/*
 * Base login screen that turns login error codes into on-screen reactions and, for the
 * login-protection code, runs a security check and then logs in again. handleLoginError sends each
 * code to a message dialog, a toast, checkSafeProtect or LoginErrorHandler. checkSafeProtect
 * parses the protection JSON and shows a bind prompt when a protect type has no detail. Otherwise
 * it hands an item to LoginCheckManager, whose success callback fills afterCheckRequest and calls
 * reLogin. reLogin sends that request through LoginApi.afterCheckLogin and reports back through
 * the abstract onLoginSuccess and onLoginError hooks, which subclasses supply along with the
 * loading display.
 */
package com.ralrerel.hclogin.hwid;

import android.content.DialogInterface;

import com.example.hclogin.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hclogin.modle.AfterCheckLoginRequestModel;
import com.ralrerel.hclogin.modle.LoginParamsModel;
import com.ralrerel.hclogin.modle.LoginProtectModel;
import com.ralrerel.hcmiddleware.data.datamodel.HCUserInfoData;
import com.ralrerel.hcmiddleware.data.datamodel.LoginProtectItemModel;
import com.ralrerel.hcmiddleware.data.datamodel.SafeProtectTypeEnum;
import com.lormenia.portalapp.network.service.model.HCResponseModel;
import com.ralrerel.hcmobileframework.activity.HCBaseActivity;

import unnamed.StringUtils;
import unnamed.ActivityUtils;
import lib.portal.login.DialogUtil;
import lib.portal.login.callback.LoginCallback;
import lib.portal.login.helper.LoginErrorHandler;
import lib.portal.login.request.LoginApi;
import lib.portal.middle.language.StringResolver;
import lib.portal.middle.network.error.LoginError;
import lib.portal.ui.dialog.HCDialog;
import lib.portal.ui.toast.ToastUtil;
import lib.portal.verify.safe.callback.CheckResultCallback;
import lib.portal.verify.safe.manager.check.LoginCheckManager;

import java.lang.reflect.Type;

/**
 * 登录界面基类，处理登录错误及登录保护校验
 */
public abstract class HwIdBaseLoginActivity extends HCBaseActivity
{
    /**
     * Built only inside checkSafeProtect's success callback; reLogin sends whatever is here, so
     * calling reLogin before a successful check would pass null.
     */
    public AfterCheckLoginRequestModel afterCheckRequest;

    /**
     * 检查登录结果，并且登录失败
     */
    public void onLoginCheckFailed()
    {
        // Called when the security check in checkSafeProtect fails; here it only logs and shows
        // nothing, so subclasses can override it to add feedback.
        HCLog.i(getTAG(), "checkLoginFailed");
    }

    /**
     * 把loginProtect数据格式json字符串转换为HCResponseModel<LoginProtectModel>类型实例
     */
    public final HCResponseModel<LoginProtectModel> parseLoginProtect(String jsonStr)
    {
        // The anonymous TypeToken subclass keeps the full generic type, so Gson builds a
        // LoginProtectModel inside the wrapper instead of a plain map.
        Gson gson = new Gson();
        Type type = new TypeToken<HCResponseModel<LoginProtectModel>>()
        {
        }.getType();
        HCResponseModel<LoginProtectModel> loginProtectResp = null;
        // Any parse exception is logged and swallowed, and Gson itself returns null for null or
        // empty input, so callers must null-check the result as checkSafeProtect does.
        try
        {
            loginProtectResp = gson.fromJson(jsonStr, type);
        }
        catch (Exception e)
        {
            HCLog.e(getTAG(), "fromJsonObject occurs exception!");
        }
        return loginProtectResp;
    }

    /**
     * handle the login error by its error code
     *
     * @param errorCode   错误码
     * @param errMsg      错误信息
     * @param tempStValue 错误返回的数据
     * @param errorParams 登录参数
     */
    public void handleLoginError(String errorCode, String errMsg, String tempStValue, final LoginParamsModel errorParams)
    {
        HCLog.d(getTAG(), "handleLoginError | errCode = " + errorCode + ", errMsg = " + errMsg);
        // Constant-first equals lets a null errorCode fall through every branch to
        // LoginErrorHandler without a NullPointerException; for example "-2" shows the timeout
        // toast and nothing else.
        if ("CBC.90700009".equals(errorCode))
        {
            DialogUtil.showMessageDialog(this, errMsg);
        }
        else if ("-3".equals(errorCode))
        {
            ToastUtil.show(StringResolver.getString("t_global_network_error"));
        }
        else if ("-2".equals(errorCode))
        {
            ToastUtil.show(StringResolver.getString("t_global_network_timeout"));
        }
        else if ("-1".equals(errorCode))
        {
            ToastUtil.show(StringResolver.getString("t_global_server_error"));
        }
        else if ("90000007".equals(errorCode) || "90000012".equals(errorCode))
        {
            // Both codes share one dialog whose button carries the resume-load text.
            DialogUtil.showButtonDialog(this, errMsg,
                    StringResolver.getString("m_register_resume_load"));
        }
        else if ("LOGIN.0020".equals(errorCode))
        {
            // For this code tempStValue must hold the protection JSON that checkSafeProtect
            // parses.
            checkSafeProtect(tempStValue);
        }
        else
        {
            // Every code not matched above is delegated, and only this path uses errorParams.
            LoginErrorHandler.handle(this, errorCode, errMsg, tempStValue, errorParams);
        }
    }

    /**
     * Shows loading and sends afterCheckRequest; failure hides loading before forwarding the
     * error, while on success hiding loading is left to onLoginSuccess.
     */
    public final void reLogin()
    {
        HCLog.i(getTAG(), "reLogin");
        showLoading();
        LoginApi.afterCheckLogin(this, afterCheckRequest, new LoginCallback()
        {
            @Override
            public void onFailure(LoginError error)
            {
                dismissLoading();
                onLoginError(error);
            }

            @Override
            public void onSuccess(HCUserInfoData loginResp)
            {
                onLoginSuccess(loginResp);
            }
        });
    }

    /**
     * 显示登录保护弹框
     *
     * @param loginProtectType 登录保护类型
     */
    public final void showLoginProtectDialog(String loginProtectType)
    {
        // The shared bind prefix gets a suffix chosen by type: PHONE or EMAIL get their own word,
        // and any other value, including null, gets the MFA title.
        String showMsg;
        if (SafeProtectTypeEnum.PHONE.getType().equals(loginProtectType))
        {
            showMsg = StringResolver.getString("m_login_protect_bind_message")
                    + StringResolver.getString("m_iam_phone");
        }
        else if (SafeProtectTypeEnum.EMAIL.getType().equals(loginProtectType))
        {
            showMsg = StringResolver.getString("m_login_protect_bind_message")
                    + StringResolver.getString("m_iam_email");
        }
        else
        {
            showMsg = StringResolver.getString("m_login_protect_bind_message")
                    + StringResolver.getString("m_login_protect_mfa_title");
        }

        HCDialog.Builder builder = new HCDialog.Builder(this);
        builder.setMessage(showMsg);
        builder.setCancelable(true);
        builder.setCanceledOnTouchOutside(true);
        builder.setMessageColor(getResources().getColor(R.color.hc_color_c13));
        builder.setTitleVisible(false);
        // The button click only logs; the dialog can also be cancelled by back or by touching
        // outside.
        builder.setPositiveButton(StringResolver.getString("d_global_i_know"),
                new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        HCLog.i(getTAG(), "showLoginProtectDialog know");
                    }
                });
        // The dialog is created only when ActivityUtils reports this activity as valid; otherwise
        // the prompt is dropped without notice.
        if(ActivityUtils.isActivityValid(this)) {
            builder.create().show();
        }
    }

    /**
     * 检查登录保护信息：未绑定保护方式时弹框提示，否则进行安全校验后重新登录
     *
     * @param safeProtect 登陆保护相关信息, 格式为json字符串
     */
    public void checkSafeProtect(String safeProtect)
    {
        HCResponseModel<LoginProtectModel> loginProtectResp = parseLoginProtect(safeProtect);

        // A null result comes from bad or empty JSON; the method logs it and stops without showing
        // anything.
        if (loginProtectResp == null)
        {
            HCLog.e(getTAG(), "safeProtect is empty! ");
            return;
        }

        LoginProtectModel loginProtect = loginProtectResp.getData();

        if (loginProtect == null)
        {
            HCLog.e(getTAG(), "safeProtect data is empty");
            return;
        }

        String protectTypeInfo = loginProtect.getProtectTypeInfo();
        String loginProtectType = loginProtect.getProtectType();
        // A known type with empty detail means no method is bound, so the user is prompted instead
        // of being checked. An empty type with empty detail still goes on to the check.
        if (!StringUtils.isEmpty(loginProtectType) && StringUtils.isEmpty(protectTypeInfo))
        {
            showLoginProtectDialog(loginProtectType);
            return;
        }

        // The detail string is used as both the check title and the name, and the sid is carried
        // so the follow-up login can send it back.
        LoginProtectItemModel loginProtectItem = new LoginProtectItemModel();
        loginProtectItem.setType(loginProtect.getProtectType());
        loginProtectItem.setCheckTitle(loginProtect.getProtectTypeInfo());
        loginProtectItem.setName(loginProtect.getProtectTypeInfo());
        loginProtectItem.setSid(loginProtect.getSid());

        // login security check
        LoginCheckManager.getInstance().check(this, loginProtectItem, new CheckResultCallback()
        {
            @Override
            public void onFailed()
            {
                onLoginCheckFailed();
            }

            @Override
            public void success(String verificationFlag)
            {
                // Each successful check replaces any earlier request with a fresh one pairing the
                // new verification flag with the sid from this protection data.
                afterCheckRequest = new AfterCheckLoginRequestModel();
                afterCheckRequest.setVerificationFlag(verificationFlag);
                afterCheckRequest.setSid(loginProtect.getSid());

                reLogin();
            }
        });
    }

    /**
     * 登录成功处理与逻辑
     *
     * @param loginData 登录信息
     */
    public abstract void onLoginSuccess(HCUserInfoData loginData);

    /**
     * 登录错误处理与逻辑
     *
     * @param loginError 登录返回错误
     */
    public abstract void onLoginError(LoginError loginError);

    /**
     * dismiss loading view control
     */
    public abstract void dismissLoading();

    /**
     * show loading view
     */
    public abstract void showLoading();
}
