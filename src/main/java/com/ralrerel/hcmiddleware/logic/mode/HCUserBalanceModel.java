/*
 * Holds one account's balance summary as read from JSON. Each SerializedName maps a snake_case key
 * to a field. Amounts and status flags stay strings, and the voucher balance is a nested
 * BalanceInfo. The getters and setters only read and write these fields, with no parsing or
 * validation.
 */
package com.ralrerel.hcmiddleware.logic.mode;

import com.google.gson.annotations.SerializedName;

import unnamed.BalanceInfo;
import unnamed.ConsoleItem;

public class HCUserBalanceModel implements ConsoleItem {

    //余额告警金额
    @SerializedName("alarm_amount")
    private String alarmAmount;

    //余额告警开启状态
    @SerializedName("alarm_open_status")
    private String alarmOpenStatus;

    //可用金额
    @SerializedName("available_credit")
    private String availableCredit;

    //账户主体ID
    @SerializedName("be_id")
    private String beId;

    //账户主体名称
    @SerializedName("be_name")
    private String beName;

    //账户类型
    @SerializedName("be_type")
    private String beType;

    //代金券余额
    @SerializedName("bss_credit_bonus")
    private BalanceInfo bssCreditBonus;

    //欠款总额
    @SerializedName("total_debt")
    private String totalDebt;

    public String getAlarmAmount() {
        return alarmAmount;
    }

    public String getAlarmOpenStatus() {
        return alarmOpenStatus;
    }

    /**
     * Amounts come back as the raw strings from the payload, so any arithmetic means parsing them
     * at the call site.
     */
    public String getAvailableCredit() {
        return availableCredit;
    }

    public String getBeId() {
        return beId;
    }

    public String getBeName() {
        return beName;
    }

    public String getBeType() {
        return beType;
    }

    /**
     * If Gson fills this object and the bss_credit_bonus key is absent, this stays null, so
     * callers must check it before use.
     */
    public BalanceInfo getBssCreditBonus() {
        return bssCreditBonus;
    }

    public String getTotalDebt() {
        return totalDebt;
    }

    public void setAlarmAmount(String alarmAmount) {
        this.alarmAmount = alarmAmount;
    }

    public void setAlarmOpenStatus(String alarmOpenStatus) {
        this.alarmOpenStatus = alarmOpenStatus;
    }

    public void setAvailableCredit(String availableCredit) {
        this.availableCredit = availableCredit;
    }

    public void setBeId(String beId) {
        this.beId = beId;
    }

    public void setBeName(String beName) {
        this.beName = beName;
    }

    public void setBeType(String beType) {
        this.beType = beType;
    }

    public void setBssCreditBonus(BalanceInfo bssCreditBonus) {
        this.bssCreditBonus = bssCreditBonus;
    }

    public void setTotalDebt(String totalDebt) {
        this.totalDebt = totalDebt;
    }
}
