package com.ralrerel.hcmessage.domain.model.vo;

import java.io.Serializable;

import unnamed.ConsoleItem;

public class PushNoticeVO implements ConsoleItem, Serializable {

    /**
     * A fixed serialVersionUID keeps previously serialized instances readable while the field
     * layout stays compatible. Change it only to break that compatibility deliberately.
     */
    private static final long serialVersionUID = 4180314291675015086L;
    private String actionId;
    private String subCategoryId;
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
        // The printed label does not follow the class name. Null fields print as the text null.
        return "HCPushNoticeValue{" +
                "actionId='" + actionId + '\'' +
                ", subCategoryId='" + subCategoryId + '\'' +
                ", appId='" + appId + '\'' +
                '}';
    }
}
