/*
 * A Gson-mapped price quote holding an inquiry id, an original amount and a current amount. The
 * Double wrappers stay null when a key is missing from the JSON.
 */
package com.ralrerel.hchomepage.model;

import com.google.gson.annotations.SerializedName;

import unnamed.DataModel;

/**
 * inquiry信息对象
 *
 */
public class AmountItem implements DataModel {

    /**
     * 当前时间段的询价id
     */
    @SerializedName("inquiry_id")
    private String inquiryId;

    /**
     * 原价
     */
    @SerializedName("original_amount")
    private Double originalAmount;

    /**
     * 当前价格
     */
    private Double amount;

    public String getInquiryId() {
        return inquiryId;
    }

    public Double getOriginalAmount() {
        return originalAmount;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setInquiryId(String inquiryId) {
        this.inquiryId = inquiryId;
    }

    public void setOriginalAmount(Double originalAmount) {
        this.originalAmount = originalAmount;
    }

}
