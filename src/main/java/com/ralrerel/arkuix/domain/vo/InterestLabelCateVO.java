/*
 * Holds a tag value and its id as strings; @SerializedName binds them to the JSON keys tag_value
 * and tag_value_id, and there are no setters.
 */
package com.ralrerel.arkuix.domain.vo;

import com.google.gson.annotations.SerializedName;

import unnamed.DataModel;

public class InterestLabelCateVO implements DataModel {
    @SerializedName("tag_value")
    private String tagValue;
    @SerializedName("tag_value_id")
    private String tagValueId;

    public String getTagValue() {
        return tagValue;
    }

    public String getTagValueId() {
        return tagValueId;
    }
}
