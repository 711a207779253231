/*
 * Gson-mapped container pairing a list of price quotes with a list of promotion entries. With no
 * @SerializedName, the JSON keys are "amounts" and "promotions", and either list is null when its
 * key is missing.
 */
package com.ralrerel.hchomepage.model;

import java.util.List;

import unnamed.DataModel;

/**
 * 优惠活动
 *
 */
public class PromotionModel implements DataModel {

    /**
     * 询价价格数据集合
     */
    private List<AmountItem> amounts;

    /**
     * 活动集合
     */
    private List<PromotionItem> promotions;

    public List<AmountItem> getAmounts() {
        return amounts;
    }

    public List<PromotionItem> getPromotions() {
        return promotions;
    }

    public void setAmounts(List<AmountItem> amounts) {
        this.amounts = amounts;
    }

    public void setPromotions(List<PromotionItem> promotions) {
        this.promotions = promotions;
    }

}
