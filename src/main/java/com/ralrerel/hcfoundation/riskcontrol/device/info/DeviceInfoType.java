package com.ralrerel.hcfoundation.riskcontrol.device.info;

/**
 * class desc:device info type
 */
public enum DeviceInfoType {

    /**
     * These are the only two kinds of device info; there is no other value.
     */
    ACTIVE,

    PASSIVE;
}
