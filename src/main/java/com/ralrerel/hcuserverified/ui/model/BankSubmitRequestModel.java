/*
 * Request body for submitting a bank-card verification. Under Gson, the SerializedName fields are
 * written with snake_case keys, while name, mobile and ticket keep their Java names. Setters
 * overwrite values with no checks.
 */
package com.ralrerel.hcuserverified.ui.model;

import unnamed.BaseModel;

import com.google.gson.annotations.SerializedName;

public class BankSubmitRequestModel implements BaseModel {
    private String name;

    @SerializedName(value = "identify_type")
    private String identifyType = "4";

    @SerializedName(value = "verified_number")
    private String verifiedNumber;

    private String mobile;

    @SerializedName(value = "check_code")
    private String checkCode;

    @SerializedName(value = "bank_account")
    private String bankAccount;

    /**
     * Starts as an empty string rather than null, so Gson, which skips null fields by default,
     * still writes a ticket key when no ticket is set.
     */
    private String ticket = "";

    /**
     * Left null until set, so by default Gson leaves verified_file_url out of the JSON.
     */
    @SerializedName(value = "verified_file_url")
    private String verifiedFileUrl;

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
