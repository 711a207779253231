/*
 * Mutable holder for the device ID and IMEI that the statistics config carries; UBAStatManager
 * reads the device ID from it.
 */
package com.lormenia.portalapp.uba;

public class UBASdkDeviceInfo {
    private String deviceId;
    private String imei;

    public UBASdkDeviceInfo() {
        // Empty strings rather than nulls, so readers get "" until real values are set.
        this.deviceId = "";
        this.imei = "";
    }

    public UBASdkDeviceInfo(String deviceId, String imei) {
        this.deviceId = deviceId;
        this.imei = imei;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getImei() {
        return imei;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }
}
