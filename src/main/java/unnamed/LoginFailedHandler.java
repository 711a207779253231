/*
 * Turns login failure error codes into user-facing actions: toasts, dialogs, or navigation to
 * verification, activation, binding, password-reset and result screens. handleBaseLoginFailed
 * covers the codes shared across flows and reports whether it handled one. The IAM handlers call
 * it first and reach their own branches only when it returns false, while handleHidLoginFailed has
 * its own chain. The parsing helpers turn the error's raw result string into a LoginResult, from
 * which the slide code, sid and user ID are read. Three branches store the login request in
 * LoginController before navigating.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import com.google.gson.reflect.TypeToken;
import com.lormenia.portalapp.log.HCLog;
import com.lormenia.portalapp.network.service.model.HCErrorInfo;
import com.lormenia.portalapp.network.service.model.HCResponseModel;
import com.ralrerel.hclogin.hwid.ActivateHWCloudActivity;
import com.ralrerel.hclogin.hwid.HwIdLoginResultActivity;
import com.ralrerel.hclogin.iamlogin.modle.LoginRequest;
import com.ralrerel.hclogin.iamlogin.modle.LoginResult;
import com.ralrerel.hclogin.imageverified.HCImageVerifiedActivity;
import com.ralrerel.hclogin.passwordreset.ResetActivity;
import com.ralrerel.hcmobileframework.activity.HCActivity;
import com.ralrerel.hcmobileframework.applicationcenter.HCApplicationCenter;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.util.HashMap;

public abstract class LoginFailedHandler {

    /**
     * Returns true when the error code matched a branch and an action was shown or started, and
     * false otherwise. A null code matches nothing, because each comparison calls equals on the
     * literal. For example, "-2" shows the timeout toast and returns true, while "CBC.90700259"
     * returns false and leaves handling to the caller.
     */
    public static boolean handleBaseLoginFailed(HCActivity hcActivity, HCErrorInfo errorInfo, DialogInterface.OnClickListener okListener) {
        String errorCode = errorInfo.getErrCode();
        HCLog.i("NativeLoginFailedUtils", "dealWithBaseLoginFailed  errorCode = " + errorCode);
        boolean isDealSuccess = true;
        if ("-3".equals(errorCode)) {
            //处理网络异常的公共方法
            ToastUtils.show(HCLanguage.getString("t_global_network_error"));
        } else if ("-2".equals(errorCode)) {
            //处理后台超时的公共方法
            ToastUtils.show(HCLanguage.getString("t_global_network_timeout"));
        } else if ("-1".equals(errorCode)) {
            //处理后台端异常的公共方法
            ToastUtils.show(HCLanguage.getString("t_global_server_error"));
        } else if ("CBC.90700009".equals(errorCode)) {
            //弹框提示，没有重新登录
            DialogUtils.showQuitDialog(hcActivity, errorInfo.getErrorMsg());
        } else if ("90000007".equals(errorCode) || "90000012".equals(errorCode)) {
            //公共的错误码弹框提示
            DialogUtils.showErrorDialog(hcActivity, errorInfo.getErrorMsg(), HCLanguage.getString("m_register_resume_load"), okListener);
        } else if ("CBC.90700216".equals(errorCode)) {//安全保护逻辑
            // The unparsed result string is passed straight to the protection flow.
            LoginProtectManager.getInstance().handleSafeProtect(hcActivity, errorInfo.getResultStr());
        } else if ("CBC.90700263".equals(errorCode)) {
            Intent intent = new Intent(hcActivity, HCImageVerifiedActivity.class);
            intent.putExtra("type", "login");
            // The slide code may be null when parsing fails or the response has no data; the extra
            // is added regardless.
            intent.putExtra("slideCode", getSlideCode(errorInfo.getResultStr()));
            // Request code 111 identifies this verification when its result comes back to the
            // activity.
            ActivityUtils2.safeStartActivityForResult(hcActivity, intent, 111);
        } else {
            isDealSuccess = false;
        }
        return isDealSuccess;
    }

    /**
     * loginRequest must be non-null for the activate and bind branches, since they write into it
     * before navigating. loginResult may be null, which routes to the result screen. Unlisted
     * codes, null included, also end on the result screen, which finishes the current activity.
     */
    public static void handleHidLoginFailed(HCActivity activity, HCErrorInfo errorInfo, LoginResult loginResult, LoginRequest loginRequest) {
        String errorCode = errorInfo.getErrCode();
        if ("CBC.90700009".equals(errorCode)) {
            //弹框提示，没有重新登录
            DialogUtils.showQuitDialog(activity, errorInfo.getErrorMsg());
        } else if ("CBC.90700216".equals(errorCode)) {//安全保护逻辑
            LoginProtectManager.getInstance().handleSafeProtect(activity, errorInfo.getResultStr());
        } else if ("CBC.90700201".equals(errorCode)) { // 激活
            // Activation needs a non-empty sid; without one the user is sent to the result screen
            // instead.
            if (loginResult == null || StringUtils.isEmpty(loginResult.getSid())) {
                LoginFailedHandler.routeToHwIdLoginResult(activity, errorInfo);
                return;
            }

            // The stored request now carries the sid and the "activate" type before the activation
            // screen starts.
            loginRequest.setSid(loginResult.getSid());
            loginRequest.setLoginType("activate");
            LoginController.getInstance().setLoginRequest(loginRequest);
            Intent activateIntent = new Intent(activity, ActivateHWCloudActivity.class);
            activateIntent.putExtra("sid", loginResult.getSid());
            activity.startActivity(activateIntent);
            // Finishing removes the login screen, so Back from activation does not return to it.
            activity.finish();
        } else if ("CBC.90700203".equals(errorCode)) { // 补绑定
            // Only the redirect URL is checked here; the sid is copied as found.
            if (loginResult == null || StringUtils.isEmpty(loginResult.getRedirectUrl())) {
                LoginFailedHandler.routeToHwIdLoginResult(activity, errorInfo);
                return;
            }

            loginRequest.setSid(loginResult.getSid());
            loginRequest.setLoginType("sid");
            LoginController.getInstance().setLoginRequest(loginRequest);
            String service = CloudConfig.getInstance().getLoginUpgradeUrl();
            String requestUrl = null;
            try {
                // The service URL is percent-encoded so it stays a single query value; for example
                // a service of "a b&c" is appended as "&service=a+b%26c".
                requestUrl = loginResult.getRedirectUrl() + "&service=" + URLEncoder.encode(service, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                // UTF-8 is a required charset on every Java platform, so this path is not
                // expected; if taken, requestUrl stays null and is still put into params.
                HCLog.e("NativeLoginFailedUtils", "dealWithHidLoginFailed ERROR_CODE_BIND failed exception!!!");
            }
            HashMap<String, String> params = new HashMap<>();
            params.put("requestUrl", requestUrl);
            params.put("serviceUrl", service);
            // The page route is built from both the combined request URL and the plain service URL
            // and opened through the Router; the current activity stays open.
            String url = HCApplicationCenter.getInstance().openPage("galaxy", params);
            Router.getInstance().openUrl(url);
        } else if ("CBC.90700205".equals(errorCode)) {
            // Besides the redirect URL, this branch requires an access token, although the token
            // itself is not passed on below.
            if (loginResult == null || StringUtils.isEmpty(loginResult.getRedirectUrl())
                    || StringUtils.isEmpty(loginResult.getAccessToken())) {
                LoginFailedHandler.routeToHwIdLoginResult(activity, errorInfo);
                return;
            }
            loginRequest.setSid(loginResult.getSid());
            loginRequest.setLoginType("sid");
            LoginController.getInstance().setLoginRequest(loginRequest);

            String service = CloudConfig.getInstance().getLoginUpgradeUrl();
            String requestUrl = null;
            try {
                requestUrl = loginResult.getRedirectUrl() + "&service=" + URLEncoder.encode(service, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                HCLog.e("NativeLoginFailedUtils", "dealWithHidLoginFailed ERROR_CODE_COMPLETE_PHONE_NUMBER failed exception!!!");
            }
            HashMap<String, String> params = new HashMap<>();
            params.put("requestUrl", requestUrl);
            params.put("serviceUrl", service);
            String url = HCApplicationCenter.getInstance().openPage("galaxy", params);
            Router.getInstance().openUrl(url);
        } else {
            // Any other code shows the result screen with the error's own code and message.
            LoginFailedHandler.routeToHwIdLoginResult(activity, errorInfo);
        }
    }


    /**
     * Codes the base handler leaves unhandled get a dialog whose button runs okListener. Only
     * "CBC.90700256" leads elsewhere, to the password reset screen. The explicit "CBC.90700259"
     * branch and the final else show the same dialog.
     */
    public static void handleIamChildAccountFailed(HCActivity activity, HCErrorInfo errorInfo, DialogInterface.OnClickListener okListener) {
        boolean isDealSuccess = LoginFailedHandler.handleBaseLoginFailed(activity, errorInfo, okListener);
        HCLog.i("NativeLoginFailedUtils", "dealWithIAMChildAccountFailed  isDealSuccess = " + isDealSuccess);
        if (isDealSuccess) {
            return;
        }

        String errorCode = errorInfo.getErrCode();
        if ("CBC.90700259".equals(errorCode)) {
            DialogUtils.showErrorDialog(activity, errorInfo.getErrorMsg(), HCLanguage.getString("m_register_resume_load"), okListener);
        } else if ("CBC.90700256".equals(errorCode)) {
            //iam子账号需要修改密码
            LoginFailedHandler.routeToResetActivity(activity, errorInfo);
        } else {
            //其他错误码默认都采用弹框提示，点击重新登录
            DialogUtils.showErrorDialog(activity, errorInfo.getErrorMsg(), HCLanguage.getString("m_register_resume_load"), okListener);
        }
    }


    /**
     * Every code the base handler leaves unhandled, null included, ends in the same error dialog.
     */
    public static void handleIamLoginFailed(HCActivity activity, HCErrorInfo errorInfo, DialogInterface.OnClickListener okListener) {
        boolean isDealSuccess = LoginFailedHandler.handleBaseLoginFailed(activity, errorInfo, okListener);
        if (isDealSuccess) {
            return;
        }
        DialogUtils.showErrorDialog(activity, errorInfo.getErrorMsg(), HCLanguage.getString("m_register_resume_load"), okListener);
    }

    /**
     * Returns null for empty input, for JSON that fails to parse (the exception is logged and
     * swallowed), or when the parsed response has no data. The TypeToken subclass keeps the full
     * generic type available at runtime, so the nested data is built as a LoginResult.
     */
    public static LoginResult parseLoginResult(String res) {
        if (StringUtils.isEmpty(res)) {
            return null;
        }

        Type type = new TypeToken<HCResponseModel<LoginResult>>() {
        }.getType();
        HCResponseModel<LoginResult> responseModel = null;
        try {
            responseModel = GsonUtils.fromJsonType(res, type);
        } catch (Exception e) {
            HCLog.d("NativeLoginFailedUtils", "get hwid login failed exception");
        }
        if (responseModel != null) {
            return responseModel.getData();
        }
        return null;
    }

    /**
     * Null whenever parseLoginResult returns null; otherwise it returns the slide code as parsed,
     * which may itself be null.
     */
    public static String getSlideCode(String res) {
        LoginResult loginResult = parseLoginResult(res);
        if (loginResult == null) {
            HCLog.d("NativeLoginFailedUtils", "getSlideCode loginResult = null");
            return null;
        }
        return loginResult.getSlideCode();
    }

    /**
     * Requires a parsed user ID and a login request already stored in LoginController. That
     * request's password and domain name go to the reset screen as the old password and name.
     * Without a user ID it only logs, leaving the user on the current screen.
     */
    public static void routeToResetActivity(HCActivity activity, HCErrorInfo errorInfo) {
        LoginResult loginResult = LoginFailedHandler.parseLoginResult(errorInfo.getResultStr());
        if (loginResult == null || StringUtils.isEmpty(loginResult.getUserId())) {
            HCLog.e("NativeLoginFailedUtils", "routeToResetActivity loginResult empty  or uese id is empty!!!");
            return;
        }
        LoginRequest loginRequest = LoginController.getInstance().getLoginRequest();
        Intent intent = new Intent(activity, ResetActivity.class);
        intent.putExtra("isIamFirstLogin", true);
        intent.putExtra("userId", loginResult.getUserId());
        intent.putExtra("oldPwd", loginRequest.getPassword());
        intent.putExtra("name", loginRequest.getDomainName());
        ActivityUtils2.safeStartActivity(activity, intent);
    }

    /**
     * Opens the result screen with the error's code and message, then finishes the caller so the
     * failed screen is not left beneath it.
     */
    public static void routeToHwIdLoginResult(HCActivity activity, HCErrorInfo errorInfo) {
        HwIdLoginResultActivity.startResultActivity(activity, 1, errorInfo.getErrCode(), errorInfo.getErrorMsg(), "");
        activity.finish();
    }
}
