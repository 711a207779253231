/*
 * Builds the JSON body for a remote request. resolve gathers the biz code, API version, business
 * params, device and app common info, and user common info into an HCRequestModel. It serializes
 * the model with a Gson whose field naming depends on whether the request is a specification
 * interface. It calls buildCommonInfo and resolveUserCommonInfo for the common parts. For a logout
 * request it also changes UserDataCenter, either using up stored delete-account info or resetting
 * local user data.
 */
package unnamed;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lormenia.portalapp.foundation.DeviceUtils;
import com.lormenia.portalapp.log.HCLog;
import com.lormenia.portalapp.network.service.HCRemoteContext;
import com.lormenia.portalapp.network.service.model.HCCommonInfo;
import com.lormenia.portalapp.network.service.model.HCRequestModel;
import com.lormenia.portalapp.network.service.model.HCUserCommonInfo;
import com.ralrerel.hcmiddleware.networking.model.HCDeleteAccountCommonInfo;
import com.ralrerel.hcmiddleware.utils.HCDeviceUtils;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * build data for remote-request body
 */

public class RequestBodyGenerator implements RemoteContextNameResolver {
    @Override
    public String resolve(HCRemoteContext remoteContext) {
        HCRequestModel requestModel = new HCRequestModel();
        requestModel.setBizCode(remoteContext.getBizCode());
        requestModel.setApiVersion(remoteContext.getReqApiVersion());

        // business data convert by Gson
        Gson jsonHelper = new GsonBuilder()
                .disableHtmlEscaping()
                .setFieldNamingStrategy(new SpecificationTypeAdapter(remoteContext.isSpecificationInterface()))
                .create();
        // Other param types, such as maps or beans, are passed to Gson unchanged.
        Object bizData = remoteContext.getParams();

        try {
            // org.json arrays and objects are re-parsed into Gson trees so they are written as
            // plain JSON rather than by reflecting over the org.json objects.
            if (bizData instanceof JSONObject) {
                bizData = jsonHelper.fromJson(bizData.toString(), JsonObject.class);
            } else if (bizData instanceof JSONArray) {
                bizData = jsonHelper.fromJson(bizData.toString(), JsonArray.class);
            }
        } catch (Exception e) {
            // If parsing fails, the original params object is still sent.
            HCLog.e("HCBodyGenerator", "fromJson occurs exception!");
        }

        requestModel.setBizData(bizData);

        // common info
        HCCommonInfo commonInfo = buildCommonInfo(AppContextHolder.getInstance().getContext(), remoteContext);
        requestModel.setCommonInfo(commonInfo);

        // user common info
        if (!"11032".equals(remoteContext.getBizCode())) {
            // Requests with biz code "11032" go without user common info.
            requestModel.setUserCommonInfo(resolveUserCommonInfo(remoteContext));
        }

        // logout
        if ("logout".equals(remoteContext.getBizCode())) {
            // Stored delete-account info overrides the user ids and session id for this logout. It
            // is cleared right after, so only one request uses it.
            HCDeleteAccountCommonInfo deleteAccountInfo = UserDataCenter.getInstance().getDeleteAccountInfo();
            if (deleteAccountInfo != null) {
                HCUserCommonInfo userCommonInfo = new HCUserCommonInfo();
                userCommonInfo.setProjectId(deleteAccountInfo.getProjectId());
                userCommonInfo.setDomainId(deleteAccountInfo.getDomainId());
                userCommonInfo.setUserId(deleteAccountInfo.getUserId());
                requestModel.setUserCommonInfo(userCommonInfo);

                commonInfo.setSessionId(deleteAccountInfo.getSessionId());
                requestModel.setCommonInfo(commonInfo);

                UserDataCenter.getInstance().setDeleteAccountInfo(null);
            } else {
                // With no stored delete-account info, local user data is reset instead.
                markLoggedOut();
            }
        }

        // Serializing with the same Gson applies its naming strategy to the whole model. It also
        // leaves characters like "<" and "=" unescaped.
        return jsonHelper.toJson(requestModel);
    }

    /**
     * build the common info for remote-request
     *
     * @param context       context
     * @param remoteContext remote context
     * @return common info
     */
    public final HCCommonInfo buildCommonInfo(Context context, HCRemoteContext remoteContext) {
        HCCommonInfo commonInfo = new HCCommonInfo();

        commonInfo.setDevId(HCDeviceUtils.getDeviceId(context));
        commonInfo.setMobileBrand(DeviceUtils.getDeviceBrand() + "," + DeviceUtils.getSystemModel());
        commonInfo.setAppVersion(remoteContext.getAppVersion());
        commonInfo.setVersionCode(remoteContext.getVersionCode());
        // Falls back to the recently stored session id when the request context has none.
        commonInfo.setSessionId(StringUtils.isEmpty(remoteContext.getSessionId()) ? UserDataCenter.getInstance().getRecentSessionId() : remoteContext.getSessionId());
        commonInfo.setImei(HCDeviceUtils.getImei(context));
        // The device-id creation time is always sent empty, and the galaxy version is fixed at
        // "1.0.0".
        commonInfo.setDevIdCreateTime("");
        commonInfo.setIp(HCDeviceUtils.getIpAddress(context));
        commonInfo.setMobileOS("android");
        commonInfo.setNetType(DeviceUtils.getNetType(context));
        commonInfo.setWifiName(HCDeviceUtils.getWifiSSID(context));
        commonInfo.setAppId(DeviceUtils.getAppPackageName(context));
        commonInfo.setGalaxyVersion("1.0.0");
        commonInfo.setDevModel(DeviceUtils.getSystemModel());
        commonInfo.setDevName(DeviceUtils.getDeviceBrand());

        return commonInfo;
    }

    /**
     * resolve user info
     *
     * @param requestInfo request info
     * @return user relative info
     */
    public final HCUserCommonInfo resolveUserCommonInfo(HCRemoteContext requestInfo) {
        // user common info
        if (requestInfo.getUserCommonInfo() != null) {
            // User info supplied by the caller takes precedence over values from UserDataCenter.
            return requestInfo.getUserCommonInfo();
        }
        HCUserCommonInfo userCommonInfo = new HCUserCommonInfo();
        userCommonInfo.setUserId(UserDataCenter.getInstance().getRecentLoginUserId());
        userCommonInfo.setProjectId(UserDataCenter.getInstance().getProjectId());
        userCommonInfo.setDomainId(UserDataCenter.getInstance().getDomainId());

        return userCommonInfo;
    }

    /**
     * mark user as logged out
     */
    public final void markLoggedOut() {
        // Passes true to resetUserData.
        UserDataCenter.getInstance().resetUserData(true);
    }
}
