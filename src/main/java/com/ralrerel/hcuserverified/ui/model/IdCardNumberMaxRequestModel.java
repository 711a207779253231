/*
 * Request body for an ID-card number limit check. The identify_type key defaults to "ID_CARD" and
 * ticket defaults to an empty string.
 */
package com.ralrerel.hcuserverified.ui.model;

import unnamed.BaseModel;

import com.google.gson.annotations.SerializedName;

public class IdCardNumberMaxRequestModel implements BaseModel {
    @SerializedName(value = "identify_num")
    private String identifyNum;

    @SerializedName(value = "identify_type")
    private String identifyType = "ID_CARD";

    /**
     * Empty rather than null, so Gson still writes the ticket key when none is set.
     */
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
