/*
 * Sends an ID card check request and turns its outcome into a pass or fail on an AuthCallback.
 * verifyIdCard builds a remote context for the check service at API version 3, with the card model
 * as its params, and hands it to RestRequestManager. A successful transport passes the raw body to
 * parseResponse, which reads error_code from the JSON. Both the failure and the error path forward
 * the code and message unchanged to the caller's failureCallback.
 */
package unnamed;

import com.ralrerel.hcmiddleware.log.Logger;

import android.content.Context;

import com.lormenia.portalapp.network.service.HCRemoteContext;
import com.lormenia.portalapp.realnameauth.core.model.HCIDCardDataModel;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * idcard verify logic
 */
public class IdCardVerifier {

    public static void parseResponse(String response, AuthCallback callback) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            String errorCode = jsonObject.optString("error_code");
            String errorMsg = jsonObject.optString("error_msg");
            // Only the exact code "00000000" counts as a pass. A missing error_code gives an empty
            // string from optString, so the call goes to failure with an empty code.
            if ("00000000".equals(errorCode)) {
                callback.successCallback(null);
            } else {
                callback.failureCallback(errorCode, errorMsg);
            }
        } catch (JSONException e) {
            Logger.error("HCIDCardVerifiedLogic", "idCardVerified fromJson occurs exception");
            // Malformed JSON reports failure with both the code and the message null, so callers
            // must accept null arguments.
            callback.failureCallback(null, null);
        }
    }

    public static void verifyIdCard(Context context, HCIDCardDataModel model, final AuthCallback callback) {
        HCRemoteContext remoteContext = RemoteContextFactory.create(context);
        remoteContext.setServiceName("/v1/util/check");
        remoteContext.setSpecificationInterface(true);
        remoteContext.setReqApiVersion("3");
        remoteContext.setParams(model);
        RestRequestManager.getInstance().request(remoteContext, new AbstractCallbackHandler() {
            @Override
            public void failureCallback(String errorCode, String errorMsg, String ignore) {
                callback.failureCallback(errorCode, errorMsg);
            }

            @Override
            public void successCallback(String data) {
                parseResponse(data, callback);
            }

            @Override
            public void errorCallback(String errorCode, String errorMsg) {
                callback.failureCallback(errorCode, errorMsg);
            }
        });
    }

}
