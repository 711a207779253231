/*
 * Holds the outcome of a login call as Gson-mapped fields: an access token, session and user ids,
 * a sid, a slide code and several URLs, including a list of sync login URLs. sid and slideCode use
 * the same JSON keys as in LoginRequest, so a value returned here can be passed to that request's
 * setters. Nothing is computed, and every getter returns the stored value or null if unset.
 */
package com.ralrerel.hclogin.iamlogin.modle;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import unnamed.ConsoleItem;

public class LoginResult implements ConsoleItem {
    @SerializedName("access_token")
    private String accessToken;

    @SerializedName("redirect_url")
    private String redirectUrl;

    @SerializedName("session_id")
    private String sessionId;

    private String sid;

    @SerializedName("slide_code")
    private String slideCode;

    /**
     * The getter returns this list itself, and the list is null, not empty, when no
     * sync_login_urls key was present.
     */
    @SerializedName("sync_login_urls")
    private List<String> syncLoginUrls;

    @SerializedName("third_login_url")
    private String thirdLoginUrl;

    @SerializedName("user_id")
    private String userId;

    public String getAccessToken() {
        return accessToken;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getSid() {
        return sid;
    }

    public String getSlideCode() {
        return slideCode;
    }

    public List<String> getSyncLoginUrls() {
        return syncLoginUrls;
    }

    public String getThirdLoginUrl() {
        return thirdLoginUrl;
    }

    public String getUserId() {
        return userId;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public void setSlideCode(String slideCode) {
        this.slideCode = slideCode;
    }

    public void setSyncLoginUrls(List<String> syncLoginUrls) {
        this.syncLoginUrls = syncLoginUrls;
    }

    public void setThirdLoginUrl(String thirdLoginUrl) {
        this.thirdLoginUrl = thirdLoginUrl;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
