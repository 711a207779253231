/*
 * Groups a device risk level string with its nested flag object, mapped from device_info_level and
 * device_info_tags. Gson builds the DeviceInfoTags instance from the nested JSON object.
 */
package com.lormenia.portalapp.garrador.core.model;

import com.google.gson.annotations.SerializedName;

public class DeviceRiskInfo {
    @SerializedName("device_info_level")
    private String deviceInfoLevel;
    @SerializedName("device_info_tags")
    private DeviceInfoTags deviceInfoTags;

    public String getDeviceInfoLevel() {
        return deviceInfoLevel;
    }

    /**
     * Null when the payload has no tags object.
     */
    public DeviceInfoTags getDeviceInfoTags() {
        return deviceInfoTags;
    }

    public void setDeviceInfoLevel(String deviceInfoLevel) {
        this.deviceInfoLevel = deviceInfoLevel;
    }

    public void setDeviceInfoTags(DeviceInfoTags deviceInfoTags) {
        this.deviceInfoTags = deviceInfoTags;
    }
}
