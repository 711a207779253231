/*
 * Mutable bean for one backed-up MFA entry, with a plain getter and setter for each of its six
 * fields and no checks or defaults beyond Java's.
 */
package com.ralrerel.hcwidget.mfa;

import unnamed.ConsoleItem;

/**
 * MFA备份账号信息model
 */
public class HCMFABackupItemModel implements ConsoleItem {
    private String name;
    private String number;
    private String addTime;
    /**
     * False until setChecked is called.
     */
    private boolean isChecked;
    private String remark;
    /**
     * Stored and returned exactly as set; nothing in this class changes it.
     */
    private String secret;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getSecret() {
        return secret;
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }
}
