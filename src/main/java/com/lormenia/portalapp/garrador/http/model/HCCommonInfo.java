/*
 * Carries device, network and app facts as one mutable bean, with a getter and setter per field
 * and a toString that prints every field. Most fields carry a snake_case key in @DynamicName, but
 * ip and imei carry none. HCRequestModel holds one of these in its commonInfo field, marked
 * common_data.
 */
package com.lormenia.portalapp.garrador.http.model;

import com.lormenia.portalapp.garrador.http.util.DynamicName;

public class HCCommonInfo {
    @DynamicName("dev_id")
    private String devId;
    /**
     * ip and publicIp are separate fields, and nothing here derives one from the other.
     */
    private String ip;
    @DynamicName("public_ip")
    private String publicIp;
    @DynamicName("mobile_brand")
    private String mobileBrand;
    @DynamicName("app_version")
    private String appVersion;
    @DynamicName("mobile_os")
    private String mobileOS;
    /**
     * versionCode is the only int field, so a bean that was never filled reports 0 here while
     * every other field reports null.
     */
    @DynamicName("version_code")
    private int versionCode;
    private String imei;
    @DynamicName("dev_name")
    private String devName;
    @DynamicName("dev_model")
    private String devModel;
    /**
     * This sessionId is separate from HCRemoteContext.sessionId, and nothing in this class copies
     * between them.
     */
    @DynamicName("session_id")
    private String sessionId;
    @DynamicName("dev_id_create_time")
    private String devIdCreateTime;
    @DynamicName("net_type")
    private String netType;
    @DynamicName("wifi_name")
    private String wifiName;
    /**
     * wifi_MAC is the only key here with upper-case letters; every other key is all lower case.
     */
    @DynamicName("wifi_MAC")
    private String wifiMAC;
    @DynamicName("app_id")
    private String appId;
    @DynamicName("galaxy_version")
    private String galaxyVersion;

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

    public String getPublicIp() {
        return publicIp;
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

    /**
     * Setters do no checks, so null and empty strings are stored exactly as given.
     */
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

    @Override
    public String toString() {
        // Each String is wrapped in single quotes and an unset one prints as the word null, so a
        // fresh bean gives devId='null', ip='null' and so on, with versionCode=0 printed without
        // quotes. The label at the front reads HCNewCommonInfo, not the class name.
        return "HCNewCommonInfo{" +
                "devId='" + devId + '\'' +
                ", ip='" + ip + '\'' +
                ", publicIp='" + publicIp + '\'' +
                ", mobileBrand='" + mobileBrand + '\'' +
                ", appVersion='" + appVersion + '\'' +
                ", mobileOS='" + mobileOS + '\'' +
                ", versionCode=" + versionCode +
                ", imei='" + imei + '\'' +
                ", devName='" + devName + '\'' +
                ", devModel='" + devModel + '\'' +
                ", sessionId='" + sessionId + '\'' +
                ", devIdCreateTime='" + devIdCreateTime + '\'' +
                ", netType='" + netType + '\'' +
                ", wifiName='" + wifiName + '\'' +
                ", wifiMAC='" + wifiMAC + '\'' +
                ", appId='" + appId + '\'' +
                ", galaxyVersion='" + galaxyVersion + '\'' +
                '}';
    }
}
