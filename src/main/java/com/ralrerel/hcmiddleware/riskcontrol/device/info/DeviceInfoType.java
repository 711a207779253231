package com.ralrerel.hcmiddleware.riskcontrol.device.info;

/**
 * 标题：本类用于上报设备信息的方式.
 */
public enum DeviceInfoType {
    /**
     * 主动上报
     */
    ACTIVE,

    /**
     * 请求上报
     */
    PASSIVE;
}
