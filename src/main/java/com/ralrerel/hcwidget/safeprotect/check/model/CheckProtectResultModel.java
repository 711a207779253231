package com.ralrerel.hcwidget.safeprotect.check.model;

import com.google.gson.annotations.SerializedName;

import unnamed.ConsoleItem;

/**
 * Result of checking a protection code
 */
public class CheckProtectResultModel implements ConsoleItem {


    /**
     * Only verificationFlag is mapped to a snake_case key ("verification_flag"). The other fields
     * match response keys by their Java names, so renaming them breaks parsing.
     */
    private String cloudVerifyTicket;
    /**
     * The expiry is kept as the raw String from the response and is not parsed here.
     */
    private String cloudVerifyTicketExpiresTime;
    private String ticket;
    @SerializedName("verification_flag")
    private String verificationFlag;

    /**
     * Cloud verification ticket
     *
     * @return String
     */
    public String getCloudVerifyTicket() {
        return cloudVerifyTicket;
    }

    /**
     * Cloud verification ticket expiry time
     *
     * @return String
     */
    public String getCloudVerifyTicketExpiresTime() {
        return cloudVerifyTicketExpiresTime;
    }

    /**
     * Verification ticket
     *
     * @return String
     */
    public String getTicket() {
        return ticket;
    }

    /**
     * Verification flag
     *
     * @return String
     */
    public String getVerificationFlag() {
        return verificationFlag;
    }

    /**
     * Cloud verification ticket
     *
     * @param cloudVerifyTicket String
     */
    public void setCloudVerifyTicket(String cloudVerifyTicket) {
        this.cloudVerifyTicket = cloudVerifyTicket;
    }

    /**
     * Cloud verification ticket expiry time
     *
     * @param cloudVerifyTicketExpiresTime String
     */
    public void setCloudVerifyTicketExpiresTime(String cloudVerifyTicketExpiresTime) {
        this.cloudVerifyTicketExpiresTime = cloudVerifyTicketExpiresTime;
    }

    /**
     * Verification ticket
     *
     * @param ticket String
     */
    public void setTicket(String ticket) {
        this.ticket = ticket;
    }

    /**
     * Verification flag
     *
     * @param verificationFlag String
     */
    public void setVerificationFlag(String verificationFlag) {
        this.verificationFlag = verificationFlag;
    }
}
