/*
 * Sends console product requests: it fetches all product booths for a package type, fetches the
 * user's customized list, and saves an edited list. Each method first checks
 * AppConfig.isConfigured and, if that fails, reports an error to the callback without sending
 * anything. Otherwise it builds an HCRemoteContext with the service path and hands it, with the
 * caller's callback, to the RestRequestManager singleton.
 */
package unnamed;

import android.content.Context;

import com.lormenia.portalapp.log.HCLog;
import com.lormenia.portalapp.network.service.HCRemoteContext;
import com.ralrerel.hcconsole.datamodel.HCCustomizedInfo;
import com.ralrerel.hcmobileframework.commonservice.datamodel.HCAllProductBoothData;
import com.ralrerel.hcmobileframework.commonservice.datamodel.HCCommonProduct;

import java.util.List;

public class CommonProductLogic {
    private static final String TAG = "HCCommonProductLogic";

    public static void getAllProducts(Context context, String productPackageType, final ResponseCallback<HCAllProductBoothData> callback) {
        if (!AppConfig.isConfigured(context)) {
            HCLog.e(TAG, "get all Product isNetWorkEnable false");
            // Error code and message are both empty, and no request is sent.
            callback.onError("", "");
            return;
        }
        HCRemoteContext remoteContext = new HCRemoteContext();
        remoteContext.setContext(context);
        // ConsoleUtils.isCloudServices selects the cloud-services endpoint; any other type uses
        // the tools endpoint. No parameters are sent.
        String service = ConsoleUtils.isCloudServices(productPackageType) ?
                "/v2/rest/cbc/cbcappserver/v1/console/cloud-services/get" : "/v2/rest/cbc/cbcappserver/v1/console/tools/get";
        remoteContext.setService(service);
        remoteContext.setServiceName("");
        // Every request built here sets this flag to true.
        remoteContext.setSpecificationInterface(true);
        RestRequestManager.getInstance().request(remoteContext, callback);
    }

    public static void getCustomized(Context context, String productPackageType, final ResponseCallback<HCCustomizedInfo> callback) {
        if (!AppConfig.isConfigured(context)) {
            HCLog.e(TAG, "get customized isNetWorkEnable false");
            callback.onError("", "");
            return;
        }
        HCRemoteContext remoteContext = new HCRemoteContext();
        remoteContext.setContext(context);
        remoteContext.setService("/v2/rest/cbc/cbcappserver/v1/console/customized/get");
        remoteContext.setServiceName("");
        RequestParams params = new RequestParams();
        // The package type travels as the "type" string property.
        params.addStringProperty("type", productPackageType);
        remoteContext.setParams(params);
        remoteContext.setSpecificationInterface(true);
        RestRequestManager.getInstance().request(remoteContext, callback);
    }

    public static void saveCustomized(Context context, String productPackageType, List<HCCommonProduct> productList, final ResponseCallback<Object> callback) {
        if (!AppConfig.isConfigured(context)) {
            HCLog.e(TAG, "save customized isNetWorkEnable false");
            // This path calls onComplete before onError, unlike the two getters, which call only
            // onError.
            callback.onComplete();
            callback.onError("", "");
            return;
        }
        // Products that already have an id are left as they are; the others take their
        // applicationInfo's id, which changes the caller's list items in place.
        for (HCCommonProduct product : productList) {
            if (!StringUtils.isEmpty(product.getId())) {
                continue;
            }
            if (product.getApplicationInfo() == null) {
                // One product with neither an id nor applicationInfo aborts the whole save, but
                // ids already copied onto earlier items stay set.
                HCLog.e(TAG, "save customized applicationInfo is null");
                callback.onComplete();
                callback.onError("", "");
                return;
            }
            product.setId(product.getApplicationInfo().getId());
        }
        // The full list, ids filled in, becomes the request body as the ranks of an
        // HCCustomizedInfo.
        HCCustomizedInfo customizedInfo = new HCCustomizedInfo();
        customizedInfo.setType(productPackageType);
        customizedInfo.setRanks(productList);
        HCRemoteContext remoteContext = new HCRemoteContext();
        remoteContext.setContext(context);
        remoteContext.setService("/v2/rest/cbc/cbcappserver/v1/console/customized");
        remoteContext.setServiceName("");
        remoteContext.setParams(customizedInfo);
        remoteContext.setSpecificationInterface(true);
        RestRequestManager.getInstance().request(remoteContext, callback);
    }

}
