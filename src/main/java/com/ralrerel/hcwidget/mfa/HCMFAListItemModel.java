/*
 * Mutable data holder for one MFA account entry. It holds a display name and number, a countdown
 * value, the time the entry was added, a checked flag, a remark and the secret string. Every field
 * has a plain getter and setter, and no value is validated or derived inside the class. toString
 * joins all fields into one line.
 */
package com.ralrerel.hcwidget.mfa;

import unnamed.ConsoleItem;

/**
 *  MFA认证账号信息model
 */
public class HCMFAListItemModel implements ConsoleItem {
    private String name;
    private String number;
    private int countdown;
    /**
     * This is stored as a raw long, with no unit conversion in this class.
     */
    private long addTime;
    private boolean isChecked;
    private String remark;
    private String secret;

    public long getAddTime() {
        return addTime;
    }
    public int getCountdown() {
        return countdown;
    }
    public String getName() {
        return name;
    }
    public String getNumber() {
        return number;
    }
    public String getRemark() {
        return remark;
    }
    public String getSecret() {
        return secret;
    }
    public boolean isChecked() {
        return isChecked;
    }
    public void setAddTime(long addTime) {
        this.addTime = addTime;
    }
    public void setChecked(boolean checked) {
        isChecked = checked;
    }
    public void setCountdown(int countdown) {
        this.countdown = countdown;
    }
    public void setName(String name) {
        this.name = name;
    }
    public void setNumber(String number) {
        this.number = number;
    }
    public void setRemark(String remark) {
        this.remark = remark;
    }
    public void setSecret(String secret) {
        this.secret = secret;
    }

    @Override
    public String toString() {
        return "HCMFAListItemModel{" +
                "name='" + name + '\'' +
                ", number='" + number + '\'' +
                ", countdown=" + countdown +
                ", addTime=" + addTime +
                ", isChecked=" + isChecked +
                ", remark='" + remark + '\'' +
                ", secret='" + secret + '\'' +
                '}';
    }
}
