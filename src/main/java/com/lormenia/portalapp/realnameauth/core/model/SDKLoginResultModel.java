package com.lormenia.portalapp.realnameauth.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of the real-name SDK login (/v1/auth/sdk/login): the SDK session for its later calls.
 */
public class SDKLoginResultModel {
    @SerializedName("session_id")
    private String sessionId;

    public String getSessionId() {
        return sessionId;
    }
}
