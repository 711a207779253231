/*
 * Collects network configuration for the bridge through setters: app version name and code, device
 * id, a gray cookie, the server address and an HTTPS debug flag. The class has no getters and does
 * no validation, so each field keeps whatever was last set, and fields that were never set stay
 * null, or false for the flag.
 */
package com.ralrerel.arkuix.domain.entity.bridge;

import unnamed.DataModel;

/**
 * desc : 网络配置参数
 */
public class BridgeAppNetConfigParams implements DataModel {

    /**
     * app版本名
     */
    private String appVersion;
    /**
     * 设备id
     */
    private String deviceId;
    /**
     * 灰度cookie
     */
    private String grayCookie;
    /**
     * https抓包
     */
    private boolean isHttpsDebug;
    /**
     * 服务器地址
     */
    private String serverUrl;
    /**
     * app版本号
     */
    private String versionCode;

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setGrayCookie(String grayCookie) {
        this.grayCookie = grayCookie;
    }

    /**
     * The parameter is named httpsDebug, but it is stored in isHttpsDebug, the field that holds
     * the flag.
     */
    public void setHttpsDebug(boolean httpsDebug) {
        isHttpsDebug = httpsDebug;
    }

    public void setServerUrl(String serverUrl) {
        this.serverUrl = serverUrl;
    }

    /**
     * versionCode is kept as a String, alongside appVersion.
     */
    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

}
