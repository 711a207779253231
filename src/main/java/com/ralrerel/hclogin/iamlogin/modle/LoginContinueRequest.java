/*
 * Carries a session id, a ticket and a verification flag as Strings, each null until set. Gson
 * maps sessionId and verificationFlag to the snake_case keys session_id and verification_flag,
 * while ticket keeps its own name.
 */
package com.ralrerel.hclogin.iamlogin.modle;

import com.google.gson.annotations.SerializedName;

import unnamed.ConsoleItem;

public class LoginContinueRequest implements ConsoleItem {
    @SerializedName("session_id")
    private String sessionId;
    private String ticket;

    @SerializedName("verification_flag")
    private String verificationFlag;

    public String getSessionId() {
        return sessionId;
    }

    public String getTicket() {
        return ticket;
    }

    public String getVerificationFlag() {
        return verificationFlag;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }

    public void setVerificationFlag(String verificationFlag) {
        this.verificationFlag = verificationFlag;
    }
}
