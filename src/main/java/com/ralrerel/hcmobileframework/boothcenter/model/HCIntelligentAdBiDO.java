/*
 * Holds four ad tracking strings (activity, asset id, plan, space) that Gson maps to snake_case
 * JSON keys through @SerializedName. Each field has a plain getter and setter with no checks, so a
 * field stays null when its key is absent or it was never set.
 */
package com.ralrerel.hcmobileframework.boothcenter.model;

import com.google.gson.annotations.SerializedName;

import unnamed.DataModel;

/**
 * @describe 智能广告bi埋点需要的信息模型
 */
public class HCIntelligentAdBiDO implements DataModel {

    @SerializedName("ad_activity")
    private String adActivity;

    /**
     * The JSON key is ad_assetid, written as one word, while the field is adAssetId.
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

    public void setAdActivity(String adActivity) {
        this.adActivity = adActivity;
    }

    public void setAdAssetId(String adAssetId) {
        this.adAssetId = adAssetId;
    }

    public void setAdPlan(String adPlan) {
        this.adPlan = adPlan;
    }

    public void setAdSpace(String adSpace) {
        this.adSpace = adSpace;
    }
}
