/*
 * Fetches all cloud product booth data from the console endpoint by passing the caller's callback
 * straight to RestRequestManager. When the network is unavailable, no request is made and the
 * callback gets onError with empty codes at once.
 */
package unnamed;

import android.content.Context;

import com.lormenia.portalapp.log.HCLog;
import com.lormenia.portalapp.network.service.HCRemoteContext;
import com.ralrerel.hcmobileframework.commonservice.datamodel.HCAllProductBoothData;

public class ProductLogic {

    private final static String TAG = "HCCommonProductLogic";

    /**
     * 获取所有的products
     * @param context context
     * @param callback callback
     */
    public static void fetchAllProducts(Context context, ResponseCallback<HCAllProductBoothData> callback) {
        if (!NetworkUtils.isNetworkAvailable(context)) {
            HCLog.e(TAG, "get all Product isNetWorkEnable false");
            callback.onError("", "");
            return;
        }
        String url = "/v2/rest/cbc/cbcappserver/v1/console/cloud-services/get";
        HCRemoteContext remoteContext = new HCRemoteContext();
        remoteContext.setContext(context);
        remoteContext.setService(url);
        remoteContext.setServiceName("");
        // Unlike the login requests, this one sets no bizCode or params.
        remoteContext.setSpecificationInterface(true);
        RestRequestManager.getInstance().request(remoteContext, callback);
    }
}
