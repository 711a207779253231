/*
 * Sends two device-service requests, delete-device and query-device, on the /device service. Each
 * first checks AppConfig.isConfigured. When that check fails, the callback gets onError with two
 * empty strings and nothing is sent. Otherwise each builds a fresh HCRemoteContext with a JSON
 * body and passes the caller's callback directly to RestRequestManager.
 */
package unnamed;

import android.content.Context;

import com.lormenia.portalapp.log.HCLog;
import com.lormenia.portalapp.network.service.HCRemoteContext;
import com.ralrerel.hcmine.ui.activity.safeprotect.devicemanage.HCDeviceListBean;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceLogic {
    public static void deleteDevice(Context context, String id, ResponseCallback<Object> callback) {
        HCLog.i("HCDeviceManageLogic", "deleteDevice");
        // If the callback is null and the app is not configured, the method returns without any
        // signal.
        if (!AppConfig.isConfigured(context)) {
            if (callback != null) {
                callback.onError("", "");
            }
            return;
        }
        HCRemoteContext remoteContext = new HCRemoteContext();
        remoteContext.setContext(context);
        remoteContext.setServiceName("/device");
        remoteContext.setBizCode("delete-device");
        JSONObject params = new JSONObject();
        // The catch only logs. The request is still sent with whatever params were set before the
        // exception.
        try {
            params.put("id", id);
        } catch (JSONException e) {
            HCLog.e("HCDeviceManageLogic", "deleteDeviceFromLogic exception !!!");
        }

        remoteContext.setParams(params);
        RestRequestManager.getInstance().request(remoteContext, callback);
    }

    public static void getDeviceList(Context context, String pageSize, String pageNo, ResponseCallback<HCDeviceListBean> callback) {
        HCLog.i("HCDeviceManageLogic", "getDeviceList");
        if (!AppConfig.isConfigured(context)) {
            if (callback != null) {
                callback.onError("", "");
            }
            return;
        }

        HCRemoteContext remoteContext = new HCRemoteContext();
        remoteContext.setContext(context);
        remoteContext.setServiceName("/device");
        remoteContext.setBizCode("query-device");
        JSONObject params = new JSONObject();
        try {
            // Both values are sent as strings, exactly as passed. With org.json, putting a null
            // value removes the key, so a null pageSize or pageNo leaves that field out.
            params.put("page_size", pageSize);
            params.put("page_no", pageNo);
        } catch (JSONException e) {
            HCLog.e("HCDeviceManageLogic", "getDeviceListFromLogic exception !!!");
        }

        remoteContext.setParams(params);
        RestRequestManager.getInstance().request(remoteContext, callback);
    }
}
