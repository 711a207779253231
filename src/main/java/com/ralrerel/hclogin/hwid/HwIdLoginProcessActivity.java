/*
 * Runs the id-ticket login passed in by start() and drives the follow-up steps picked by the
 * returned error code. initViewAndEventListeners reads the request model from the intent, and
 * initData registers a web-view observer and calls doHwIdLogin, which relies on the model having
 * been read first. On failure, handleLoginFailed may switch the request to a sid ticket and open
 * activation or a web page. The observer then retries the login when that page reports its URL,
 * either directly or after the unite login SDK. On success the handler fills in a missing IAM
 * name, caches the domain id and hands off to LoginSuccessHandler. The fields lastErrorCode, sid,
 * accessToken and loginReqModel carry state between attempts.
 */
package com.ralrerel.hclogin.hwid;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.example.hclogin.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hclogin.modle.ErrorCode;
import com.ralrerel.hclogin.modle.HWIDLoginFailedModel;
import com.ralrerel.hclogin.modle.HwIdLoginReqModel;
import com.ralrerel.hcmiddleware.data.datamodel.HCIamUserInfoData;
import com.ralrerel.hcmiddleware.data.datamodel.HCUserInfoData;
import com.lormenia.portalapp.network.service.model.HCResponseModel;
import com.ralrerel.hcmobileframework.login.HCLoginTypeEnum;
import com.ralrerel.hcmobileframework.memorycenter.model.HCConfigModel;

import lib.account.unite.sdk.ResultCallback;
import lib.account.unite.sdk.UniteLoginResult;
import lib.account.unite.sdk.UniteLoginSdk;
import unnamed.StringUtils;
import lib.portal.frame.config.LoginConfig;
import lib.portal.frame.login.FindPwdUrlProvider;
import lib.portal.frame.login.LoginSuccessHandler;
import lib.portal.frame.login.ServiceContractListener;
import lib.portal.frame.setting.ConfigManager;
import lib.portal.login.DialogUtil;
import lib.portal.login.callback.LoginCallback;
import lib.portal.login.error.check.ErrorCodeChecker;
import lib.portal.login.helper.TrackUtil;
import lib.portal.login.request.LoginRequester;
import lib.portal.middle.network.error.LoginError;
import lib.portal.middle.observer.center.BaseObserver;
import lib.portal.middle.observer.center.ObserverCenter;
import lib.portal.middle.tool.UrlParamParser;
import lib.storage.cache.sp.SpCache;

import java.lang.reflect.Type;
import java.util.Map;

/**
 * 华为登录过程界面
 */
public class HwIdLoginProcessActivity extends HwIdBaseLoginActivity
{
    private static final String TAG = "HwIdLoginProcessActivity";

    /**
     * key:idLoginModel.
     */
    private static final String KEY_LOGIN_MODEL = "idLoginModel";

    /**
     * Null if the intent lacked the extra. retryWithSid changes it in place to a sid ticket, so
     * every later doHwIdLogin retry logs in with the sid.
     */
    public HwIdLoginReqModel loginReqModel;

    /**
     * Kept so onDestroy can unregister the same instance that initData registered.
     */
    public WebViewUrlObserver webViewObserver;

    /**
     * 用于上一次的错误码
     */
    public String lastErrorCode;

    /**
     * Set only for LOGIN.0017 and passed to the unite login SDK in startUniteLogin.
     */
    public String accessToken;

    /**
     * Set by retryWithSid and forwarded to the activation screen.
     */
    public String sid;

    public static void start(Context context, HwIdLoginReqModel loginReqModel)
    {
        Intent intent = new Intent(context, HwIdLoginProcessActivity.class);
        intent.putExtra(KEY_LOGIN_MODEL, loginReqModel);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutResId()
    {
        return R.layout.activity_hw_id_login_process;
    }

    @Override
    public void initData()
    {
        // Registered before the first login attempt so a web page opened from a failure path can
        // report its URL back.
        webViewObserver = new WebViewUrlObserver();
        ObserverCenter.getInstance().register("login_scene_webview_destory", webViewObserver);
        doHwIdLogin();
    }

    @Override
    public void initViewAndEventListeners(View view)
    {
        if (getIntent() != null)
        {
            loginReqModel = (HwIdLoginReqModel) getIntent().getSerializableExtra(KEY_LOGIN_MODEL);
        }
    }

    @Override
    public void onLoginError(LoginError error)
    {
        handleLoginFailed(error);
    }

    @Override
    public void onLoginSuccess(HCUserInfoData loginData)
    {
        // Reached through the base class's reLogin, which always marks the user as an account
        // login, unlike doHwIdLogin, which decides from the IAM flag.
        loginData.setUserType(HCLoginTypeEnum.ACCOUNT_LOGIN.getType());
        handleLoginSuccess(loginData);
    }

    public final void doHwIdLogin()
    {
        showLoading();
        LoginRequester.hwIdLogin(this, loginReqModel, new LoginCallback()
        {
            @Override
            public void onFailure(LoginError err)
            {
                dismissLoading();
                handleLoginFailed(err);
            }

            @Override
            public void onSuccess(HCUserInfoData loginResp)
            {
                HCLog.i(TAG, "doHwIdLogin | onSuccess | loginType = " + loginReqModel.getTicketType());

                // Only the exact string "true" counts; missing IAM info or any other value gives
                // the account login type.
                boolean isHwidUser = (loginResp.getIamUserInfo() != null
                        && "true".equals(loginResp.getIamUserInfo().getIsHwid())) ? true : false;
                loginResp.setUserType(isHwidUser ? HCLoginTypeEnum.HUAWEI_ID_LOGIN
                        .getType() : HCLoginTypeEnum.ACCOUNT_LOGIN.getType());
                handleLoginSuccess(loginResp);
            }
        });
    }

    /**
     * 解析华为账号登录失败返回的JSON.
     *
     * @param jsonStr 返回的json数据
     */
    public final HWIDLoginFailedModel parseHwIdLoginFailed(String jsonStr)
    {
        // Returns the data inside the wrapper, or null when parsing throws or the JSON is null or
        // empty.
        Type type = new TypeToken<HCResponseModel<HWIDLoginFailedModel>>()
        {
        }.getType();
        HCResponseModel<HWIDLoginFailedModel> loginProtectResp = null;
        try
        {
            loginProtectResp = (new Gson()).fromJson(jsonStr, type);
        }
        catch (Exception e)
        {
            HCLog.d(this.getClass().getSimpleName(), "get hwid login failed exception");
        }

        if (loginProtectResp != null)
        {
            return loginProtectResp.getData();
        }
        else
        {
            return null;
        }
    }

    /**
     * 跳转激活界面
     */
    public final void openActivateHWCloud()
    {
        // Sends the sid current at the time of the call, which is null if retryWithSid has not
        // stored one.
        Intent intent = new Intent(this, ActivateHWCloudActivity.class);
        intent.putExtra("sid", sid);
        startActivity(intent);
    }

    public final void handleLoginFailed(LoginError loginRespError)
    {
        HCLog.i(TAG, "handleLoginFailed  ");
        String errorCode = loginRespError.getErrorCode();
        String errorMsg = loginRespError.getErrorMsg();
        // 埋点
        TrackUtil.onEvent("login_login",
                "failure_" + errorCode + "_" + loginRespError.getErrorDetail());

        // A failure repeating the previous code goes straight to the result page, so a follow-up
        // step such as a web page or sid retry is not started twice for the same code.
        if (!StringUtils.isEmpty(lastErrorCode) && lastErrorCode.equals(errorCode))
        {
            showLoginResult(errorCode, errorMsg);
            return;
        }
        // Stored before branching so the next failure can be compared against it.
        lastErrorCode = loginRespError.getErrorCode();

        if ("CBC.90700009".equals(errorCode))
        {
            DialogUtil.showMessageDialog(this, errorMsg);
        }
        else if (ErrorCodeChecker.contains(ErrorCode.Login.class, errorCode))
        {
            // Order matters: any code in ErrorCode.Login takes this branch before the later
            // LOGIN.0020 check is reached.
            retryWithSid(errorCode, errorMsg, loginRespError.getErrorData());
        }
        else if (ErrorCodeChecker.contains(ErrorCode.HwIdAccount.class, errorCode))
        {
            //显示异常页（登录结果页）
            HwIdLoginResultActivity.start(this, 3, errorCode, errorMsg, "");
            // For ErrorCode.HwIdAccount codes the result page opens with mode 3, unlike
            // showLoginResult's mode 1.
            finish();
        }
        else if ("LOGIN.0020".equals(errorCode))
        {
            checkSafeProtect(loginRespError.getErrorData());
        }
        else
        {
            showLoginResult(errorCode, errorMsg);
        }
    }

    public void handleLoginSuccess(final HCUserInfoData loginResponse)
    {
        // When IAM info is missing or has an empty name, it is filled with the account name so
        // later code finds a name.
        if (loginResponse.getIamUserInfo() == null || StringUtils.isEmpty(loginResponse.getIamUserInfo().getName()))
        {
            // 无IAM用户信息或姓名为空时，用账号名补全
            HCIamUserInfoData iamUserInfo = new HCIamUserInfoData();
            iamUserInfo.setName(loginResponse.getName());
            loginResponse.setIamUserInfo(iamUserInfo);
        }
        // Caches the domain id under "UID" before the shared success handling runs.
        SpCache.getInstance().put("UID", loginResponse.getDomainId());
        TrackUtil.onEvent("login_login", "success");
        // Completing or cancelling the service contract both end login tracking for this activity.
        LoginSuccessHandler.handle(this, loginResponse, new ServiceContractListener()
        {
            @Override
            public void onComplete()
            {
                TrackUtil.finishLogin(HwIdLoginProcessActivity.this);
            }

            @Override
            public void onCancel()
            {
                TrackUtil.finishLogin(HwIdLoginProcessActivity.this);
            }
        });
    }

    @Override
    public void dismissLoading()
    {
        hideLoadingView();
    }

    @Override
    public void showLoading()
    {
        showLoadingView("登录中");
    }

    @Override
    public void startActivity(Intent intent)
    {
        // Any intent carrying a non-empty key_app_id has that value replaced by
        // FindPwdUrlProvider's app id; intents without it start unchanged.
        if (intent != null)
        {
            String appId = intent.getStringExtra("key_app_id");
            if (!TextUtils.isEmpty(appId))
            {
                intent.putExtra("key_app_id", FindPwdUrlProvider.getAppId());
            }
        }
        super.startActivity(intent);
    }

    @Override
    public String getTAG()
    {
        return TAG;
    }

    public final void retryWithSid(String errorCode, String errorMsg, String tempStValue)
    {
        // Without a sid in the error data no follow-up is possible, so the result page opens
        // instead.
        HWIDLoginFailedModel hwIdLoginInfo = parseHwIdLoginFailed(tempStValue);
        if (hwIdLoginInfo == null || StringUtils.isEmpty(hwIdLoginInfo.getSid()))
        {
            HCLog.w(getTAG(), "sid is empty!");
            showLoginResult(errorCode, errorMsg);
            return ;
        }

        sid = hwIdLoginInfo.getSid();
        // Switches the shared request to a sid ticket so any later doHwIdLogin uses the sid.
        loginReqModel.setTicketType("sid");
        loginReqModel.setLoginTicket(hwIdLoginInfo.getSid());

        // LOGIN.0013 opens activation and closes this screen, LOGIN.0015 opens the contract page,
        // and LOGIN.0017 saves the access token and opens the account-upgrade page. The two URLs
        // are the prefixes WebViewUrlObserver matches.
        if ("LOGIN.0013".equals(errorCode))
        {
            openActivateHWCloud();
            finish();
        }
        else if ("LOGIN.0015".equals(errorCode))
        {
            ErrorCodeChecker.openWebPage(hwIdLoginInfo, LoginConfig.getInstance().getContractUrl());
        }
        else if ("LOGIN.0017".equals(errorCode))
        {
            this.accessToken = hwIdLoginInfo.getAccessToken();
            ErrorCodeChecker.openWebPage(hwIdLoginInfo, LoginConfig.getInstance().getAccountUpgradeUrl());
        }
        else
        {
            showLoginResult(errorCode, errorMsg);
        }
    }

    public final void startUniteLogin()
    {
        UniteLoginSdk.setLoginMode("LOGIN_MODE_HUAWEI_UNITE_ID");
        UniteLoginSdk.setTheme("red");
        UniteLoginSdk.login(this, accessToken, FindPwdUrlProvider.getClientId(this), "880", new ResultCallback<UniteLoginResult>()
        {

            @Override
            public void onResult(UniteLoginResult result)
            {
                // The login is retried only when the last failure was LOGIN.0017; any other result
                // leaves this screen as it is.
                if ("LOGIN.0017".equals(lastErrorCode))
                {
                    doHwIdLogin();
                }
            }
        });

    }

    public final void showLoginResult(String errorCode, String errorMsg)
    {
        //显示异常页（登录结果页）
        HwIdLoginResultActivity.start(this, 1, errorCode, errorMsg, "");
        // Closing this screen means going back from the result page skips the login screen in
        // progress.
        finish();
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // The same observer registered in initData is removed, so later web-view events no longer
        // reach this destroyed activity.
        ObserverCenter.getInstance().unregister("login_scene_webview_destory", webViewObserver);
    }

    public class WebViewUrlObserver extends BaseObserver
    {
        @Override
        public void update(String url)
        {
            if (StringUtils.isEmpty(url))
            {
                return;
            }
            // A contract URL with skip=1 also opens activation and finishes this screen; the login
            // retry below runs whatever the parameter is.
            if (url.startsWith(LoginConfig.getInstance().getContractUrl()))
            {
                Map<String, String> parm = UrlParamParser.parseParams(url);

                if ("1".equals(parm.get("skip")))
                {
                    openActivateHWCloud();
                    HwIdLoginProcessActivity.this.finish();
                }
                doHwIdLogin();
            }
            else if (url.startsWith(LoginConfig.getInstance().getAccountUpgradeUrl()))
            {
                HCConfigModel configModel = ConfigManager.getInstance().getConfig();
                // The "customer" phone type retries the login directly; any other value, or a
                // missing config, goes through unite login first, whose callback retries.
                if (configModel != null && "customer".equals(configModel.getCompletePhoneNumberType()))
                {
                    doHwIdLogin();
                }
                else
                {
                    startUniteLogin();
                }
            }
        }
    }

}
