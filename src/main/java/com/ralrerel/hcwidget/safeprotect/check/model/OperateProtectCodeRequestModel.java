package com.ralrerel.hcwidget.safeprotect.check.model;

import unnamed.ConsoleItem;

/**
 * Request parameters for sending an operation protection code
 */
public class OperateProtectCodeRequestModel implements ConsoleItem {

    /**
     * reqFrom and policyType have no setters, so every instance sends "app" and "ops". Only
     * protectType can change, and it is null until set.
     */
    private String reqFrom = "app"; // Operating authentication source
    private String policyType = "ops";
    private String protectType;

    /**
     * protect  type :sms or mfa
     *
     * @return String
     */
    public String getProtectType() {
        return protectType;
    }

    /**
     * protectType :sms or mfa
     *
     * @param protectType String
     */
    public void setProtectType(String protectType) {
        this.protectType = protectType;
    }

    @Override
    public String toString() {
        return "OperateProtectCodeRequestModel{" +
                "reqFrom='" + reqFrom + '\'' +
                ", policyType='" + policyType + '\'' +
                ", protectType='" + protectType + '\'' +
                '}';
    }
}
