/*
 * Gson-mapped body for an enterprise submission: check code, corporate name and number, and the
 * le_-prefixed ID card, mobile phone and name. Each of the six fields is bound to a snake_case key
 * through @SerializedName. Renaming a Java field therefore leaves the wire format alone, but
 * editing an annotation changes it. Nothing sets defaults or validates input, so unset fields stay
 * null and Gson omits them by default.
 */
package com.lormenia.portalapp.realnameauth.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Enterprise submit info
 */
public class EnterpriseSubmitInfo {
    @SerializedName("check_code")
    private String checkCode;

    @SerializedName("corp_name")
    private String corpName;

    @SerializedName("corp_number")
    private String corpNumber;

    @SerializedName("le_id_card")
    private String leIdCard;

    @SerializedName("le_mobile_phone")
    private String leMobilePhone;

    @SerializedName("le_name")
    private String leName;

    public String getCheckCode() {
        return checkCode;
    }

    public String getCorpName() {
        return corpName;
    }

    public String getCorpNumber() {
        return corpNumber;
    }

    public String getLeIdCard() {
        return leIdCard;
    }

    public String getLeMobilePhone() {
        return leMobilePhone;
    }

    public String getLeName() {
        return leName;
    }

    public void setCheckCode(String checkCode) {
        this.checkCode = checkCode;
    }

    public void setCorpName(String corpName) {
        this.corpName = corpName;
    }

    public void setCorpNumber(String corpNumber) {
        this.corpNumber = corpNumber;
    }

    public void setLeIdCard(String leIdCard) {
        this.leIdCard = leIdCard;
    }

    public void setLeMobilePhone(String leMobilePhone) {
        this.leMobilePhone = leMobilePhone;
    }

    public void setLeName(String leName) {
        this.leName = leName;
    }
}
