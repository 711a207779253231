/*
 * Packages a compressed device-info payload as Base64, together with device ID, domain, IP and a
 * timestamp, and posts it to a risk-control service unless the user has refused the contract.
 * buildBehaviorData assembles the parameter map from the shared app context and the user data
 * center, and uploadDeviceData sends that map and only logs the outcome.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.lormenia.portalapp.log.HCLog;
import com.lormenia.portalapp.network.service.HCRemoteContext;
import com.lormenia.portalapp.network.service.model.HCResponseModel;
import com.ralrerel.hcmiddleware.utils.HCDeviceUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class BehaviorUploader {
    private static final String TAG = "RamcbLogic";

    public static String formatNow() {
        // A new SimpleDateFormat is made on each call because that class is not safe to share
        // across threads; the time uses the device's default zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sdf.format(new Date());
    }

    public static Map<String, Object> buildBehaviorData(byte[] data) {
        Context context = AppContextHolder.getInstance().getContext();
        String behaviorData = Base64Utils.encodeBytesNoWrap(data);
        HashMap<String, Object> uploadData = new HashMap<>();
        uploadData.put("behavior_data", behaviorData);
        String deviceId = HCDeviceUtils.getDeviceId(context);
        // A null or empty device ID is sent as an empty string, so the key is always present.
        uploadData.put("device_id", TextUtils.isEmpty(deviceId) ? "" : deviceId);
        uploadData.put("domain_id", UserDataCenter.getInstance().getDomainId());
        uploadData.put("domain_name", UserDataCenter.getInstance().getDomainName());
        uploadData.put("event_time", formatNow());
        uploadData.put("ip", HCDeviceUtils.getIpAddress(context));
        uploadData.put("event_type", 4);
        return uploadData;
    }

    public static void uploadDeviceData() {
        // Nothing is built or sent when the user has refused the contract.
        if (UserDataCenter.getInstance().isRefuseContract()) {
            return;
        }
        HCRemoteContext remoteContext = new HCRemoteContext();
        remoteContext.setContext(AppContextHolder.getInstance().getContext());
        remoteContext.setServiceName("/riskctlService/36001");
        remoteContext.setBizCode("");
        // DeviceInfoManager compresses the payload, and buildBehaviorData then Base64-encodes it.
        remoteContext.setParams(buildBehaviorData(DeviceInfoManager.getInstance().buildCompressedPayload()));
        // Every callback only logs; there is no retry and the caller is never told the outcome.
        RestRequestManager.getInstance().request(remoteContext, new ResponseCallback<Object>() {
            @Override
            public void onError(String errCode, String s1) {
                HCLog.e(TAG, "uploadDeviceData onError:" + errCode + ":" + s1);
            }

            @Override
            public void onFail(String errCode, String s1, String s2) {
                HCLog.e(TAG, "uploadDeviceData onFail:" + errCode + ":" + s1);
            }

            @Override
            public void onSuccess(HCResponseModel<Object> hcResponseModel) {
                HCLog.e(TAG, "uploadDeviceData onSuccess");
            }
        });
    }
}
