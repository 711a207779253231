/*
 * Carries a bank-card submission as a Gson-mapped request body: account, check code, identify
 * type, mobile, name, ticket, verified file URL and verified number. @SerializedName binds five
 * fields to snake_case JSON keys, while mobile, name and ticket keep their Java names as keys.
 * Only plain getters and setters exist, and no value is checked.
 */
package com.lormenia.portalapp.realnameauth.core.model;

import com.google.gson.annotations.SerializedName;

public class BankSubmitRequestModel {
    @SerializedName("bank_account")
    private String bankAccount;

    @SerializedName("check_code")
    private String checkCode;

    /**
     * Starts as "4", so a request built without calling setIdentifyType still sends that value. If
     * the setter is given null, the key is dropped, because Gson omits null fields by default.
     */
    @SerializedName("identify_type")
    private String identifyType = "4";

    private String mobile;
    private String name;
    /**
     * Defaults to an empty string rather than null, so the ticket key is serialized even when no
     * ticket has been set.
     */
    private String ticket = "";

    @SerializedName("verified_file_url")
    private String verifiedFileUrl;

    @SerializedName("verified_number")
    private String verifiedNumber;

    public String getBankAccount() {
        return bankAccount;
    }

    public String getCheckCode() {
        return checkCode;
    }

    public String getIdentifyType() {
        return identifyType;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public String getTicket() {
        return ticket;
    }

    public String getVerifiedFileUrl() {
        return verifiedFileUrl;
    }

    public String getVerifiedNumber() {
        return verifiedNumber;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public void setCheckCode(String checkCode) {
        this.checkCode = checkCode;
    }

    public void setIdentifyType(String identifyType) {
        this.identifyType = identifyType;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }

    public void setVerifiedFileUrl(String verifiedFileUrl) {
        this.verifiedFileUrl = verifiedFileUrl;
    }

    public void setVerifiedNumber(String verifiedNumber) {
        this.verifiedNumber = verifiedNumber;
    }
}
