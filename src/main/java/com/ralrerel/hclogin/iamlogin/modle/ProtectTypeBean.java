/*
 * Describes one protection method by an auth type, type info and a status string. The status has
 * no getter and is read only through isUsing.
 */
package com.ralrerel.hclogin.iamlogin.modle;

import com.google.gson.annotations.SerializedName;

import unnamed.ConsoleItem;

public class ProtectTypeBean implements ConsoleItem {
    private static final String STATUS_ENABLE = "enable";

    @SerializedName("auth_type")
    private String authType;

    private String status;

    @SerializedName("type_info")
    private String typeInfo;

    public String getAuthType() {
        return authType;
    }

    public String getTypeInfo() {
        return typeInfo;
    }

    /**
     * Calls equals on the constant, so a null status gives false instead of throwing. Any value
     * other than exactly "enable", such as "Enable", also gives false.
     */
    public boolean isUsing() {
        return STATUS_ENABLE.equals(status);
    }

    public void setAuthType(String authType) {
        this.authType = authType;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTypeInfo(String typeInfo) {
        this.typeInfo = typeInfo;
    }
}
