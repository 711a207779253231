/*
 * A Gson-mapped promotion entry with its id and progress, read from the JSON keys promotion_id and
 * rate_of_progress. The progress is kept as a raw string and is not parsed here.
 */
package com.ralrerel.hchomepage.model;

import com.google.gson.annotations.SerializedName;

import unnamed.DataModel;

/**
 * 优惠活动信息项，对应item项
 *
 */
public class PromotionItem implements DataModel {

    /**
     * 活动id
     */
    @SerializedName("promotion_id")
    private String promotionId;

    /**
     * 进度
     */
    @SerializedName("rate_of_progress")
    private String rateOfProgress;

    public String getPromotionId() {
        return promotionId;
    }

    /**
     * Returns the progress exactly as received, or null if the key was absent.
     */
    public String getRateOfProgress() {
        return rateOfProgress;
    }

    public void setPromotionId(String promotionId) {
        this.promotionId = promotionId;
    }

    public void setRateOfProgress(String rateOfProgress) {
        this.rateOfProgress = rateOfProgress;
    }
}
