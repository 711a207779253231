/*
 * Gson-mapped pair of strings bound to check_data and check_type.
 */
package com.lormenia.portalapp.realnameauth.core.model;

import com.google.gson.annotations.SerializedName;

public class HCIDCardDataModel {
    @SerializedName("check_data")
    private String checkData;

    /**
     * Starts as "1", so it is sent unless setCheckType replaces it; check_data has no default and
     * stays null until set.
     */
    @SerializedName("check_type")
    private String checkType = "1";

    public String getCheckData() {
        return checkData;
    }

    public String getCheckType() {
        return checkType;
    }

    public void setCheckData(String checkData) {
        this.checkData = checkData;
    }

    public void setCheckType(String checkType) {
        this.checkType = checkType;
    }
}
