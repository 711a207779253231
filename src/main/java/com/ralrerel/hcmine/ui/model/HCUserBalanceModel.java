/*
 * Holds one account's balance entry as a ConsoleItem with plain fields, getters and setters, and
 * has no logic of its own. Amounts, the account type and the alarm switch are all kept as text, so
 * callers parse or compare them; only the bonus is a structured BalanceInfo. Every field is null
 * until its setter runs, and setters store values as given without checks.
 */
package com.ralrerel.hcmine.ui.model;

import unnamed.BalanceInfo;
import unnamed.ConsoleItem;

public class HCUserBalanceModel implements ConsoleItem {
    /**
     * 余额
     */
    private String availableCredit;
    /**
     * 账号
     */
    private String beId;
    /**
     * 昵称
     */
    private String beName;
    /**
     * BE类型
     */
    private String beType;
    /**
     * 奖励
     */
    private BalanceInfo bssCreditBonus;
    /**
     * 未出账单
     */
    private String totalDebt;
    /**
     * 余额提醒金额
     */
    private String alarmAmount;
    /**
     * 是否开启了余额提醒
     */
    private String alarmOpenStatus;

    public String getAvailableCredit() {
        return availableCredit;
    }

    public void setAvailableCredit(String availableCredit) {
        this.availableCredit = availableCredit;
    }

    public String getBeId() {
        return beId;
    }

    public void setBeId(String beId) {
        this.beId = beId;
    }

    public String getBeName() {
        return beName;
    }

    public void setBeName(String beName) {
        this.beName = beName;
    }

    public String getBeType() {
        return beType;
    }

    public void setBeType(String beType) {
        this.beType = beType;
    }

    /**
     * Returns the stored BalanceInfo reference itself, so changes made through it show up in this
     * model.
     */
    public BalanceInfo getBssCreditBonus() {
        return bssCreditBonus;
    }

    public void setBssCreditBonus(BalanceInfo bssCreditBonus) {
        this.bssCreditBonus = bssCreditBonus;
    }

    public String getTotalDebt() {
        return totalDebt;
    }

    public void setTotalDebt(String totalDebt) {
        this.totalDebt = totalDebt;
    }

    public String getAlarmAmount() {
        return alarmAmount;
    }

    public void setAlarmAmount(String alarmAmount) {
        this.alarmAmount = alarmAmount;
    }

    /**
     * The alarm switch is stored as a String, so callers compare text rather than test a boolean.
     */
    public String getAlarmOpenStatus() {
        return alarmOpenStatus;
    }

    public void setAlarmOpenStatus(String alarmOpenStatus) {
        this.alarmOpenStatus = alarmOpenStatus;
    }
}
