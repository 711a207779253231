/*
 * A Gson-mapped holder for a session refresh result. The JSON fields session_id, sync_login_urls
 * and third_login_url map onto three private fields, which have plain getters and setters. Fields
 * missing from the JSON stay null, and getSyncLoginUrls returns the stored list itself rather than
 * a copy.
 */
package com.ralrerel.hclauncher;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import unnamed.ConsoleItem;

public class HCRefreshSessionIdInfo implements ConsoleItem {

    @SerializedName("session_id")
    private String sessionId;

    @SerializedName("sync_login_urls")
    private List<String> syncLoginUrls;

    @SerializedName("third_login_url")
    private String thirdLoginUrl;

    public String getSessionId() {
        return sessionId;
    }

    public List<String> getSyncLoginUrls() {
        return syncLoginUrls;
    }

    public String getThirdLoginUrl() {
        return thirdLoginUrl;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setSyncLoginUrls(List<String> syncLoginUrls) {
        this.syncLoginUrls = syncLoginUrls;
    }

    public void setThirdLoginUrl(String thirdLoginUrl) {
        this.thirdLoginUrl = thirdLoginUrl;
    }
}
