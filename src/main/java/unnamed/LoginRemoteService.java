/*
 * Sends login-related requests to the remote /iamService service through the shared
 * RestRequestManager. Each method fills an HCRemoteContext with the context, service name,
 * business code and request model. It then passes a ResponseCallback that maps the three kinds of
 * reply onto the caller's callback. authLogin wraps failures in HCErrorInfo with the request URL,
 * while the password reset passes the code and message straight through.
 */
package unnamed;

import android.content.Context;

import com.lormenia.portalapp.log.HCLog;
import com.lormenia.portalapp.network.service.HCRemoteContext;
import com.lormenia.portalapp.network.service.model.HCErrorInfo;
import com.lormenia.portalapp.network.service.model.HCResponseModel;
import com.ralrerel.hclogin.modle.AuthLoginReqModel;
import com.ralrerel.hclogin.modle.ResetPwdReqModel;

public class LoginRemoteService {
    public static void authLogin(Context context, AuthLoginReqModel authLoginReqModel, final ErrorSuccessCallback errorSuccessCallback) {
        HCLog.d("HCLoginLogic", "authLogin ");
        // Final so the anonymous callback can read the request URL from it when building
        // HCErrorInfo.
        final HCRemoteContext remoteContext = new HCRemoteContext();
        remoteContext.setContext(context);
        remoteContext.setServiceName("/iamService");
        remoteContext.setBizCode("10324");
        remoteContext.setParams(authLoginReqModel);
        RestRequestManager.getInstance().request(remoteContext, new ResponseCallback() {
            @Override
            public void onSuccess(HCResponseModel responseModel) {
                HCLog.d("HCLoginLogic", "authLogin | successCallback");
                // authLogin accepts a null callback. The request is still sent, and its outcome is
                // only logged.
                ErrorSuccessCallback callback = errorSuccessCallback;
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onFail(String returnCode, String returnMsg, String response) {
                HCLog.d("HCLoginLogic", "authLogin | onFail");
                if (errorSuccessCallback != null) {
                    // onFail and onError both end in one onError call. The raw response from
                    // onFail is dropped, and the last HCErrorInfo field is left empty.
                    errorSuccessCallback.onError(new HCErrorInfo(returnCode, returnMsg, remoteContext.getRequestUrl(), ""));
                }
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                HCLog.d("HCLoginLogic", "authLogin | onError");
                if (errorSuccessCallback != null) {
                    errorSuccessCallback.onError(new HCErrorInfo(errorCode, errorMsg, remoteContext.getRequestUrl(), ""));
                }
            }
        });
    }

    public static void resetPassword(Context context, ResetPwdReqModel resetPwdReqModel, final ResetCallback resetCallback) {
        HCLog.d("HCLoginLogic", "resetPassword  ");
        HCRemoteContext remoteContext = new HCRemoteContext();
        remoteContext.setContext(context);
        remoteContext.setServiceName("/iamService");
        remoteContext.setBizCode("10307");
        remoteContext.setParams(resetPwdReqModel);
        // The request is sent through sendRequest, which works with any prepared context.
        sendRequest(resetCallback, remoteContext);
    }

    /**
     * Precondition: resetCallback must be non-null, because each reply calls it without a check.
     */
    public static void sendRequest(final ResetCallback resetCallback, HCRemoteContext remoteContext) {
        ResponseCallback responseCallback = new ResponseCallback() {
            @Override
            public void onSuccess(HCResponseModel responseModel) {
                resetCallback.onSuccess();
            }

            @Override
            public void onFail(String returnCode, String returnMsg, String response) {
                // Fail and error replies reach the same onError(code, message), so the callback
                // cannot tell which path produced them.
                resetCallback.onError(returnCode, returnMsg);
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                resetCallback.onError(errorCode, errorMsg);
            }
        };
        RestRequestManager.getInstance().request(remoteContext, responseCallback);
    }
}
