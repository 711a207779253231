/*
 * Holds the is_up_limit field from a response as a string, so callers compare text, not a boolean.
 */
package com.ralrerel.hcuserverified.ui.model;

import unnamed.BaseModel;

import com.google.gson.annotations.SerializedName;

public class IdCardMaxCheckResultModel implements BaseModel {
    @SerializedName(value = "is_up_limit")
    private String isUpLimit;

    public String getIsUpLimit() {
        return isUpLimit;
    }

    public void setIsUpLimit(String isUpLimit) {
        this.isUpLimit = isUpLimit;
    }
}
