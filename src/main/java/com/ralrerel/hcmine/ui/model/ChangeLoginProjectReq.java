/*
 * Carries a request to change a login protection setting: a switch value plus a ticket and a
 * verification flag used for safety verification. With Gson, opsSwitch is written as "ops_switch"
 * and verificationFlag as "verification_flag", while ticket keeps its field name.
 */
package com.ralrerel.hcmine.ui.model;

import com.google.gson.annotations.SerializedName;

import unnamed.ConsoleItem;

/**
 * desc: change login protect request
 *
 */
public class ChangeLoginProjectReq implements ConsoleItem {
    /**
     * ops switch
     *
     */
    @SerializedName("ops_switch")
    private String opsSwitch;

    /**
     * safety verification parameter ticket
     *
     */
    private String ticket;

    /**
     * safety verification parameter flag
     *
     */
    @SerializedName("verification_flag")
    private String verificationFlag;

    public String getTicket() {
        return ticket;
    }

    public String getVerificationFlag() {
        return verificationFlag;
    }

    /**
     * Returns the stored switch string as it is, not a boolean, and gives null until setOpsSwitch
     * is called.
     */
    public String isOpsSwitch() {
        return opsSwitch;
    }

    public void setOpsSwitch(String opsSwitch) {
        this.opsSwitch = opsSwitch;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }

    public void setVerificationFlag(String verificationFlag) {
        this.verificationFlag = verificationFlag;
    }
}
