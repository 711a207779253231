/*
 * Carries four string fields for a login request: ticketType, loginTicket, state and risks. It
 * implements Serializable alongside ConsoleItem, so instances can go through Java serialization.
 * All fields are unvalidated strings that stay null until set.
 */
package com.ralrerel.hclogin.modle;

import unnamed.ConsoleItem;

import java.io.Serializable;

public class HwIdLoginReqModel implements ConsoleItem, Serializable {

    /**
     * Changing this value makes instances serialized earlier fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 5395941648580931708L;
    private String ticketType;

    private String loginTicket;

    private String state;

    private String risks;

    public String getLoginTicket() {
        return loginTicket;
    }

    public String getRisks() {
        return risks;
    }

    public String getState() {
        return state;
    }

    public String getTicketType() {
        return ticketType;
    }

    public void setLoginTicket(String loginTicket) {
        this.loginTicket = loginTicket;
    }

    public void setRisks(String risks) {
        this.risks = risks;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setTicketType(String ticketType) {
        this.ticketType = ticketType;
    }

    @Override
    public String toString() {
        // Each value is wrapped in single quotes, so a null field prints as 'null' rather than
        // being omitted.
        return "HwIdLoginReqModel{" + "ticketType='" + this.ticketType
                + '\'' + ", loginTicket='" + this.loginTicket + '\'' + ", state='"
                + this.state + '\'' + ", risks='" + this.risks + '\'' + '}';
    }
}
