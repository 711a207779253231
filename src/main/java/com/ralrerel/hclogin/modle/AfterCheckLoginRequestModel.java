/*
 * Mutable holder for two strings, sid and verificationFlag, both null until set. toString wraps
 * each value in single quotes, so an unset field prints as 'null'.
 */
package com.ralrerel.hclogin.modle;

import unnamed.ConsoleItem;

public class AfterCheckLoginRequestModel implements ConsoleItem {
    private String sid;

    private String verificationFlag;

    public String getSid() {
        return sid;
    }

    public String getVerificationFlag() {
        return verificationFlag;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public void setVerificationFlag(String verificationFlag) {
        this.verificationFlag = verificationFlag;
    }

    @Override
    public String toString() {
        return "AfterCheckLoginRequestModel{" + "sid='" + this.sid + '\''
                + ", verificationFlag='" + this.verificationFlag + '\'' + '}';
    }
}
