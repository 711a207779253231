/*
 * Gson-mapped body of a device-list response, holding one page of devices and the server-side
 * total that drives paging.
 */
package com.ralrerel.hcmine.ui.activity.safeprotect.devicemanage;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import unnamed.ConsoleItem;

/**
 * 设备列表的响应结果
 */
public class HCDeviceListBean implements ConsoleItem {
    /**
     * 设备列表
     */
    private List<HCDevice> devices;

    /**
     * 设备总数
     */
    @SerializedName("total_count")
    private int totalCount = 0;

    public List<HCDevice> getDevices() {
        return devices;
    }

    /**
     * Stays 0 when the response has no total_count key, because the field initializer supplies the
     * value.
     */
    public int getTotalCount() {
        return totalCount;
    }

    public void setDevices(List<HCDevice> devices) {
        this.devices = devices;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
