package com.ralrerel.hcwidget.safeprotect.check.model;

import unnamed.ConsoleItem;

/**
 * Request parameters for checking an operation protection code
 */
public class CheckOperateProtectRequestModel implements ConsoleItem {

    private String code;
    private String reqFrom = "app"; // Operating authentication source
    private String policyType = "ops";
    private String protectType;

    /**
     * Verification code
     *
     * @return String
     */
    public String getCode() {
        return code;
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
     * protect type: sms or mfa
     *
     * @return String
     */
    public String getProtectType() {
        return protectType;
    }

    /**
     * Request source, "app" by default
     *
     * @return String
     */
    public String getReqFrom() {
        return reqFrom;
    }


    /**
     * Verification code
     *
     * @param code String
     */
    public void setCode(String code) {
        this.code = code;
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
     * protect type  mfa or sms
     *
     * @param protectType String
     */
    public void setProtectType(String protectType) {
        this.protectType = protectType;
    }

    /**
     * Request source
     *
     * @param reqFrom String
     */
    public void setReqFrom(String reqFrom) {
        this.reqFrom = reqFrom;
    }
}
