package com.ralrerel.hcwidget.safeprotect.check.model;

import com.google.gson.annotations.SerializedName;

import unnamed.ConsoleItem;

/**
 * Request parameters for checking a protection code
 */
public class CheckProtectRequestModel implements ConsoleItem {


    /**
     * The fragments fill this from the activity ticket or a fallback, the channel code from
     * SafeProtectTypeEnum, and the typed code.
     */
    private String code;
    /**
     * Gson writes this field as "protect_type", so renaming the Java field does not change the
     * key.
     */
    @SerializedName("protect_type")
    private String protectType;
    private String ticket;

    /**
     * Verification code
     *
     * @return String
     */
    public String getCode() {
        return code;
    }

    /**
     * protect type: sms or mfa
     *
     * @return String
     */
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
     * Verification code
     *
     * @param code String
     */
    public void setCode(String code) {
        this.code = code;
    }

    /**
     * protect type  mfa or sms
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
