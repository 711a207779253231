/*
 * Wraps one string bound to the JSON key usc_code, with its getter and setter.
 */
package com.lormenia.portalapp.realnameauth.core.model;

import com.google.gson.annotations.SerializedName;

public class CreditCodeModel {
    @SerializedName("usc_code")
    private String uscCode;

    public String getUscCode() {
        return uscCode;
    }

    public void setUscCode(String uscCode) {
        this.uscCode = uscCode;
    }
}
