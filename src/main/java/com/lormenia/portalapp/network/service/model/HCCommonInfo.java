/*
 * Holds device, app and network details for a request, such as app version and code, device id,
 * model and name, brand, OS, network type, IP addresses, IMEI, and Wi-Fi name and MAC.
 * HCRequestModel carries it as common_data. Fifteen of the seventeen fields have an underscored
 * DynamicName; ip and imei have none. Accessors store and return values without checks or
 * conversion.
 */
package com.lormenia.portalapp.network.service.model;

import com.lormenia.portalapp.network.service.model.dynamic.DynamicName;

/**
 * 请求公共参数信息类
 */
public class HCCommonInfo {
    /**
     * galaxy版本号信息
     */
    @DynamicName("galaxy_version")
    private String galaxyVersion;
    /**
     * 会话id
     */
    @DynamicName("session_id")
    private String sessionId;
    /**
     * 手机品牌
     */
    @DynamicName("mobile_brand")
    private String mobileBrand;
    /**
     * 手机操作系统
     */
    @DynamicName("mobile_os")
    private String mobileOS;
    /**
     * 设备id生成时间
     */
    @DynamicName("dev_id_create_time")
    private String devIdCreateTime;
    /**
     * 版本号码信息
     */
    @DynamicName("app_version")
    private String appVersion;
    /**
     * 网络类型
     */
    @DynamicName("net_type")
    private String netType;
    /**
     * 设备机型
     */
    @DynamicName("dev_model")
    private String devModel;
    /**
     * 版本编码信息
     */
    @DynamicName("version_code")
    private int versionCode;
    /**
     * 设备名称
     */
    @DynamicName("dev_name")
    private String devName;
    /**
     * 应用id
     */
    @DynamicName("app_id")
    private String appId;
    /**
     * 设备id
     */
    @DynamicName("dev_id")
    private String devId;
    /**
     * ip地址
     */
    private String ip;
    /**
     * 公共ip地址
     */
    @DynamicName("public_ip")
    private String publicIp;
    /**
     * IMEI
     */
    private String imei;
    /**
     * Wi-Fi网络名称
     */
    @DynamicName("wifi_name")
    private String wifiName;
    /**
     * Wi-Fi物理网卡地址
     */
    @DynamicName("wifi_MAC")
    private String wifiMAC;

    public String getAppId() {
        return appId;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getDevId() {
        return devId;
    }

    /**
     * The creation time is kept as a String rather than a number, so its format is whatever the
     * caller sets.
     */
    public String getDevIdCreateTime() {
        return devIdCreateTime;
    }

    public String getDevModel() {
        return devModel;
    }

    public String getDevName() {
        return devName;
    }

    public String getGalaxyVersion() {
        return galaxyVersion;
    }

    /**
     * imei has no DynamicName annotation, unlike most fields in this class.
     */
    public String getImei() {
        return imei;
    }

    /**
     * ip has no DynamicName, while publicIp maps to public_ip; the two values are stored
     * independently.
     */
    public String getIp() {
        return ip;
    }

    public String getMobileBrand() {
        return mobileBrand;
    }

    public String getMobileOS() {
        return mobileOS;
    }

    public String getNetType() {
        return netType;
    }

    public String getPublicIp() {
        return publicIp;
    }

    /**
     * Separate from the sessionId in HCRemoteContext; nothing in this class fills one from the
     * other.
     */
    public String getSessionId() {
        return sessionId;
    }

    /**
     * Returns 0 when never set, because the field is a primitive int with no initializer.
     * NetworkContext, by contrast, uses -1 to mark its version code as unset and then falls back
     * to the device value.
     */
    public int getVersionCode() {
        return versionCode;
    }

    /**
     * Its DynamicName, wifi_MAC, keeps the upper-case MAC, unlike the other names in this class,
     * which are all lower case.
     */
    public String getWifiMAC() {
        return wifiMAC;
    }

    public String getWifiName() {
        return wifiName;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setDevId(String devId) {
        this.devId = devId;
    }

    public void setDevIdCreateTime(String devIdCreateTime) {
        this.devIdCreateTime = devIdCreateTime;
    }

    public void setDevModel(String devModel) {
        this.devModel = devModel;
    }

    public void setDevName(String devName) {
        this.devName = devName;
    }

    public void setGalaxyVersion(String galaxyVersion) {
        this.galaxyVersion = galaxyVersion;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setMobileBrand(String mobileBrand) {
        this.mobileBrand = mobileBrand;
    }

    public void setMobileOS(String mobileOS) {
        this.mobileOS = mobileOS;
    }

    public void setNetType(String netType) {
        this.netType = netType;
    }

    public void setPublicIp(String publicIp) {
        this.publicIp = publicIp;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public void setWifiMAC(String wifiMAC) {
        this.wifiMAC = wifiMAC;
    }

    public void setWifiName(String wifiName) {
        this.wifiName = wifiName;
    }

}
