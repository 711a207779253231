/*
 * Gson-mapped record of a session id, a third-party login URL and a list of sync login URLs, read
 * and written through plain accessors.
 */
package com.ralrerel.hcnoahark.modle;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import unnamed.ConsoleItem;

/**
 * 诺亚方舟信息类
 */
public class HCNoahArkInfo implements ConsoleItem {
    /**
     * The JSON keys are snake_case and are bound by these annotations, so renaming a field does
     * not break parsing; a key missing from the JSON leaves its field null.
     */
    @SerializedName("session_id")
    private String sessionId;

    @SerializedName("third_login_url")
    private String thirdLoginUrl;

    @SerializedName("sync_login_urls")
    private List<String> syncLoginUrls;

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
