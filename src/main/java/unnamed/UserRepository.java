/*
 * Requests user info and a balance list through RestRequestManager and reports the outcome to a
 * UserInfoCallback. getUserInfo parses the raw response string itself with the shared Gson; on
 * success it also stores the data in UserDataCenter and CacheManager. getUserBalance receives an
 * already parsed model and forwards its data. getInstance hands out one lazily created shared
 * instance.
 */
package unnamed;

import android.content.Context;

import com.google.gson.Gson;
import com.lormenia.portalapp.log.HCLog;
import com.lormenia.portalapp.network.service.HCRemoteContext;
import com.lormenia.portalapp.network.service.model.HCResponseModel;
import com.ralrerel.hcmiddleware.data.datamodel.HCUserInfoResp;
import com.ralrerel.hcmiddleware.logic.mode.HCUserBalanceModel;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class UserRepository {
    /**
     * volatile makes the double-checked locking in getInstance work: a thread that sees a non-null
     * INSTANCE also sees it fully constructed.
     */
    public static volatile UserRepository INSTANCE;

    public Gson gson = new Gson();

    public static UserRepository getInstance() {
        // The unlocked check skips synchronization once the instance exists. The second check
        // inside the lock stops two threads that both saw null from each creating an instance.
        if(INSTANCE == null) {
            synchronized (UserRepository.class) {
                if(INSTANCE == null) {
                    INSTANCE = new UserRepository();
                }
            }
        }
        return INSTANCE;
    }

    public void getUserInfo(
            Context context,
            UserInfoCallback userInfoCallback
            ) {
        // Only the context, biz code and service name are set; this request carries no params.
        HCRemoteContext balanceContext = new HCRemoteContext();
        balanceContext.setContext(context);
        balanceContext.setBizCode("11013");
        balanceContext.setServiceName("/commonService");
        RestRequestManager.getInstance().request(balanceContext, new AbstractCallbackHandler() {
            @Override
            public void successCallback(String responseString) {
                HCLog.i("HCMineLogic", "getUserInfo successCallback");
                // An empty response is only logged, and neither callback method is invoked on this
                // path.
                if(StringUtils.isEmpty(responseString)) {
                    HCLog.e("HCMineLogic", "getUserInfo successCallback responseString is empty!");
                    return;
                }
                // A parse failure is caught and leaves responseModel null. That case is reported
                // as a failure with an empty code and message.
                HCResponseModel responseModel = null;
                try {
                    responseModel = gson.fromJson(responseString, HCResponseModel.class);
                } catch (Exception e) {
                    HCLog.e("HCMineLogic", "getUserInfo fromJson occurs exception!");
                }
                if(responseModel == null) {
                    userInfoCallback.failureCallback("", "");
                    return;
                }
                // The first parse reads only the envelope's return code, and the body is parsed
                // again as HCUserInfoResp to get typed data. Only an exact match with the literal
                // counts as success; any other code, null included, is passed on together with the
                // server's message.
                if ("00000000".equals(responseModel.getReturnCode())) {
                    HCUserInfoResp userInfoResp = null;
                    try {
                        userInfoResp = gson.fromJson(responseString, HCUserInfoResp.class);
                    } catch (Exception e) {
                        HCLog.e("HCMineLogic", "fromJson occurs exception!");
                    }
                    if(userInfoResp == null || userInfoResp.getData() == null) {
                        HCLog.e("HCMineLogic", "getUserInfo successCallback userInfoResp or userInfoResp.getData() is empty!");
                        userInfoCallback.failureCallback("", "");
                        return;
                    }
                    // UserDataCenter is updated before successCallback runs, and the cache write
                    // happens only after successCallback returns. The callback gets the raw
                    // response string, not the parsed data.
                    UserDataCenter.getInstance().setIamUserInfo(userInfoResp.getData());
                    userInfoCallback.successCallback(false, responseString);
                    // Caches the data re-serialised to JSON, not the whole response, passing the
                    // literal "iamUserInfo" as the second argument.
                    CacheManager.getInstance().put(gson.toJson(userInfoResp.getData()), "iamUserInfo");
                } else {
                    userInfoCallback.failureCallback(responseModel.getReturnCode(), responseModel.getReturnMsg());
                }
            }

            @Override
            public void failureCallback(String err, String errCode, String errMsg) {
                HCLog.w("HCMineLogic", "getUserInfo failureCallback");
                userInfoCallback.failureCallback(err, errCode);
            }
        });
    }

    public void getUserBalance(Context context, String tenantId, UserInfoCallback userInfoCallback) {
        // Unlike getUserInfo, this request names a full service path, blanks the service name,
        // marks itself as a specification interface and carries params built from tenantId.
        HCRemoteContext balanceContext = new HCRemoteContext();
        balanceContext.setContext(context);
        balanceContext.setService("/v2/rest/cbc/cbcappserver/v1/bss/balance/get");
        balanceContext.setServiceName("");
        balanceContext.setSpecificationInterface(true);
        balanceContext.setParams(packageBalanceParams(tenantId));
        RestRequestManager.getInstance().request(balanceContext, new ResponseCallback<List<HCUserBalanceModel>>() {

            @Override
            public void onSuccess(HCResponseModel<List<HCUserBalanceModel>> response) {
                HCLog.i("HCMineLogic", "getUserBalance success!");
                // Missing data is reported as a failure with an empty code and message. Otherwise
                // the list itself, not a string, is the success payload.
                if (response.getData() == null) {
                    userInfoCallback.failureCallback("", "");
                    return;
                }
                userInfoCallback.successCallback(false, response.getData());
            }

            @Override
            public void onFail(String retCode, String retMsg, String mappRetCode) {
                HCLog.e("HCMineLogic", "getUserBalance fail code: " + retCode + ", msg: " + retMsg);
                userInfoCallback.failureCallback(retCode, retMsg);
            }

            @Override
            public void onError(String errCode, String errMsg) {
                HCLog.e("HCMineLogic", "getUserBalance err code: " + errCode + ", msg: " + errMsg);
                userInfoCallback.failureCallback(errCode, errMsg);
            }
        });
    }

    /**
     * On JSONException the error is logged and the still-empty object is returned. A null tenantId
     * leaves the "type" key absent, because JSONObject.put with a null value removes the mapping.
     */
    public final JSONObject packageBalanceParams(String tenantId) {
        JSONObject params = new JSONObject();
        try {
            params.put("type", tenantId);
        } catch (JSONException e) {
            HCLog.e("HCMineLogic", "packageUserBalance occurs exception!");
        }
        return params;
    }
}
