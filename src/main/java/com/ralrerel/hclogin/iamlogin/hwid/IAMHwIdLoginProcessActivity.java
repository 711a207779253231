/*
 * Runs the server-side login for a LoginRequest passed as the intent extra "idLoginModel" and
 * reacts to its outcome. performLogin shows a loading view and calls LoginController. Success
 * fills in a missing IAM user name, records tracking data and checks the service contract before
 * finishing the login. Failure goes to LoginFailedHandler, which also keeps the last error code,
 * sid and access token. A RedirectListener registered under "login_scene_webview_destory" watches
 * URLs from a closing webview. Depending on the URL, it opens account activation, starts Huawei
 * auth login or retries performLogin, and onDestroy unregisters it.
 */
package com.ralrerel.hclogin.iamlogin.hwid;

import android.content.Context;
import unnamed.ListenerRegistry2;
import android.content.Intent;
import android.view.View;

import com.example.hclogin.R;
import com.lormenia.portalapp.log.HCLog;
import com.lormenia.portalapp.network.service.model.HCErrorInfo;
import com.lormenia.portalapp.uba.UBAStatManager;
import com.ralrerel.hclogin.hwid.ActivateHWCloudActivity;
import com.ralrerel.hclogin.iamlogin.modle.LoginRequest;
import com.ralrerel.hclogin.iamlogin.modle.LoginResult;
import com.ralrerel.hcmiddleware.data.datamodel.HCIamUserInfoData;
import com.ralrerel.hcmiddleware.data.datamodel.HCUserInfoData;
import com.ralrerel.hcmobileframework.memorycenter.model.HCConfigModel;

import java.util.Map;

import unnamed.AuthConfig;
import unnamed.CloudConfig;
import unnamed.ConsoleConfigManager;
import unnamed.DelegatingWrapper;
import unnamed.DialogCallback;
import unnamed.EventListener;
import unnamed.LoginController;
import unnamed.LoginFailedHandler;
import unnamed.LoginFinishUtils;
import unnamed.LoginHelper;
import unnamed.LoginManager;
import unnamed.ProtectVerifyCallback;
import unnamed.StringUtils;
import unnamed.URLUtils;

/**
 * 处理登录流程
 */
public class IAMHwIdLoginProcessActivity extends IAMHwIdBaseLoginActivity {
    /**
     * Session id from the last parsed failure result; passed to the activation screen when an
     * upgrade redirect carries skip=1.
     */
    public String sid;

    /**
     * Access token from the last parsed failure result, handed to the Huawei auth login.
     */
    public String accessToken;

    /**
     * Code of the previous failure; handleLoginFailed compares it to spot a repeat, and
     * handleAuthResult uses it to decide on a retry.
     */
    public String lastErrCode;

    /**
     * Kept so onDestroy can unregister the same instance that initData registered.
     */
    public RedirectListener webviewDestroyListener;

    public LoginRequest loginRequest;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_hw_id_login_process;
    }

    @Override
    public String getTAG() {
        return "HwIdLoginProcessActivity";
    }

    public void dismissLoadingView() {
        hideLoadingView();
    }

    @Override
    public void initData() {
        webviewDestroyListener = new RedirectListener();
        ListenerRegistry2.getInstance().addListener("login_scene_webview_destory", webviewDestroyListener);
        performLogin();
    }

    @Override
    public void initViewAndEventListeners(View view) {
        if (getIntent() != null) {
            // Stays null if the activity was started without the extra; performLogin then passes
            // null to LoginController.
            loginRequest = (LoginRequest) getIntent().getSerializableExtra("idLoginModel");
        }
    }

    /**
     * Called from initData and again by the redirect listener and handleAuthResult as a retry;
     * each call shows the loading view again and sets the request anew.
     */
    public final void performLogin() {
        showLoginLoading();
        LoginController.getInstance().setLoginRequest(loginRequest);
        LoginController.getInstance().login(this, new ProtectVerifyCallback() {
            @Override
            public void onFailure(HCErrorInfo errorInfo) {
                dismissLoadingView();
                handleLoginFailed(errorInfo);
            }

            @Override
            public void onSuccess(HCUserInfoData userInfoData) {
                handleLoginSuccess(userInfoData);
            }
        });
    }

    public void showLoginLoading() {
        showLoadingView("\u767b\u5f55\u4e2d");
    }

    public final void handleLoginFailed(HCErrorInfo errorParam) {
        HCLog.i("HwIdLoginProcessActivity", "handleLoginFailed  ");
        String errCode = errorParam.getErrCode();
        LoginFinishUtils.trackClick("login_login", "failure_" + errCode
            + "_" + errorParam.getRequestUrl());
        // A new or changed code gets full handling and refreshes sid and accessToken; the same
        // code twice in a row, for example LOGIN.0017 after LOGIN.0017, only routes to the result
        // screen. If the result string cannot be parsed, sid and accessToken keep their earlier
        // values.
        if (StringUtils.isEmpty(lastErrCode) || !lastErrCode.equals(errCode)) {
            lastErrCode = errorParam.getErrCode();
            LoginResult loginResult = LoginFailedHandler.parseLoginResult(errorParam.getResultStr());
            if (loginResult != null) {
                sid = loginResult.getSid();
                accessToken = loginResult.getAccessToken();
            }
            LoginFailedHandler.handleHidLoginFailed(this, errorParam, loginResult, loginRequest);
        } else {
            LoginFailedHandler.routeToHwIdLoginResult(this, errorParam);
        }
    }

    /**
     * 登录成功后跳转的页面
     *
     * @param userInfoData 用户信息
     */
    public void handleLoginSuccess(HCUserInfoData userInfoData) {
        // When the IAM user info or its name is missing, a new IAM user info carrying the account
        // name replaces it.
        if (userInfoData.getIamUserInfo() == null
                || StringUtils.isEmpty(userInfoData.getIamUserInfo().getName())) {
            HCIamUserInfoData iamUserInfo = new HCIamUserInfoData();
            iamUserInfo.setName(userInfoData.getName());
            userInfoData.setIamUserInfo(iamUserInfo);
        }
        UBAStatManager.getInstance().putParam("UID", userInfoData.getDomainId());
        LoginFinishUtils.trackClick("login_login", "success");
        // Confirm and cancel finish the login the same way, so the contract dialog's choice does
        // not change the outcome here.
        LoginHelper.checkServiceContract(this, userInfoData, new DialogCallback() {
            @Override
            public void onConfirm() {
                LoginFinishUtils.handleLoginSuccess(IAMHwIdLoginProcessActivity.this);
            }

            @Override
            public void onCancel() {
                LoginFinishUtils.handleLoginSuccess(IAMHwIdLoginProcessActivity.this);
            }
        });
    }

    @Override
    public void startActivity(Intent intent) {
        // Only intents that already carry a non-empty key_app_id have it overwritten with the
        // configured app id; others pass through unchanged.
        if (intent != null && !StringUtils.isEmpty(intent.getStringExtra("key_app_id"))) {
            intent.putExtra("key_app_id", AuthConfig.getAppId());
        }
        super.startActivity(intent);
    }

    /**
     * 启动登录
     *
     * @param context      context
     * @param loginRequest 入参
     */
    public static void start(Context context, LoginRequest loginRequest) {
        // The request travels as a Serializable extra under "idLoginModel", which
        // initViewAndEventListeners reads back.
        Intent intent = new Intent(context, IAMHwIdLoginProcessActivity.class);
        intent.putExtra("idLoginModel", loginRequest);
        context.startActivity(intent);
    }

    public class RedirectListener extends EventListener {
        @Override
        public void update(String destoryUrl) {
            if (StringUtils.isEmpty(destoryUrl)) {
                return;
            }
            boolean isWebAuthRedirect = false;
            // Example: an upgrade URL with skip=1 opens activation with sid and finishes, and
            // without skip=1 it retries performLogin. A complete URL starts Huawei auth unless the
            // config type is "customer", which retries performLogin. Any other URL is ignored.
            if (destoryUrl.startsWith(CloudConfig.getInstance().getLoginUpgradeUrl())) {
                Map<String, String> redirectParamMap = URLUtils.getParams(destoryUrl);
                String upgradeSkip = redirectParamMap.get("skip");
                // Without the skip flag the upgrade falls through to performLogin below.
                if ("1".equals(upgradeSkip)) {
                    Intent intent = new Intent(IAMHwIdLoginProcessActivity.this, ActivateHWCloudActivity.class);
                    intent.putExtra("sid", sid);
                    startActivity(intent);
                    finish();
                    return;
                }
            } else if (destoryUrl.startsWith(CloudConfig.getInstance().getLoginCompleteUrl())) {
                HCConfigModel configModel = ConsoleConfigManager.getInstance().getConfigModel();
                if (configModel == null || !"customer".equals(configModel.getCompletePhoneNumberType())) {
                    isWebAuthRedirect = true;
                }
            } else {
                return;
            }
            if (isWebAuthRedirect) {
                startHuaweiAuthLogin();
            } else {
                performLogin();
            }
        }
    }

    public final void startHuaweiAuthLogin() {
        // Mode and theme are set before startAuthLogin, which uses the accessToken saved from the
        // last failed login.
        LoginManager.setLoginMode("LOGIN_MODE_HUAWEI_UNITE_ID");
        LoginManager.setTheme("red");
        LoginManager.startAuthLogin(this, CloudConfig.getInstance().getHwidGrsAppName(), accessToken, AuthConfig.getDeviceInfo(this),
                CloudConfig.getInstance().getHwidReqClientType(), delegatingWrapper -> handleAuthResult(delegatingWrapper));
    }

    /**
     * The wrapper's content is not read; a retry happens only when the last failure code was
     * LOGIN.0017.
     */
    private void handleAuthResult(DelegatingWrapper delegatingWrapper) {
        if ("LOGIN.0017".equals(lastErrCode)) {
            performLogin();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Removes the listener registered in initData.
        ListenerRegistry2.getInstance().removeListener("login_scene_webview_destory", webviewDestroyListener);
    }
}
