/*
 * Base request context holding an Android context, version info, base URL and custom headers;
 * HCRemoteContext extends it. The getters for app version, version code and base URL fall back to
 * device or global config values when nothing was set. Because of this, setContext should be
 * called before the version getters if they are relied on to fall back.
 */
package com.lormenia.portalapp.network.service.model;

import android.content.Context;

import com.lormenia.portalapp.foundation.DeviceUtils;

import java.util.Map;

import unnamed.NetworkConfigManager;
import unnamed.StringUtils;

/**
 * 网络上下文
 */
public class NetworkContext {

    /**
     * -1 marks versionCode as unset, so calling setVersionCode(-1) also brings back the device
     * lookup.
     */
    private static final int INVALID_CODE = -1;
    private Context context;
    private int versionCode = INVALID_CODE;
    private String appVersion;
    private String baseUrl;
    private Map<String, String> customHeaderMap;

    public String getAppVersion() {
        // A null or empty appVersion falls back to the version name that DeviceUtils reads from
        // the stored context.
        if (StringUtils.isEmpty(appVersion)) {
            return DeviceUtils.getVersionName(context);
        }
        return appVersion;
    }

    public String getBaseUrl() {
        // A null or empty baseUrl falls back to the server URL from NetworkConfigManager, which is
        // read again on every call rather than cached.
        if (StringUtils.isEmpty(baseUrl)) {
            return NetworkConfigManager.getInstance().getServerUrl();
        }
        return baseUrl;
    }

    public Context getContext() {
        return context;
    }

    public Map<String, String> getCustomHeaderMap() {
        return customHeaderMap;
    }

    public int getVersionCode() {
        if (versionCode == INVALID_CODE) {
            return DeviceUtils.getVersionCode(context);
        }
        return versionCode;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setCustomHeaderMap(Map<String, String> customHeaderMap) {
        this.customHeaderMap = customHeaderMap;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }
}
