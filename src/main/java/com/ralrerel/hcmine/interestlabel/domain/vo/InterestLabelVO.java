/*
 * Holds one interest label as Gson reads it. The JSON key tag_value fills the name, which only
 * getLabelCateName reads.
 */
package com.ralrerel.hcmine.interestlabel.domain.vo;

import com.google.gson.annotations.SerializedName;

import unnamed.ConsoleItem;

/**
 * 兴趣标签
 *
 */
public class InterestLabelVO implements ConsoleItem {

    /**
     * labelCateName
     */
    @SerializedName("tag_value")
    private String labelCateName;

    /**
     * getLabelCateName
     *
     * @return labelCateName
     */
    public String getLabelCateName() {
        return labelCateName;
    }
}
