package com.ralrerel.hcmine.ui.activity.safeprotect.devicemanage;

import com.google.gson.annotations.SerializedName;

import unnamed.ConsoleItem;

/**
 * A device the account has logged in on: its record id (for deletion), the device's own id, its
 * name, model and system, and when it was last used.
 */
public class HCDevice implements ConsoleItem {
    private String id;

    @SerializedName("device_id")
    private String deviceId;

    @SerializedName("device_name")
    private String deviceName;

    @SerializedName("device_model")
    private String deviceModel;

    @SerializedName("mobile_os")
    private String mobileOS;

    @SerializedName("login_time")
    private String loginTime;

    public String getId() {
        return id;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public String getMobileOS() {
        return mobileOS;
    }

    public String getLoginTime() {
        return loginTime;
    }
}
