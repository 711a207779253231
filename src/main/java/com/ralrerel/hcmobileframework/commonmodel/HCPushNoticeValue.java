/*
 * Holds the three string parameters of a notification-bar push action, which are set through
 * setters and read back through getters; all three start as null. Instances are Java-serializable
 * and are also ConsoleItems.
 */
package com.ralrerel.hcmobileframework.commonmodel;

import java.io.Serializable;

import unnamed.ConsoleItem;

/**
 * <p>通知栏推送通知动作参数model</p>
 */
public class HCPushNoticeValue implements ConsoleItem, Serializable {


    /**
     * A fixed serialization id keeps earlier serialized instances readable as long as the field
     * layout stays compatible.
     */
    private static final long serialVersionUID = 4180314291675015086L;
    /**
     * 通知栏推送的事件标识码
     */
    private String actionId;
    /**
     * 子分类ID
     */
    private String subCategoryId;
    /**
     * 应用ID
     */
    private String appId;

    public String getActionId() {
        return actionId;
    }

    public String getAppId() {
        return appId;
    }

    public String getSubCategoryId() {
        return subCategoryId;
    }

    public void setActionId(String actionId) {
        this.actionId = actionId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setSubCategoryId(String subCategoryId) {
        this.subCategoryId = subCategoryId;
    }

    @Override
    public String toString() {
        // Null fields print as the text null inside the quotes, for example actionId='null'.
        return "HCPushNoticeValue{" + "actionId='" + actionId + '\'' + ", subCategoryId='" + subCategoryId + '\'' + ", appId='" + appId + '\'' + '}';
    }
}
