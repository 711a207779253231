/*
 * Gson-mapped pair of strings bound to app_key and auth_code, with plain accessors and no
 * defaults, so both stay null until set.
 */
package com.lormenia.portalapp.realnameauth.core.model;

import com.google.gson.annotations.SerializedName;

public class HCSdkLoginModel {
    @SerializedName("app_key")
    private String appKey;

    @SerializedName("auth_code")
    private String authCode;

    public String getAppKey() {
        return appKey;
    }

    public String getAuthCode() {
        return authCode;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }
}
