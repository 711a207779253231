/*
 * Describes one product entry inside a booth. It holds an id, an icon URL, a title, nested
 * application info and several descriptive strings parsed from JSON, plus an isChecked flag that
 * tracks selection state. Plain getters and setters expose every field.
 */
package com.ralrerel.hcmobileframework.commonservice.datamodel;

import com.google.gson.annotations.SerializedName;
import com.ralrerel.hcmobileframework.boothcenter.model.HCApplicationInfo;

import java.io.Serializable;

import unnamed.ConsoleItem;

/**
 * 描述：工作台云产品对象
 */
public class HCCommonProduct implements ConsoleItem, Serializable {


    /**
     * Fixed serialization id. Java serialization also writes applicationInfo, so a non-null value
     * must be Serializable or the write throws NotSerializableException.
     */
    private static final long serialVersionUID = -7017821918093748506L;
    /**
     * ID
     */
    private String id;

    /**
     * URL
     */
    @SerializedName("icon_url")
    private String iconUrl;

    private String title;

    /**
     * The JSON key application maps to this field; the unannotated fields use their own names as
     * keys.
     */
    @SerializedName("application")
    private HCApplicationInfo applicationInfo;
    private String type;
    private String mode;

    /**
     * 上线时间
     */
    private String onlineTime;

    private String resNumber;
    /**
     * 是否已被勾选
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

    /**
     * isChecked is false on a fresh object and also when the JSON lacks the key, because it is a
     * primitive boolean.
     */
    public boolean isChecked() {
        return isChecked;
    }


    public void setApplicationInfo(HCApplicationInfo applicationInfo) {
        this.applicationInfo = applicationInfo;
    }

    /**
     * The setter is named setChecked while the field is isChecked; Gson keys off the field name,
     * not these accessors.
     */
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
