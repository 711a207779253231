/*
 * Wraps the list of product booths parsed from JSON.
 */
package com.ralrerel.hcmobileframework.commonservice.datamodel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import unnamed.ConsoleItem;

/**
 * 所有云产品展位数据model
 */
public class HCAllProductBoothData implements ConsoleItem {

    /**
     * Gson accepts either the cloud_services key or the tools key for this list; when writing, it
     * uses only cloud_services.
     */
    @SerializedName(value = "cloud_services", alternate = {"tools"})
    private List<HCCommonBooth> commonBoothList;

    public List<HCCommonBooth> getCommonBoothList() {
        return commonBoothList;
    }

    public void setCommonBoothList(List<HCCommonBooth> commonBoothList) {
        this.commonBoothList = commonBoothList;
    }
}
