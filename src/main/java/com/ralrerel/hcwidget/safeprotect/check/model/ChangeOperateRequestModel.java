package com.ralrerel.hcwidget.safeprotect.check.model;

import unnamed.ConsoleItem;

/**
 * Operating switch parameter set
 */
public class ChangeOperateRequestModel implements ConsoleItem {

    /**
     * Body for changing the operation protection switch. opsSwitch is null until set, policyType
     * defaults to "ops", and verificationFlag defaults to "".
     */
    private String opsSwitch; // Operation switch
    private String policyType = "ops";
    private String verificationFlag = "";

    /**
     * Operation switch
     *
     * @return String
     */
    public String getOpsSwitch() {
        return opsSwitch;
    }

    /**
     * Policy type, "ops" by default
     *
     * @return String
     */
    public String getPolicyType() {
        return policyType;
    }

    /**
     * Verification flag
     *
     * @return String
     */
    public String getVerificationFlag() {
        return verificationFlag;
    }

    /**
     * Operation switch
     *
     * @param opsSwitch String
     */
    public void setOpsSwitch(String opsSwitch) {
        this.opsSwitch = opsSwitch;
    }

    /**
     * Policy type
     *
     * @param policyType policyType
     */
    public void setPolicyType(String policyType) {
        this.policyType = policyType;
    }

    /**
     * Verification flag
     *
     * @param verificationFlag String
     */
    public void setVerificationFlag(String verificationFlag) {
        this.verificationFlag = verificationFlag;
    }

    @Override
    public String toString() {
        // Every field is printed, verificationFlag included, so logging this object writes that
        // value out.
        return "ChangeOperateRequestModel{" +
                "opsSwitch='" + opsSwitch + '\'' +
                ", policyType='" + policyType + '\'' +
                ", verificationFlag='" + verificationFlag + '\'' +
                '}';
    }
}
