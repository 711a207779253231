/*
 * Sends four remote queries through the shared RestRequestManager: account info, resources,
 * provider tags and renewals. Each method checks connectivity first. When the device is offline,
 * it calls the callback's onError with empty strings and sends nothing. Otherwise it builds a JSON
 * parameter object and an HCRemoteContext that names a service path and a business code, then
 * hands both to the manager along with the callback.
 */
package unnamed;

import android.content.Context;

import com.google.gson.JsonObject;
import com.lormenia.portalapp.network.service.HCRemoteContext;
import com.ralrerel.hcconsole.datamodel.HCMyResourceBean;
import com.ralrerel.hcconsole.datamodel.HCProviderTag;
import com.ralrerel.hcconsole.datamodel.HCRenewalList;
import com.ralrerel.hcconsole.datamodel.HCSimpleAccountInfo;

public class CloudApi {

    public static void queryAccountInfo(Context context, ResponseCallback<HCSimpleAccountInfo> cb) {
        if (!NetworkUtils.isNetworkAvailable(context)) {
            cb.onError("", "");
            return;
        }
        JsonObject params = new JsonObject();
        // The customer id comes from the UserDataCenter singleton's domain id, not from a caller
        // argument.
        params.addProperty("customerId", UserDataCenter.getInstance().getDomainId());
        HCRemoteContext rc = new HCRemoteContext();
        rc.setContext(context);
        rc.setServiceName("/commonService");
        rc.setBizCode("11205");
        rc.setParams(params);
        RestRequestManager.getInstance().request(rc, cb);
    }

    public static void queryResources(Context context, String limit, String name, String type, String regionId, String epId, String marker, ResponseCallback<HCMyResourceBean> cb) {
        if (!NetworkUtils.isNetworkAvailable(context)) {
            cb.onError("", "");
            return;
        }
        JsonObject params = new JsonObject();
        // All six arguments are passed through as given, and Gson's addProperty stores a null
        // String as JSON null rather than leaving the key out.
        params.addProperty("limit", limit);
        params.addProperty("name", name);
        params.addProperty("type", type);
        params.addProperty("region_id", regionId);
        params.addProperty("ep_id", epId);
        params.addProperty("marker", marker);

        HCRemoteContext rc = new HCRemoteContext();
        rc.setContext(context);
        rc.setServiceName("/resource");
        rc.setBizCode("resources");
        rc.setParams(params);
        RestRequestManager.getInstance().request(rc, cb);
    }

    public static void queryProviderTags(Context context, String provider, ResponseCallback<HCProviderTag> cb) {
        if (!NetworkUtils.isNetworkAvailable(context)) {
            cb.onError("", "");
            return;
        }
        // Here the context is built before the parameters; the order has no effect, because
        // nothing is sent until request is called.
        HCRemoteContext rc = new HCRemoteContext();
        rc.setContext(context);
        rc.setServiceName("/resource");
        rc.setBizCode("tag");
        JsonObject params = new JsonObject();
        params.addProperty("account_type", provider);
        rc.setParams(params);
        RestRequestManager.getInstance().request(rc, cb);
    }

    public static void queryRenewals(Context context, int pageIndex, ResponseCallback<HCRenewalList> cb) {
        if (!NetworkUtils.isNetworkAvailable(context)) {
            cb.onError("", "");
            return;
        }
        JsonObject params = new JsonObject();
        params.addProperty("queryType", "2");
        // Callers vary only pageNo; pageSize is fixed at 100 and queryType at "2".
        params.addProperty("pageNo", pageIndex);
        params.addProperty("pageSize", 100);

        HCRemoteContext rc = new HCRemoteContext();
        rc.setContext(context);
        rc.setServiceName("/bssService");
        rc.setBizCode("12034");
        rc.setParams(params);
        RestRequestManager.getInstance().request(rc, cb);
    }
}
