/*
 * Mutable holder for a sid together with a protection type and its info string, all null until
 * set. toString lists sid first, then protectType and protectTypeInfo, each in single quotes. That
 * order differs from the field declarations.
 */
package com.ralrerel.hclogin.modle;

import unnamed.ConsoleItem;

public class LoginProtectModel implements ConsoleItem {

    private String protectType;

    private String protectTypeInfo;

    private String sid;

    public String getProtectType() {
        return protectType;
    }

    public String getProtectTypeInfo() {
        return protectTypeInfo;
    }

    public String getSid() {
        return sid;
    }

    public void setProtectType(String protectType) {
        this.protectType = protectType;
    }

    public void setProtectTypeInfo(String protectTypeInfo) {
        this.protectTypeInfo = protectTypeInfo;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    @Override
    public String toString() {
        return "LoginProtectModel{" + "sid='" + this.sid + '\'' + ", protectType='"
                + this.protectType + '\'' + ", protectTypeInfo='" + this.protectTypeInfo + '\'' + '}';
    }
}
