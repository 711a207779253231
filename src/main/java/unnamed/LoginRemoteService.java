package unnamed;

import android.content.Context;

import com.lormenia.portalapp.log.HCLog;
import com.lormenia.portalapp.network.service.HCRemoteContext;
import com.lormenia.portalapp.network.service.model.HCErrorInfo;
import com.lormenia.portalapp.network.service.model.HCResponseModel;
import com.ralrerel.hclogin.modle.AuthLoginReqModel;
import com.ralrerel.hclogin.modle.ResetPwdReqModel;

public class LoginRemoteService {
    /**
     * Sends the auth login request to "/iamService" with code 10324. A null callback is allowed,
     * and results are then dropped.
     */
    public static void authLogin(Context context, AuthLoginReqModel authLoginReqModel, final ErrorSuccessCallback errorSuccessCallback) {
        HCLog.d("HCLoginLogic", "authLogin ");
        final HCRemoteContext hCRemoteContext = new HCRemoteContext();
        hCRemoteContext.setContext(context);
        hCRemoteContext.setServiceName("/iamService");
        hCRemoteContext.setBizCode("10324");
        hCRemoteContext.setParams(authLoginReqModel);
        RestRequestManager.getInstance().request(hCRemoteContext, new ResponseCallback() {
            @Override
            public void onSuccess(HCResponseModel hCResponseModel) {
                HCLog.d("HCLoginLogic", "authLogin | successCallback");
                ErrorSuccessCallback callback = errorSuccessCallback;
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onFail(String str, String str2, String str3) {
                HCLog.d("HCLoginLogic", "authLogin | onFail");
                // Error info holds the code, the message and the request URL read from the context
                // when the failure arrives. Fail's third string is dropped.
                if (errorSuccessCallback != null) {
                    errorSuccessCallback.onError(new HCErrorInfo(str, str2, hCRemoteContext.getRequestUrl(), ""));
                }
            }

            @Override
            public void onError(String str, String str2) {
                HCLog.d("HCLoginLogic", "authLogin | onError");
                if (errorSuccessCallback != null) {
                    errorSuccessCallback.onError(new HCErrorInfo(str, str2, hCRemoteContext.getRequestUrl(), ""));
                }
            }
        });
    }

    /**
     * Sends the password reset request with code 10307. Unlike authLogin, there is no null check,
     * so a null callback throws once a result arrives.
     */
    public static void resetPassword(Context context, ResetPwdReqModel resetPwdReqModel, final ResetCallback resetCallback) {
        HCLog.d("HCLoginLogic", "resetPassword  ");
        HCRemoteContext hCRemoteContext = new HCRemoteContext();
        hCRemoteContext.setContext(context);
        hCRemoteContext.setServiceName("/iamService");
        hCRemoteContext.setBizCode("10307");
        hCRemoteContext.setParams(resetPwdReqModel);
        sendRequest(resetCallback, hCRemoteContext);
    }

    /**
     * Fail and error both map to onError with the first two strings.
     */
    public static void sendRequest(final ResetCallback resetCallback, HCRemoteContext hCRemoteContext) {
        ResponseCallback responseCallback = new ResponseCallback() {
            @Override
            public void onSuccess(HCResponseModel hCResponseModel) {
                resetCallback.onSuccess();
            }

            @Override
            public void onFail(String str, String str2, String str3) {
                resetCallback.onError(str, str2);
            }

            @Override
            public void onError(String str, String str2) {
                resetCallback.onError(str, str2);
            }
        };
        RestRequestManager.getInstance().request(hCRemoteContext, responseCallback);
    }
}
