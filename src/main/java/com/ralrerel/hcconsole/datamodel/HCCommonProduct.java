/*
 * Serializable data holder for one product entry, read from JSON by Gson and then kept and updated
 * by the UI. Two fields take explicit JSON key names. The rest are plain strings plus a selection
 * flag, set only through the setters. There is no logic.
 */
package com.ralrerel.hcconsole.datamodel;

import com.google.gson.annotations.SerializedName;
import unnamed.DataModel;
import com.ralrerel.hcmobileframework.boothcenter.model.HCApplicationInfo;

import java.io.Serializable;

/**
 * 常用产品
 */
public class HCCommonProduct implements DataModel, Serializable {
    private static final long serialVersionUID = -7017821918093748506L;

    /**
     * Gson fills this from the JSON key "application" instead of a key matching the field name.
     */
    @SerializedName(value = "application")
    private HCApplicationInfo applicationInfo;
    /**
     * Mapped from the snake_case key "icon_url"; the adapter passes this URL to the image loader.
     */
    @SerializedName(value = "icon_url")
    private String iconUrl;
    private String id;
    private String mode;
    private String onlineTime;
    private String title;
    private String type;
    private String resNumber;
    /**
     * Only primitive field, so it starts false when a product is created. The accessors are named
     * isChecked/setChecked, so bean-style tools see a property called checked rather than
     * isChecked.
     */
    private boolean isChecked;

    public HCApplicationInfo getApplicationInfo() {
        return applicationInfo;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getId() {
        return id;
    }

    public String getMode() {
        return mode;
    }

    public String getOnlineTime() {
        return onlineTime;
    }

    public String getResNumber() {
        return resNumber;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setApplicationInfo(HCApplicationInfo applicationInfo) {
        this.applicationInfo = applicationInfo;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setOnlineTime(String onlineTime) {
        this.onlineTime = onlineTime;
    }

    public void setResNumber(String resNumber) {
        this.resNumber = resNumber;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }
}
