/*
 * Device and client details carried as commonInfo in HCRequestModel, held as plain fields with
 * getters and setters. No field has @SerializedName, so under Gson's default naming every JSON key
 * equals its Java field name, such as devId and mobileOS, where CommonData uses dev_id and
 * mobile_os. It declares 16 fields: the same as CommonData without publicIp and index.
 */
package com.ralrerel.hcmiddleware.networking.model;

import unnamed.BaseModel;

/**
 * Suppresses every compiler and lint warning for the whole class.
 */
@SuppressWarnings("all")
public class HCCommonInfo implements BaseModel {
    private String devId;

    private String mobileBrand;

    private String appVersion;

    /**
     * A primitive int, so it holds 0 when never set or missing from the input, with no separate
     * "unset" state.
     */
    private int versionCode;

    private String sessionId;

    private String imei;

    private String devIdCreateTime;

    private String ip;

    private String mobileOS;

    private String netType;

    private String wifiName;

    private String wifiMAC;

    private String appId;

    private String galaxyVersion;

    private String devName;

    private String devModel;

    public String getAppId() {
        return appId;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getDevId() {
        return devId;
    }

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

    public String getImei() {
        return imei;
    }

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

    public String getSessionId() {
        return sessionId;
    }

    public int getVersionCode() {
        return versionCode;
    }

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

    @Override
    public String toString() {
        // Lists all 16 fields in declaration order. Null Strings print as 'null' inside quotes, so
        // a real text value null looks the same.
        return "HCCommonInfo{" + "devId='" + devId + '\'' + ", mobileBrand='" + mobileBrand + '\'' + ", appVersion='" + appVersion + '\'' + ", versionCode=" +
                versionCode + ", sessionId='" + sessionId + '\'' + ", imei='" + imei + '\'' + ", devIdCreateTime='" + devIdCreateTime + '\'' + ", ip='" + ip +
                '\'' + ", mobileOS='" + mobileOS + '\'' + ", netType='" + netType + '\'' + ", wifiName='" + wifiName + '\'' + ", wifiMAC='" + wifiMAC + '\'' +
                ", appId='" + appId + '\'' + ", galaxyVersion='" + galaxyVersion + '\'' + ", devName='" + devName + '\'' + ", devModel='" + devModel + '\'' + '}';
    }
}
