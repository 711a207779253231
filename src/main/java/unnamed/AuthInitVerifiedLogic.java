/*
 * Static helpers for real-name verification. Each remote call builds an HCRemoteContext from
 * RemoteContextFactory, sets a service path, marks it as a specification interface and sends it
 * through the RestRequestManager singleton. The responses are turned into AuthCallback success or
 * failure calls. requestUserVerifyInfo builds on queryAccountInfo and turns every failure into an
 * UNKNOWN-status result through buildErrorInfo. The methods share state through AppState: loginSdk
 * reads the session key and access token and stores the returned session id, requestUserVerifyInfo
 * stores the verify status, and notifyVerifyResult pushes a result to the service config held
 * there.
 */
package unnamed;

import com.ralrerel.hcmiddleware.log.Logger;

import android.content.Context;

import com.lormenia.portalapp.network.service.HCRemoteContext;
import com.lormenia.portalapp.network.service.model.HCResponseModel;
import com.lormenia.portalapp.realnameauth.core.model.HCIamUserInfoData;
import com.lormenia.portalapp.realnameauth.core.model.HCSdkLoginModel;
import com.lormenia.portalapp.realnameauth.core.model.HCUserVerifiedStatusEnum;
import com.lormenia.portalapp.realnameauth.core.model.SDKLoginResultModel;
import com.lormenia.portalapp.realnameauth.core.model.SdkInitReqBean;
import com.lormenia.portalapp.realnameauth.core.model.UserVerifyInfo;

/**
 * 实名认证 業務流程帮助类
 */
public class AuthInitVerifiedLogic {

    /**
     * 通知实名认证结果
     */
    public static void notifyVerifyResult(String verifyStatus, String verifyResult) {
        // Without a service config the result is only logged as a warning and then dropped; no
        // caller is told.
        if (AppState.getServiceConfig() == null) {
            Logger.warn("AuthInitVerifiedLogic",
                    "executeActivityCallback userVerifyInfoCallBack is null");
            return;
        }

        UserVerifyInfo userVerifyInfo = new UserVerifyInfo();
        userVerifyInfo.setUserVerifyStatus(verifyStatus);
        userVerifyInfo.setAuthResult(verifyResult);
        // The config is fetched from AppState a second time here instead of reusing the value
        // checked above.
        AppState.getServiceConfig().onVerifyResult(userVerifyInfo);
    }

    /**
     * 构建带错误码、状态未知的实名信息
     *
     * @param errorCode 错误码
     * @return UserVerifyInfo
     */
    public static UserVerifyInfo buildErrorInfo(String errorCode) {
        UserVerifyInfo userVerifyInfo = new UserVerifyInfo();
        // The status is always UNKNOWN whatever the error code; name, type and number fields keep
        // their defaults.
        userVerifyInfo.setUserVerifyStatus(HCUserVerifiedStatusEnum.USER_VERIFIED_UNKNOWN.stringValue());
        userVerifyInfo.setErrorCode(errorCode);
        return userVerifyInfo;
    }

    /**
     * 获取用户实名信息.
     *
     * @param earthContext 上下文
     * @param authCallback authCallback
     */
    public static void queryAccountInfo(Context earthContext, final AuthCallback authCallback) {
        HCRemoteContext hcRemoteContext = RemoteContextFactory.create(earthContext);
        // The context is set again on the remote context after the factory call; initSdk skips
        // this step.
        hcRemoteContext.setContext(earthContext);
        hcRemoteContext.setServiceName("/v1/user/account-info");
        hcRemoteContext.setSpecificationInterface(true);
        // Both onError and onFail map to failureCallback with code and message, so the raw
        // response body in onFail is discarded.
        RestRequestManager.getInstance().request(hcRemoteContext, new ResponseCallback<HCIamUserInfoData>() {
            @Override
            public void onError(String errorCode, String errorMessage) {
                authCallback.failureCallback(errorCode, errorMessage);
            }

            @Override
            public void onFail(String errorCode, String errorMessage, String response) {
                authCallback.failureCallback(errorCode, errorMessage);
            }

            @Override
            public void onSuccess(HCResponseModel<HCIamUserInfoData> result) {
                HCIamUserInfoData hcIamUserInfoData = result.getData();
                // Success with no data becomes a failure with empty code and message, so callers
                // can't tell it apart by code.
                if (hcIamUserInfoData != null) {
                    UserVerifyInfo userVerifyInfo = new UserVerifyInfo();
                    userVerifyInfo.setUserVerifyStatus(hcIamUserInfoData.getUserVerifyStatus());
                    userVerifyInfo.setVerifiedName(hcIamUserInfoData.getVerifiedName());
                    userVerifyInfo.setVerifiedType(hcIamUserInfoData.getVerifiedType());
                    userVerifyInfo.setVerifiedNumber(hcIamUserInfoData.getVerifiedNumber());
                    userVerifyInfo.setIdentifyType(hcIamUserInfoData.getIdentifyType());
                    // The built UserVerifyInfo goes out as the Object argument;
                    // requestUserVerifyInfo relies on this type when it casts.
                    authCallback.successCallback(userVerifyInfo);
                } else {
                    authCallback.failureCallback("", "");
                }
            }
        });
    }

    /**
     * 认证初始化
     *
     * @param earthContext 上下文
     * @param appId        应用Id
     * @param authCallback authCallback
     */
    public static void initSdk(Context earthContext, String appId, final AuthCallback authCallback) {
        HCRemoteContext hcRemoteContext = RemoteContextFactory.create(earthContext);
        hcRemoteContext.setServiceName("/v1/auth/sdk/init");
        hcRemoteContext.setSpecificationInterface(true);
        // The app signature comes from AppState's app context, not from the earthContext argument.
        SdkInitReqBean sdkInitReqBean = new SdkInitReqBean(appId, CommonUtils2.getAppSignature(AppState.getAppContext()));
        hcRemoteContext.setParams(sdkInitReqBean);
        RestRequestManager.getInstance().request(hcRemoteContext, new AbstractCallbackHandler() {
            @Override
            public void errorCallback(String errorCode, String errorMessage) {
                Logger.error("AuthInitVerifiedLogic", "sdkInit error errorCode : " + errorCode);
                authCallback.failureCallback(errorCode, errorMessage);
            }

            @Override
            public void failureCallback(String failCode, String failMessage, String data) {
                Logger.error("AuthInitVerifiedLogic", "sdkInit failed failCode : " + failCode);
                authCallback.failureCallback(failCode, failMessage);
            }

            @Override
            public void successCallback(String data) {
                Logger.info("AuthInitVerifiedLogic", "sdkInit success");
                // Success carries null data; the response string is only logged as a success and
                // never parsed.
                authCallback.successCallback(null);
            }
        });
    }

    /**
     * 请求用户实名信息.
     *
     * @param earthContext       上下文
     * @param verifyStatusCallBack verifyStatusCallBack
     */
    public static void requestUserVerifyInfo(Context earthContext, final VerifyInfoCallback verifyStatusCallBack) {
        // The request is sent even when verifyStatusCallBack is null; the null check runs only
        // inside the handlers, after the response arrives.
        queryAccountInfo(earthContext, new AuthCallback() {
            @Override
            public void successCallback(Object data) {
                if (verifyStatusCallBack == null) {
                    Logger.error("AuthInitVerifiedLogic", "requestUserVerifyInfo successCallback verifyStatusCallBack is null");
                    return;
                }
                // The cast holds because queryAccountInfo only ever passes a UserVerifyInfo to
                // successCallback.
                UserVerifyInfo userVerifyInfo = (UserVerifyInfo) data;
                // The verify status string is stored in AppState through setMobile before the
                // callback runs.
                AppState.setMobile(userVerifyInfo.getUserVerifyStatus());
                verifyStatusCallBack.onVerifyResult(userVerifyInfo);
            }

            @Override
            public void failureCallback(String errorCode, String errorMessage) {
                Logger.error("AuthInitVerifiedLogic", "requestUserVerifyInfo getUserVerifyInfo failed errorCode : " + errorCode);
                if (verifyStatusCallBack == null) {
                    Logger.error("AuthInitVerifiedLogic", "requestUserVerifyInfo failureCallback verifyStatusCallBack is null");
                    return;
                }
                // Every failure reaches the caller through onVerifyResult, not as an error: status
                // UNKNOWN with code AUTH.005. The server's own code only appears in the log above.
                UserVerifyInfo userVerifyInfo = buildErrorInfo("AUTH.005");
                verifyStatusCallBack.onVerifyResult(userVerifyInfo);
            }
        });
    }

    /**
     * 换取sessionId.
     *
     * @param earthContext 上下文
     * @param authCallback authCallback
     */
    public static void loginSdk(Context earthContext, final AuthCallback authCallback) {
        HCRemoteContext hcRemoteContext = RemoteContextFactory.create(earthContext);
        hcRemoteContext.setContext(earthContext);
        hcRemoteContext.setSpecificationInterface(true);
        hcRemoteContext.setServiceName("/v1/auth/sdk/login");
        HCSdkLoginModel sdkLoginModel = new HCSdkLoginModel();
        // The request's auth code is the stored session key and its app key is the stored access
        // token, so both must be set in AppState before this call.
        sdkLoginModel.setAuthCode(AppState.getSessionKey());
        sdkLoginModel.setAppKey(AppState.getAccessToken());
        hcRemoteContext.setParams(sdkLoginModel);
        RestRequestManager.getInstance().request(hcRemoteContext,
                new ResponseCallback<SDKLoginResultModel>() {
                    @Override
                    public void onError(String errorCode, String errorMessage) {
                        authCallback.failureCallback(errorCode, errorMessage);
                    }

                    @Override
                    public void onFail(String errorCode, String errorMessage, String response) {
                        authCallback.failureCallback(errorCode, errorMessage);
                    }

                    @Override
                    public void onSuccess(HCResponseModel<SDKLoginResultModel> result) {
                        SDKLoginResultModel loginResultModel = result.getData();
                        // A missing model or an empty session id counts as failure, with empty
                        // code and message.
                        if (loginResultModel == null || StringUtils.isEmpty(loginResultModel.getSessionId())) {
                            authCallback.failureCallback("", "");
                        } else {
                            // The session id is saved through setAccountName before success is
                            // reported, so the success handler can already read it.
                            AppState.setAccountName(loginResultModel.getSessionId());
                            authCallback.successCallback(null);
                        }
                    }
                });
    }
}
