/*
 * Holds one agreement entry as an int type code, a version string and an action string. The
 * constructor sets all three and the setters can change them later. It is serializable, and
 * LoginRequest carries a list of these.
 */
package com.ralrerel.hclogin.iamlogin.modle;

import java.io.Serializable;

import unnamed.ConsoleItem;

public class AgreementBean implements ConsoleItem, Serializable {
    private static final long serialVersionUID = 3318529243479462552L;
    private int type;
    private String version;
    private String action;

    public AgreementBean(int type, String version, String action) {
        this.type = type;
        this.version = version;
        this.action = action;
    }

    public String getAction() {
        return action;
    }

    public int getType() {
        return type;
    }

    public String getVersion() {
        return version;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
