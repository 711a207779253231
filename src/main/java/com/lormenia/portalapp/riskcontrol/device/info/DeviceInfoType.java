/*
 * Tags each collector as either polled (ACTIVE, value 0) or event-driven (PASSIVE, value 1), with
 * a string label matching the constant name.
 */
package com.lormenia.portalapp.riskcontrol.device.info;

/**
 * 设备信息采集类型，目前仅支持主动采集与被动采集；
 */
public enum DeviceInfoType {
    // 主动采集；
    ACTIVE("ACTIVE", 0),

    // 被动采集；
    PASSIVE("PASSIVE", 1);

    DeviceInfoType(String label, int value) {
        this.label = label;
        this.value = value;
    }

    public String label;

    public int value;
}
