/*
 * Resolves login-related URLs and builds a device-identity JSON string. Each URL getter reads the
 * console HCConfigModel from ConsoleConfigManager. It uses CloudConfig when there is no model or
 * the model's login URL is empty, and otherwise returns the matching model field. getDeviceInfo
 * gathers up to three identifiers from HCDeviceUtils and packs the usable ones into one JSON
 * array.
 */
package unnamed;

import android.content.Context;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcmiddleware.utils.HCDeviceUtils;
import com.ralrerel.hcmobileframework.memorycenter.model.HCConfigModel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AuthConfig {

    public static String getAppId() {
        return "YOUR_APP_ID";
    }


    /**
     * A non-empty login URL from the console config wins. A missing model or an empty URL falls
     * back to CloudConfig.
     */
    public static String getLoginUrl() {
        HCConfigModel hcConfigModel = ConsoleConfigManager.getInstance().getConfigModel();
        if (hcConfigModel == null) {
            return CloudConfig.getInstance().getLoginUrl();
        }
        return StringUtils.isEmpty(hcConfigModel.getLoginUrl()) ? CloudConfig.getInstance().getLoginUrl() :
                hcConfigModel.getLoginUrl();
    }

    /**
     * Whether the model's redirect URL is used depends on the model's login URL, not on the
     * redirect URL itself. A model with a login URL but no redirect URL therefore returns its
     * empty or null redirect value.
     */
    public static String getLoginRedirectUrl() {
        HCConfigModel hcConfigModel = ConsoleConfigManager.getInstance().getConfigModel();
        if (hcConfigModel == null) {
            return CloudConfig.getInstance().getRedirectUrl();
        }
        return StringUtils.isEmpty(hcConfigModel.getLoginUrl()) ? CloudConfig.getInstance().getRedirectUrl() :
                hcConfigModel.getLoginRedirectUrl();
    }

    /**
     * The phone reset URL follows the model only when the model has a non-empty login URL.
     */
    public static String getForgetPwdPhoneUrl() {
        HCConfigModel hcConfigModel = ConsoleConfigManager.getInstance().getConfigModel();
        if (hcConfigModel == null) {
            return CloudConfig.getInstance().getPersonalForgetPwdUrl();
        }
        return StringUtils.isEmpty(hcConfigModel.getLoginUrl()) ? CloudConfig.getInstance().getPersonalForgetPwdUrl() :
                hcConfigModel.getFpwdPUrl();
    }

    public static String getForgetPwdEmailUrl() {
        HCConfigModel hcConfigModel = ConsoleConfigManager.getInstance().getConfigModel();
        if (hcConfigModel == null) {
            return CloudConfig.getInstance().getEForgetPwdUrl();
        }
        // Same rule again: an empty model login URL means CloudConfig is used.
        return StringUtils.isEmpty(hcConfigModel.getLoginUrl()) ? CloudConfig.getInstance().getEForgetPwdUrl() :
                hcConfigModel.getFpwdEUrl();
    }

    /**
     * 获取设备信息（phone为首选，uuid次选
     * @param context context
     * @return deviceInfo
     */
    public static String getDeviceInfo(Context context) {
        // Each identifier is kept only if it is non-empty and not the literal "unknown". Kept
        // entries take consecutive array slots in the order phone, uuid, sn.
        String phone = HCDeviceUtils.getDeviceId(context);
        String uuid = HCDeviceUtils.getDevUUID(context);
        String sn = HCDeviceUtils.getSN();
        JSONObject deviceInfoJson = new JSONObject();
        // idx holds the last filled slot and stays -1 when nothing was kept, so the method returns
        // null instead of an empty array. Example: with an empty phone and valid uuid and sn, uuid
        // goes to slot 0 and sn to slot 1, giving
        // {"deviceInfo":[{"deviceType":"6",...},{"deviceType":"8",...}]}.
        int idx = -1;
        try {
            JSONArray jsonArray = new JSONArray();
            // 0 phone
            if (!StringUtils.isEmpty(phone) && !"unknown".equals(phone)) {
                idx++;
                JSONObject phoneObj = new JSONObject();
                phoneObj.put("deviceType", "0");
                phoneObj.put("deviceID", phone);
                jsonArray.put(idx, phoneObj);
            }
            // 6 uuid
            if (!StringUtils.isEmpty(uuid) && !"unknown".equals(uuid)) {
                idx++;
                JSONObject uuidObj = new JSONObject();
                uuidObj.put("deviceType", "6");
                uuidObj.put("deviceID", uuid);
                jsonArray.put(idx, uuidObj);
            }
            // 8 sn
            if (!StringUtils.isEmpty(sn) && !"unknown".equals(sn)) {
                idx++;
                JSONObject snObj = new JSONObject();
                snObj.put("deviceType", "8");
                snObj.put("deviceID", sn);
                jsonArray.put(idx, snObj);
            }
            if (idx < 0) {
                return null;
            }
            deviceInfoJson.put("deviceInfo", jsonArray);
        } catch (JSONException e) {
            HCLog.e("HwIdUtils", "getDeviceInfo exception ");
            return null;
        }

        return String.valueOf(deviceInfoJson);
    }
}
