/*
 * Read-only counterpart of HCIntelligentAdBiDO with the same four fields and JSON keys. It has
 * private fields, no setters and no constructor arguments, so values can only arrive through
 * reflection-based deserialization such as Gson.
 */
package com.ralrerel.hcmobileframework.boothcenter.vo;

import com.google.gson.annotations.SerializedName;

import unnamed.DataModel;

/**
 * @describe 智能广告bi埋点需要的信息模型
 */
public class HCIntelligentAdBiVO implements DataModel {

    @SerializedName("ad_activity")
    private String adActivity;

    /**
     * The key ad_assetid fills adAssetId.
     */
    @SerializedName("ad_assetid")
    private String adAssetId;

    @SerializedName("ad_plan")
    private String adPlan;

    @SerializedName("ad_space")
    private String adSpace;

    public String getAdActivity() {
        return adActivity;
    }

    public String getAdAssetId() {
        return adAssetId;
    }

    public String getAdPlan() {
        return adPlan;
    }

    public String getAdSpace() {
        return adSpace;
    }
}
