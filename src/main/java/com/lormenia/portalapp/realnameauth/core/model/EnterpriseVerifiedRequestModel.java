/*
 * Gson request body with a caller-set mobile_phone key and a type key.
 */
package com.lormenia.portalapp.realnameauth.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Enterprise verified check
 */
public class EnterpriseVerifiedRequestModel {
    @SerializedName("mobile_phone")
    private String mobilePhone;
    /**
     * Defaults to "hac_organization_info" and is sent as type unless setType replaces it.
     */
    private String type = "hac_organization_info";

    public String getMobilePhone() {
        return mobilePhone;
    }

    public String getType() {
        return type;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public void setType(String type) {
        this.type = type;
    }
}
