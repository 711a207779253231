package com.lormenia.portalapp.garrador.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * The token of one liveness run, handed out by the app server before the liveness SDK starts.
 */
public class BizTokenData {
    @SerializedName("biz_token")
    private String bizToken;

    public String getBizToken() {
        return bizToken;
    }
}
