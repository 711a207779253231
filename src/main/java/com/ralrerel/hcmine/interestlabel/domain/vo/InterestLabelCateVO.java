/*
 * Holds one interest-label category as Gson reads it. The JSON keys tag_value_id and tag_value
 * fill the id and the name, and only the getters expose them.
 */
package com.ralrerel.hcmine.interestlabel.domain.vo;

import com.google.gson.annotations.SerializedName;

import unnamed.ConsoleItem;

/**
 * 兴趣标签类别
 *
 */
public class InterestLabelCateVO implements ConsoleItem {

    /**
     * id
     */
    @SerializedName("tag_value_id")
    private String labelCateId;

    /**
     * value
     */
    @SerializedName("tag_value")
    private String labelCateName;

    /**
     * 获取label类型id
     *
     * @return labelCateId
     */
    public String getLabelCateId() {
        // Only Gson fills this field; no code here assigns it.
        return labelCateId;
    }

    /**
     * getLabelCateName
     *
     * @return labelCateName
     */
    public String getLabelCateName() {
        return labelCateName;
    }
}
