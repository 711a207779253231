/*
 * Holds the common parameters sent with a network request, as a plain mutable bean with one getter
 * and one setter per field and no validation. Most fields carry the DynamicName annotation with a
 * snake_case name for serialization, but imei and ip carry none. HCRequestModel nests an instance
 * under common_data. Every field starts unset: the String fields as null and versionCode as 0.
 */
package com.lormenia.portalapp.nps.http.model;

import com.lormenia.portalapp.nps.http.util.DynamicName;

/**
 * 网络请求的公共参数
 */
public class HCCommonInfo {
    /**
     * The annotation value, not the Java field name, is the name meant for serialization, so
     * renaming the field alone does not change it.
     */
    @DynamicName("app_id")
    private String appId;   // 应用的唯一标识
    @DynamicName("app_version")
    private String appVersion;  // 应用的版本号
    @DynamicName("dev_id")
    private String devId;   // 设备的唯一标识
    @DynamicName("dev_id_create_time")
    private String devIdCreateTime; //设备标识的生成时间
    @DynamicName("dev_model")
    private String devModel;// 设备的型号
    @DynamicName("dev_name")
    private String devName; // 设备的名称
    @DynamicName("galaxy_version")
    private String galaxyVersion;
    /**
     * imei and ip have no DynamicName, so this class gives them no serialization alias.
     */
    private String imei; // 国际移动设备身份码
    private String ip; // IP 地址
    @DynamicName("mobile_brand")
    private String mobileBrand; // 手机品牌
    @DynamicName("mobile_os")
    private String mobileOS;     // 操作系统
    @DynamicName("net_type")
    private String netType; // 手机接入网络的类型
    @DynamicName("public_ip")
    private String publicIp; // 外网ip
    @DynamicName("session_id")
    private String sessionId; // 会话标识
    /**
     * This is the only primitive field, so an unset instance reports 0 rather than null, and
     * callers cannot tell an unset value from an explicit 0.
     */
    @DynamicName("version_code")
    private int versionCode; // 版本号
    /**
     * The wire name keeps the upper-case MAC, unlike the all-lower-case names of the other fields.
     */
    @DynamicName("wifi_MAC")
    private String wifiMAC; // wifi MAC地址
    @DynamicName("wifi_name")
    private String wifiName; // wifi名称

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
     * Setters store their argument as given, and null is accepted and clears the field.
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

    /**
     * Accepts any int, including negative values, because nothing checks the range.
     */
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
