/*
 * Static helpers that send three enterprise real-name requests: a credit-code lookup by company
 * name, a verification-code send and a submission of enterprise details. Each builds an
 * HCRemoteContext from RemoteContextFactory, marks it as a specification interface, sets a service
 * path and params, and hands it to the RestRequestManager singleton. The lookup passes the
 * caller's ResponseCallback straight through. The other two wrap the caller's callback in an
 * AbstractCallbackHandler that logs the outcome and folds failure and error into one failure call.
 * No state is kept between calls.
 */
package unnamed;

import com.ralrerel.hcmiddleware.log.Logger;

import android.content.Context;

import com.lormenia.portalapp.network.service.HCRemoteContext;
import com.lormenia.portalapp.realnameauth.core.model.CreditCodeModel;
import com.lormenia.portalapp.realnameauth.core.model.EnterpriseSubmitInfo;
import com.lormenia.portalapp.realnameauth.core.model.EnterpriseVerifiedRequestModel;

import java.util.HashMap;
import java.util.Map;

/**
 * 企业认证页面的业务处理代码
 */
public class EnterpriseVerifiedLogic {
    /**
     * 根据企业全称，查询企业名下统一社会信用代码
     *
     * @param context Context
     * @param corporation 企业全称
     * @param resp 返回请求回调对象
     */
    public static void queryCreditCode(Context context, String corporation,
                                       ResponseCallback<CreditCodeModel> resp) {
        // The body is a one-entry map keyed corp_name; a null corporation is still put, since
        // HashMap accepts null values.
        Map<String, String> body = new HashMap<String, String>();
        body.put("corp_name", corporation);
        HCRemoteContext remoteContext = RemoteContextFactory.create(context);
        remoteContext.setSpecificationInterface(true);
        remoteContext.setServiceName("/v1/realnameauth/corp/get");
        remoteContext.setParams(body);
        RestRequestManager.getInstance().request(remoteContext, resp);
    }

    /**
     * 发送验证码
     *
     * @param context Context
     * @param mobilePhone 手机号
     * @param callback 验证码发送回调
     */
    public static void sendVerificationCode(Context context, String mobilePhone,
                                            AuthCallback callback) {
        // The phone number travels inside a request model rather than a map.
        EnterpriseVerifiedRequestModel req = new EnterpriseVerifiedRequestModel();
        req.setMobilePhone(mobilePhone);
        HCRemoteContext remoteContext = RemoteContextFactory.create(context);
        remoteContext.setSpecificationInterface(true);
        remoteContext.setServiceName("/v1/util/verification-code/send");
        remoteContext.setParams(req);
        RestRequestManager.getInstance().request(remoteContext, new AbstractCallbackHandler() {
            @Override
            public void successCallback(String result) {
                Logger.info("EnterPriseVerifiedLogic", "getVerifiedCode success");
                // Success discards the result string and calls back with null, so the caller
                // learns only that sending worked.
                callback.successCallback(null);
            }

            @Override
            public void failureCallback(String errorCode, String errorMsg, String extra) {
                Logger.error("EnterPriseVerifiedLogic", "getVerifiedCode failed");
                // The extra argument is dropped, so failures and errors look the same to
                // AuthCallback.
                callback.failureCallback(errorCode, errorMsg);
            }

            @Override
            public void errorCallback(String errorCode, String errorMsg) {
                Logger.error("EnterPriseVerifiedLogic", "getVerifiedCode error");
                callback.failureCallback(errorCode, errorMsg);
            }
        });
    }

    /**
     * 提交企业认证信息
     *
     * @param context Context
     * @param submitInfo 提交信息对象
     * @param submitCallback callback
     */
    public static void submitEnterpriseInfo(Context context, EnterpriseSubmitInfo submitInfo,
                                            SubmitCallback submitCallback) {
        HCRemoteContext remoteContext = RemoteContextFactory.create(context);
        remoteContext.setSpecificationInterface(true);
        remoteContext.setServiceName("/v1/realnameauth/corp/le-phone");
        // The submit info object is sent as the params as given, with no local check of its
        // fields.
        remoteContext.setParams(submitInfo);
        RestRequestManager.getInstance().request(remoteContext, new AbstractCallbackHandler() {
            @Override
            public void successCallback(String result) {
                Logger.info("EnterPriseVerifiedLogic", "submitEnterPriseInfo success");
                submitCallback.successCallback(null);
            }

            @Override
            public void failureCallback(String failCode, String errorMsg, String extra) {
                Logger.error("EnterPriseVerifiedLogic", "submitEnterPriseInfo failed");
                // Adds the request URL, read from the same remoteContext captured by the handler,
                // as the third argument on both failure and error.
                submitCallback.failureCallback(failCode, errorMsg, remoteContext.getRequestUrl());
            }

            @Override
            public void errorCallback(String errorCode, String errorMsg) {
                Logger.error("EnterPriseVerifiedLogic", "submitEnterPriseInfo error");
                submitCallback.failureCallback(errorCode, errorMsg, remoteContext.getRequestUrl());
            }
        });
    }
}
