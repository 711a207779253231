/*
 * Links a urlRegular string to an app named by appId and appName. All three are mutable strings
 * that stay null until set, and toString prints them quoted in declaration order.
 */
package com.ralrerel.hcmobileframework.memorycenter.model;

import unnamed.ConsoleItem;

public class UrlMappingModel implements ConsoleItem {

    /**
     * Kept as a raw string; nothing here compiles it or checks that it is a valid pattern.
     */
    private String urlRegular;

    private String appId;

    private String appName;

    public String getAppId() {
        return appId;
    }

    public String getAppName() {
        return appName;
    }

    public String getUrlRegular() {
        return urlRegular;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setUrlRegular(String urlRegular) {
        this.urlRegular = urlRegular;
    }

    @Override
    public String toString() {
        return "UrlMappingModel{" + "urlRegular='" + this.urlRegular + '\'' + ", appId='"
                + this.appId + '\'' + ", appName='" + this.appName + '\'' + '}';
    }
}
