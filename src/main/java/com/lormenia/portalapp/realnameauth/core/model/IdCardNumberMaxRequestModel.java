/*
 * Gson request body carrying identify_num, identify_type and ticket keys.
 */
package com.lormenia.portalapp.realnameauth.core.model;

import com.google.gson.annotations.SerializedName;

public class IdCardNumberMaxRequestModel {
    @SerializedName("identify_num")
    private String identifyNum;

    /**
     * Defaults to "ID_CARD". A caller that sets only identifyNum therefore still sends both other
     * keys, with ticket as an empty string.
     */
    @SerializedName("identify_type")
    private String identifyType = "ID_CARD";

    private String ticket = "";

    public String getIdentifyNum() {
        return identifyNum;
    }

    public String getIdentifyType() {
        return identifyType;
    }

    public String getTicket() {
        return ticket;
    }

    public void setIdentifyNum(String identifyNum) {
        this.identifyNum = identifyNum;
    }

    public void setIdentifyType(String identifyType) {
        this.identifyType = identifyType;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }
}
