/*
 * Pairs a device id with an IMEI string. Both are set only by the constructor, since the class has
 * no setters, and neither is checked for null.
 */
package com.lormenia.portalapp.garrador.core.model;

public class GarraDorDeviceInfo {
    private String deviceId;
    private String imei;

    public GarraDorDeviceInfo(String deviceId, String imei) {
        this.deviceId = deviceId;
        this.imei = imei;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getImei() {
        return imei;
    }
}
