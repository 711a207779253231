/*
 * Sends security-setting requests through RestRequestManager and maps each response onto an
 * OperateProtectCallback. Two request shapes appear. Gateway calls set service name "/iamService"
 * with a biz code of 10329, 10330 or 10331. Path calls set a full service path, an empty service
 * name and setSpecificationInterface(true), and first attach the current user's ids and session
 * through fillUserCommonInfo. In every handler, onError reports the code and message with an empty
 * third field, and onFail reports the return code, return message and error code. Success payloads
 * differ: data objects for some methods, the whole HCResponseModel for checkMFA and sendSmsCode.
 */
package unnamed;

import android.content.Context;

import com.lormenia.portalapp.log.HCLog;
import com.lormenia.portalapp.network.service.HCRemoteContext;
import com.lormenia.portalapp.network.service.model.HCResponseModel;
import com.lormenia.portalapp.network.service.model.HCUserCommonInfo;
import com.ralrerel.hcmiddleware.data.datamodel.HCUserInfoData;
import com.ralrerel.hcmiddleware.data.datamodel.SecureSetting;
import com.ralrerel.hcwidget.safeprotect.check.model.ChangeOperateRequestModel;
import com.ralrerel.hcwidget.safeprotect.check.model.CheckProtectResultModel;
import com.ralrerel.hcwidget.safeprotect.check.model.OperateCodeResultModel;
import com.ralrerel.hcwidget.safeprotect.check.model.SafeProtectInfoRequestModel;
import com.ralrerel.hcwidget.safeprotect.check.model.SendSMSResultModel;

/**
 * 安全设置保护基础类
 */
public class SafeProtectLogic {

    /**
     * 填充用户信息到HCRemoteContext
     *
     * @param context HCRemoteContext
     */
    public static void fillUserCommonInfo(HCRemoteContext context) {
        // Works on a copy of the user info; when none is present the context gets no user fields
        // or session, and the request still goes out.
        HCUserInfoData userInfo = UserDataCenter.getInstance().getUserInfoCopy();
        if (userInfo != null) {
            HCUserCommonInfo hcUserCommonInfo = new HCUserCommonInfo();
            hcUserCommonInfo.setProjectId(userInfo.getProjectId());
            hcUserCommonInfo.setDomainId(userInfo.getDomainId());
            hcUserCommonInfo.setUserId(userInfo.getUserId());
            // Project, domain and user ids travel together in one HCUserCommonInfo attached to the
            // context.
            context.setUserCommonInfo(hcUserCommonInfo);
            context.setSessionId(userInfo.getSessionId());
            // Side effect: every call also stores the session id as the source tag in
            // UserDataCenter.
            UserDataCenter.getInstance().setSourceTag(userInfo.getSessionId());
        }
    }

    /**
     * 开关或者更新安全设置
     */
    public static void changeOperateSafe(final Context context, final ChangeOperateRequestModel changeOperateRequestModel, final OperateProtectCallback callback) {
        HCRemoteContext hcRemoteContext = new HCRemoteContext();
        hcRemoteContext.setContext(context);
        hcRemoteContext.setServiceName("/iamService");
        // Biz code 10330 under "/iamService" is what sets this request apart from the 10329 and
        // 10331 calls; no user info is attached here.
        hcRemoteContext.setBizCode("10330");
        hcRemoteContext.setParams(changeOperateRequestModel);
        RestRequestManager.getInstance().request(hcRemoteContext, new ResponseCallback<SecureSetting>() {
            @Override
            public void onComplete() {
                // onComplete is overridden only to log; checkProtect and sendSmsCode do not
                // override it.
                HCLog.i("SafeProtectLogic", "changeOperateSafe onComplete  ");
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                // The callback fires before the log line, and the third field is empty because
                // onError carries no separate error code.
                callback.onFailure(errorCode, errorMsg, "");
                HCLog.i("SafeProtectLogic", "changeOperateSafe error" + "  errCode  = " + errorCode + " || msg = " + errorMsg);
            }

            @Override
            public void onFail(String returnCode, String returnMsg, String errorCode) {
                HCLog.i("SafeProtectLogic", "changeOperateSafe failed" + "  returnCode = " + returnCode + " || msg = " + returnMsg);
                callback.onFailure(returnCode, returnMsg, errorCode);
            }

            @Override
            public void onSuccess(HCResponseModel<SecureSetting> hcResponseModel) {
                SecureSetting secureSetting = hcResponseModel.getData();
                HCLog.i("SafeProtectLogic", "operate  checkProtect  success  secureSetting = " + secureSetting);
                // The data is passed on as is, even when null, so callers of this method must
                // handle a null setting themselves.
                callback.onSuccess(secureSetting);
            }
        });
    }

    /**
     * 安全设置二次验证
     */
    public static void checkProtect(final Context context, final Object object, final OperateProtectCallback callback) {
        HCRemoteContext hcRemoteContext = new HCRemoteContext();
        hcRemoteContext.setContext(context);
        //安全二次验证接口和其他接口请求方式不同，这里单独设置
        hcRemoteContext.setService("/v2/rest/cbc/cbcappserver/v1/auth/code/check");
        // An empty service name goes with the full path above; sendSmsCode uses the same pair.
        hcRemoteContext.setServiceName("");
        hcRemoteContext.setParams(object);
        hcRemoteContext.setSpecificationInterface(true);
        // Attaches the current user's ids and session before the context is handed to
        // RestRequestManager.
        fillUserCommonInfo(hcRemoteContext);
        RestRequestManager.getInstance().request(hcRemoteContext, new ResponseCallback<CheckProtectResultModel>() {
            @Override
            public void onError(String errorCode, String errorMsg) {
                callback.onFailure(errorCode, errorMsg, "");
                HCLog.i("SafeProtectLogic", "checkProtect error" + "  errCode  = " + errorCode + " || msg = " + errorMsg);
            }

            @Override
            public void onFail(String returnCode, String returnMsg, String errorCode) {
                HCLog.i("SafeProtectLogic", "checkProtect failed" + "  returnCode = " + returnCode + " || msg = " + returnMsg);
                callback.onFailure(returnCode, returnMsg, errorCode);
            }

            @Override
            public void onSuccess(HCResponseModel<CheckProtectResultModel> hcResponseModel) {
                CheckProtectResultModel checkProtectResultModel = hcResponseModel.getData();
                if (checkProtectResultModel != null) {
                    callback.onSuccess(checkProtectResultModel);
                } else {
                    // A response without data is turned into a failure, with the text "commonError
                    // data is empty" in the code slot and an empty message and error code.
                    callback.onFailure("commonError data is empty", "", "");
                }
            }
        });
    }

    public static void getSafeProtectInfo(Context context, OperateProtectCallback callback) {
        SafeProtectInfoRequestModel safeProtectInfoRequestModel = new SafeProtectInfoRequestModel();
        // The default request sets reqFrom to null explicitly before delegating.
        safeProtectInfoRequestModel.setReqFrom(null);
        getSafeProtectInfoByModel(context, safeProtectInfoRequestModel, callback);
    }

    public static void getSafeProtectInfoByModel(Context context, SafeProtectInfoRequestModel requestModel, OperateProtectCallback callback) {
        HCRemoteContext hcRemoteContext = new HCRemoteContext();
        hcRemoteContext.setContext(context);
        hcRemoteContext.setServiceName("/iamService");
        hcRemoteContext.setBizCode("10329");
        // A null model leaves params unset rather than failing; the request is still sent.
        if (requestModel != null) {
            hcRemoteContext.setParams(requestModel);
        }
        // Delegates response handling, so the plain and model-based variants share one set of
        // handlers.
        getLoginProtectStatus(hcRemoteContext, callback);
    }

    /**
     * 获取安全设置的开关状态
     */
    public static void getLoginProtectStatus(HCRemoteContext hcRemoteContext, final OperateProtectCallback callback) {
        // Takes an already built context, so callers may supply their own service name, biz code
        // and params.
        RestRequestManager.getInstance().request(hcRemoteContext, new ResponseCallback<SecureSetting>() {
            @Override
            public void onComplete() {
                HCLog.i("SafeProtectLogic", "getLoginProtectStatus onComplete  ");
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                callback.onFailure(errorCode, errorMsg, "");
                HCLog.i("SafeProtectLogic", "getLoginProtectStatus error" + "  errCode  = " + errorCode + " || msg = " + errorMsg);
            }

            @Override
            public void onFail(String returnCode, String returnMsg, String errorCode) {
                HCLog.i("SafeProtectLogic", "getLoginProtectStatus failed" + "  returnCode = " + returnCode + " || msg = " + returnMsg);
                callback.onFailure(returnCode, returnMsg, errorCode);
            }

            @Override
            public void onSuccess(HCResponseModel<SecureSetting> hcResponseModel) {
                SecureSetting secureSetting = hcResponseModel.getData();
                // Null data becomes a failure with the same "commonError data is empty" code that
                // checkProtect uses.
                if (secureSetting != null) {
                    callback.onSuccess(secureSetting);
                } else {
                    callback.onFailure("commonError data is empty", "", "");
                }
            }
        });
    }

    public static void checkMFA(Context context, Object params, final OperateProtectCallback callback) {
        HCRemoteContext hcRemoteContext = new HCRemoteContext();
        hcRemoteContext.setContext(context);
        hcRemoteContext.setServiceName("/iamService");
        // Biz code 10331 under "/iamService"; params is whatever object the caller passes.
        hcRemoteContext.setBizCode("10331");
        hcRemoteContext.setParams(params);
        RestRequestManager.getInstance().request(hcRemoteContext, new ResponseCallback<OperateCodeResultModel>() {
            @Override
            public void onComplete() {
                HCLog.i("SafeProtectLogic", "checkMFA onComplete  ");
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                callback.onFailure(errorCode, errorMsg, "");
                HCLog.i("SafeProtectLogic", "checkMFA error" + "  errCode  = " + errorCode + " || msg = " + errorMsg);
            }

            @Override
            public void onFail(String returnCode, String returnMsg, String errorCode) {
                HCLog.i("SafeProtectLogic", "checkMFA failed" + "  returnCode = " + returnCode + " || msg = " + returnMsg);
                callback.onFailure(returnCode, returnMsg, errorCode);
            }

            @Override
            public void onSuccess(HCResponseModel<OperateCodeResultModel> hcResponseModel) {
                HCLog.i("SafeProtectLogic", "operate  checkProtect  success  secureSetting = " + hcResponseModel);
                // Unlike changeOperateSafe, the whole HCResponseModel reaches the callback, so
                // callers unwrap getData themselves and a null data field is not treated as a
                // failure.
                callback.onSuccess(hcResponseModel);
            }
        });
    }

    public static void sendSmsCode(final Context context, final Object object, final OperateProtectCallback callback) {
        HCRemoteContext hcRemoteContext = new HCRemoteContext();
        hcRemoteContext.setContext(context);
        hcRemoteContext.setService("/v2/rest/cbc/cbcappserver/v1/auth/code/send");
        hcRemoteContext.setServiceName("");
        hcRemoteContext.setParams(object);
        // Same path-style setup as checkProtect, including fillUserCommonInfo, but aimed at the
        // send endpoint.
        hcRemoteContext.setSpecificationInterface(true);
        fillUserCommonInfo(hcRemoteContext);
        RestRequestManager.getInstance().request(hcRemoteContext, new ResponseCallback<SendSMSResultModel>() {
            @Override
            public void onError(String errorCode, String errorMsg) {
                // No handler in this method logs; errors and failures map to onFailure exactly as
                // in the other methods.
                callback.onFailure(errorCode, errorMsg, "");
            }

            @Override
            public void onFail(String returnCode, String returnMsg, String errorCode) {
                callback.onFailure(returnCode, returnMsg, errorCode);
            }

            @Override
            public void onSuccess(HCResponseModel<SendSMSResultModel> hcResponseModel) {
                // The full response model is forwarded, as in checkMFA.
                callback.onSuccess(hcResponseModel);
            }
        });
    }
}
