package com.ralrerel.hcwidget.safeprotect.check.model;

import com.google.gson.annotations.SerializedName;

import unnamed.ConsoleItem;

/**
 * Request parameters for sending a protection code
 */
public class ProtectCodeRequestModel implements ConsoleItem {

    /**
     * Sent under the key "protect_type". PhoneCheckFragment sets it to the PHONE channel code, and
     * sets the ticket to the activity ticket or "".
     */
    @SerializedName("protect_type")
    private String protectType;
    private String ticket;

    public String getProtectType() {
        return protectType;
    }

    /**
     * Ticket or empty
     *
     * @return String
     */
    public String getTicket() {
        return ticket;
    }

    /**
     * Protect type used for sending the verification code
     *
     * @param protectType String
     */
    public void setProtectType(String protectType) {
        this.protectType = protectType;
    }

    /**
     * Ticket or empty
     *
     * @param ticket String
     */
    public void setTicket(String ticket) {
        this.ticket = ticket;
    }
}
