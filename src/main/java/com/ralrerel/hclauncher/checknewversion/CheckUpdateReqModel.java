/*
 * Holds the parameters of an update-check request as six string fields with plain getters and
 * setters. Nothing is validated, defaulted or derived here, so any field a caller never sets stays
 * null, and every value, numeric ones included, is passed through as text.
 */
package com.ralrerel.hclauncher.checknewversion;

import unnamed.ConsoleItem;

/**
 * 升级检查接口请求参数
 */
public class CheckUpdateReqModel implements ConsoleItem {
    /**
     * 设备imei码
     */
    private String appImeiNo;

    /**
     * 用户所在域的ID
     */
    private String domainId;

    /**
     * 设备类型
     */
    private String deviceType;

    /**
     * 会话ID
     */
    private String sessionId;

    /**
     * 当前包的versionCode
     */
    private String currentVerCode;

    /**
     * 当前bundle版本号
     */
    private String currentBundleVersion;

    public String getAppImeiNo() {
        return appImeiNo;
    }

    public String getCurrentBundleVersion() {
        return currentBundleVersion;
    }

    /**
     * The version code is kept as a String, so callers must format it themselves, and no numeric
     * comparison against another version happens in this class.
     */
    public String getCurrentVerCode() {
        return currentVerCode;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getDomainId() {
        return domainId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setAppImeiNo(String appImeiNo) {
        this.appImeiNo = appImeiNo;
    }

    public void setCurrentBundleVersion(String currentBundleVersion) {
        this.currentBundleVersion = currentBundleVersion;
    }

    public void setCurrentVerCode(String currentVerCode) {
        this.currentVerCode = currentVerCode;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setDomainId(String domainId) {
        this.domainId = domainId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }
}
