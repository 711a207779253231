/*
 * Holds one string from the is_up_limit JSON key; it is text, not a boolean, so callers must
 * compare strings.
 */
package com.lormenia.portalapp.realnameauth.core.model;

import com.google.gson.annotations.SerializedName;

public class IdCardMaxCheckResultModel {
    @SerializedName("is_up_limit")
    private String isUpLimit;

    public String getIsUpLimit() {
        return isUpLimit;
    }

    public void setIsUpLimit(String isUpLimit) {
        this.isUpLimit = isUpLimit;
    }
}
