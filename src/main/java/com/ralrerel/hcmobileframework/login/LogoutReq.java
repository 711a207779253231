package com.ralrerel.hcmobileframework.login;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Request of the logout call (/auth/app, biz code logout): the sessions to end.
 */
public class LogoutReq {
    @SerializedName("session_ids")
    private List<String> sessionIds;

    public void setSessionIds(List<String> sessionIds) {
        this.sessionIds = sessionIds;
    }
}
