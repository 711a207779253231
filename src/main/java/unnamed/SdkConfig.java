package unnamed;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.huawei.edata.config.SDKConstant;
import com.lormenia.portalapp.log.HCLog;

/**
 * Settings of the analytics SDK, read by UBAStatManager.init from a bundled JSON asset
 * (appParamsConfig.json): the app id and key the events are reported under, and the SDK version.
 * Values stay "" until loaded.
 */
public class SdkConfig {
    private static final SdkConfig INSTANCE = new SdkConfig();

    private String appId = "";

    private String appKey = "";

    private String sdkVersion = "";

    /**
     * The collector the statistics are uploaded to (SDKConstant.ServerConfig.serverUrl); the
     * SDK's own default stays when the asset names none.
     */
    private String serverUrl;

    public static SdkConfig getInstance() {
        return INSTANCE;
    }

    /**
     * A missing or unreadable asset keeps the values as they are.
     */
    public void loadConfig(Context context, String assetName) {
        String json = FileUtils.readAssetText(context, assetName);
        if (StringUtils.isEmpty(json)) {
            HCLog.w("SdkConfig", "no " + assetName);
            return;
        }
        try {
            SdkConfig loaded = new Gson().fromJson(json, SdkConfig.class);
            if (loaded != null) {
                appId = loaded.appId == null ? "" : loaded.appId;
                appKey = loaded.appKey == null ? "" : loaded.appKey;
                sdkVersion = loaded.sdkVersion == null ? "" : loaded.sdkVersion;
                if (!StringUtils.isEmpty(loaded.serverUrl)) {
                    SDKConstant.ServerConfig.serverUrl = loaded.serverUrl;
                }
            }
        } catch (JsonSyntaxException e) {
            HCLog.e("SdkConfig", "loadConfig occurs exception!");
        }
    }

    public String getAppId() {
        return appId;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getSdkVersion() {
        return sdkVersion;
    }
}
