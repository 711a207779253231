/*
 * Builds a /commonService 11205 request that carries the domain id as customerId, and turns each
 * outcome into exactly one listener call.
 */
package unnamed;

import android.content.Context;

import com.lormenia.portalapp.network.service.HCRemoteContext;
import com.lormenia.portalapp.network.service.model.HCResponseModel;
import com.ralrerel.hcmine.accountdata.model.HCAccountInfoModel;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the account's basic information (/commonService 11205) for the account screen.
 */
public final class AccountInfoService {
    /**
     * Holds only a static method and is not meant to be instantiated.
     */
    private AccountInfoService() {
    }

    /**
     * The parsed account reaches onAccountInfo; a failed request, or a reply without data,
     * reaches onResult with the code and message.
     */
    public static void queryAccountInfo(Context context, final AccountInfoListener listener) {
        HCRemoteContext remoteContext = new HCRemoteContext();
        remoteContext.setContext(context);
        remoteContext.setServiceName("/commonService");
        remoteContext.setBizCode("11205");
        JSONObject params = new JSONObject();
        try {
            // customerId is read from UserDataCenter each time the query is made.
            params.put("customerId", UserDataCenter.getInstance().getDomainId());
        } catch (JSONException e) {
            // If the params cannot be built, the listener gets an empty code and message, and no
            // request is sent.
            listener.onResult("", "");
            return;
        }
        remoteContext.setParams(params);
        RestRequestManager.getInstance().request(remoteContext, new ResponseCallback<HCAccountInfoModel>() {
            @Override
            public void onSuccess(HCResponseModel<HCAccountInfoModel> responseModel) {
                // A success reply without data counts as a failure and passes the server's return
                // code and message on.
                if (responseModel.getData() == null) {
                    listener.onResult(responseModel.getReturnCode(), responseModel.getReturnMsg());
                    return;
                }
                listener.onAccountInfo(responseModel.getData());
            }

            @Override
            public void onFail(String returnCode, String returnMsg, String response) {
                // Business failures and transport errors both end in onResult, so the listener
                // sees a single error path; the raw response is not passed on.
                listener.onResult(returnCode, returnMsg);
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                listener.onResult(errorCode, errorMsg);
            }
        });
    }
}
