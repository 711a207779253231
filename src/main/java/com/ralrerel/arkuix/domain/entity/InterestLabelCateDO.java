/*
 * Pairs a tag value with its id, both kept as plain strings that the setters accept without
 * checks.
 */
package com.ralrerel.arkuix.domain.entity;

import unnamed.DataModel;

public class InterestLabelCateDO implements DataModel {

    /**
     * 标签值
     */
    private String tagValue;
    /**
     * 标签值id
     */
    private String tagValueId;

    public String getTagValue() {
        return tagValue;
    }

    public String getTagValueId() {
        return tagValueId;
    }

    public void setTagValue(String tagValue) {
        this.tagValue = tagValue;
    }

    public void setTagValueId(String tagValueId) {
        this.tagValueId = tagValueId;
    }
}
