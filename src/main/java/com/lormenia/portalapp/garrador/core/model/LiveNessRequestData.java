/*
 * Request body for a liveness call, carrying four strings: app_id, ticket, biz_token and biz_no.
 * ticket has no annotation, so its key is the field name; the other three map through
 * SerializedName. Any field left unset stays null, and Gson omits null fields unless it is
 * configured to serialize them.
 */
package com.lormenia.portalapp.garrador.core.model;

import com.google.gson.annotations.SerializedName;

public class LiveNessRequestData {
    @SerializedName("app_id")
    private String appId;
    private String ticket;
    @SerializedName("biz_token")
    private String bizToken;
    @SerializedName("biz_no")
    private String bizNo;

    public String getAppId() {
        return appId;
    }

    public String getBizNo() {
        return bizNo;
    }

    public String getBizToken() {
        return bizToken;
    }

    public String getTicket() {
        return ticket;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setBizNo(String bizNo) {
        this.bizNo = bizNo;
    }

    public void setBizToken(String bizToken) {
        this.bizToken = bizToken;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }
}
