/*
 * Gson data holder for one list of booths. The JSON key "cloud_services" fills the list, and
 * "tools" is accepted as an alternate name for the same list.
 */
package com.ralrerel.hcconsole.datamodel;

import com.google.gson.annotations.SerializedName;
import unnamed.DataModel;

import java.util.List;

/**
 * 云服务产品实体列表
 */
public class HCAllProductBoothData implements DataModel {
    @SerializedName(value = "cloud_services", alternate = {"tools"})
    private List<HCCommonBooth> commonBoothList;

    public List<HCCommonBooth> getCommonBoothList() {
        return commonBoothList;
    }

    public void setCommonBoothList(List<HCCommonBooth> commonBoothList) {
        this.commonBoothList = commonBoothList;
    }
}
