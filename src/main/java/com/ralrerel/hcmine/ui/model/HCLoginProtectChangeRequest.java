/*
 * Holds a login protection change as three strings: a switch value, a policy type and a
 * verification flag, each stored and returned as given. It has no Gson name annotations and no
 * ticket, so with Gson the field names are used as written.
 */
package com.ralrerel.hcmine.ui.model;

import unnamed.ConsoleItem;

/**
 * desc: login protect change request
 *
 */
public class HCLoginProtectChangeRequest implements ConsoleItem {

    /**
     * ops switch
     */
    private String opsSwitch;

    /**
     * policy type
     */
    private String policyType;

    /**
     * verification flag
     */
    private String verificationFlag;

    public String getOpsSwitch() {
        return opsSwitch;
    }

    public String getPolicyType() {
        return policyType;
    }

    public String getVerificationFlag() {
        return verificationFlag;
    }

    public void setOpsSwitch(String opsSwitch) {
        this.opsSwitch = opsSwitch;
    }

    public void setPolicyType(String policyType) {
        this.policyType = policyType;
    }

    public void setVerificationFlag(String verificationFlag) {
        this.verificationFlag = verificationFlag;
    }
}
