/*
 * Plain holder of a ticket plus identify type, verify status, verified name and verified number,
 * all strings with no defaults. The last four names match fields of HCIamUserInfoData, but this
 * class has no @SerializedName. Under Gson its keys are therefore the camelCase Java names, not
 * that class's snake_case keys, and nothing here copies values between the two.
 */
package com.lormenia.portalapp.realnameauth.core.model;

public class TicketInfo {
    private String identifyType;
    private String ticket;
    private String userVerifyStatus;
    private String verifiedName;
    private String verifiedNumber;

    public String getIdentifyType() {
        return identifyType;
    }

    public String getTicket() {
        return ticket;
    }

    public String getUserVerifyStatus() {
        return userVerifyStatus;
    }

    public String getVerifiedName() {
        return verifiedName;
    }

    public String getVerifiedNumber() {
        return verifiedNumber;
    }

    public void setIdentifyType(String identifyType) {
        this.identifyType = identifyType;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }

    public void setUserVerifyStatus(String userVerifyStatus) {
        this.userVerifyStatus = userVerifyStatus;
    }

    public void setVerifiedName(String verifiedName) {
        this.verifiedName = verifiedName;
    }

    public void setVerifiedNumber(String verifiedNumber) {
        this.verifiedNumber = verifiedNumber;
    }
}
