/*
 * Reads and writes the user's recommendation on/off preference on the server through
 * RestRequestManager. Both calls build an HCRemoteContext by hand: the full path goes in
 * setService, the service name is empty and the specification-interface flag is set. The network
 * outcome is then reduced to the caller's RecommendResultCallback, and every error or failure
 * reaches onFailure without its code or message.
 */
package unnamed;

import android.app.Activity;

import com.lormenia.portalapp.network.service.HCRemoteContext;
import com.lormenia.portalapp.network.service.model.HCResponseModel;
import com.ralrerel.hcwidget.recommend.RecommendChangeRequestModel;
import com.ralrerel.hcwidget.recommend.RecommendResultModel;

/**
 * RecommendSwitchApi.
 *
 */
public class RecommendSwitchApi {

    static public void updateSwitch(Activity activity, boolean isOn, RecommendResultCallback callback){

        RecommendChangeRequestModel modelRequest = new RecommendChangeRequestModel();
        // The switch is sent as 1 for on and 0 for off.
        modelRequest.setSwitchStatus(isOn ? 1 : 0);

        HCRemoteContext remoteContext = new HCRemoteContext();
        remoteContext.setContext(activity);
        remoteContext.setService("/v2/rest/cbc/cbcappserver/v1/preference/status-switch");
        remoteContext.setServiceName("");
        remoteContext.setSpecificationInterface(true);
        remoteContext.setParams(modelRequest);
        RestRequestManager.getInstance().request(remoteContext, new ResponseCallback() {
            @Override
            public void onError(String errorCode, String errorMsg) {
                callback.onFailure();
            }

            @Override
            public void onFail(String returnCode, String returnMsg, String response) {
                callback.onFailure();
            }

            @Override
            public void onSuccess(HCResponseModel responseModel) {
                // The update's response body is ignored, and onSuccess receives null.
                callback.onSuccess(null);
            }
        });
    }

    static public void fetchSwitchStatus(Activity activity, RecommendResultCallback callback){

        HCRemoteContext remoteContext = new HCRemoteContext();
        remoteContext.setContext(activity);
        remoteContext.setService("/v2/rest/cbc/cbcappserver/v1/preference/status-switch/get");
        remoteContext.setServiceName("");
        remoteContext.setSpecificationInterface(true);
        RestRequestManager.getInstance().request(remoteContext, new ResponseCallback<RecommendResultModel>() {
            @Override
            public void onError(String errorCode, String errorMsg) {
                callback.onFailure();
            }

            @Override
            public void onFail(String returnCode, String returnMsg, String response) {
                callback.onFailure();
            }

            @Override
            public void onSuccess(HCResponseModel<RecommendResultModel> responseModel) {

                // A missing response or missing data counts as failure, so onSuccess here only
                // ever receives a non-null RecommendResultModel.
                if (responseModel == null) {
                    callback.onFailure();
                    return;
                }

                RecommendResultModel data = responseModel.getData();
                if (data == null) {
                    callback.onFailure();
                    return;
                }

                callback.onSuccess(data);
            }
        });
    }
}
