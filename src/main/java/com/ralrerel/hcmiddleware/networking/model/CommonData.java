/*
 * Device and client details sent as the common_data part of BizData, held as plain fields with
 * getters and setters and no other logic. Only some fields carry @SerializedName, so under Gson's
 * default naming the JSON mixes snake_case keys such as dev_id, mobile_os and public_ip with
 * camelCase keys such as sessionId, netType and wifiMAC. It declares every HCCommonInfo field plus
 * publicIp and index, 18 fields in all.
 */
package com.ralrerel.hcmiddleware.networking.model;

import com.google.gson.annotations.SerializedName;

import unnamed.BaseModel;

/**
 * Suppresses every compiler and lint warning for the whole class, so none are reported for any of
 * its members.
 */
@SuppressWarnings("all")
public class CommonData implements BaseModel {
    /**
     * 设备ID
     */
    @SerializedName("dev_id")
    private String devId;
    /**
     * 手机品牌
     */
    @SerializedName("mobile_brand")
    private String mobileBrand;
    /**
     * 应用版本
     */
    @SerializedName("app_version")
    private String appVersion;
    /**
     * 版本号
     */
    @SerializedName("version_code")
    private int versionCode;
    /**
     * sessionID
     */
    private String sessionId;
    /**
     * IMEI
     */
    private String imei;
    /**
     * 创建DevID的时间
     */
    private String devIdCreateTime;
    /**
     * 设备ip
     */
    private String ip;
    /**
     * 手机操作系统
     */
    @SerializedName("mobile_os")
    private String mobileOS;
    /**
     * 网络类型
     */
    private String netType;
    /**
     * wifi名称
     */
    private String wifiName;
    /**
     * wifi MAC
     */
    private String wifiMAC;
    /**
     * 应用的ID
     */
    private String appId;
    private String galaxyVersion;
    /**
     * 设备名称
     */
    @SerializedName("dev_name")
    private String devName;
    /**
     * 设备型号
     */
    @SerializedName("dev_model")
    private String devModel;
    /**
     * 公网IP
     */
    @SerializedName("public_ip")
    private String publicIp;
    private String index;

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

    public String getIndex() {
        return index;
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

    public String getPublicIp() {
        return publicIp;
    }

    public String getSessionId() {
        return sessionId;
    }

    /**
     * versionCode is a primitive int, so it reads 0 when never set or absent from the JSON, and
     * that cannot be told apart from a real 0.
     */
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

    public void setIndex(String index) {
        this.index = index;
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

    @Override
    public String toString() {
        // Lists all 18 fields in declaration order. A null String prints as 'null' inside quotes,
        // which looks the same as the text null.
        return "CommonData{" + "devId='" + devId + '\'' + ", mobileBrand='" + mobileBrand + '\'' + ", appVersion='" + appVersion + '\'' + ", " +
                "versionCode=" + versionCode + ", sessionId='" + sessionId + '\'' + ", imei='" + imei + '\'' + ", devIdCreateTime='" + devIdCreateTime + '\'' +
                ", ip='" + ip + '\'' + ", mobileOS='" + mobileOS + '\'' + ", netType='" + netType + '\'' + ", wifiName='" + wifiName + '\'' + ", wifiMAC='" +
                wifiMAC + '\'' + ", appId='" + appId + '\'' + ", galaxyVersion='" + galaxyVersion + '\'' + ", devName='" + devName + '\'' + ", devModel='" +
                devModel + '\'' + ", publicIp='" + publicIp + '\'' + ", index='" + index + '\'' + '}';
    }
}
