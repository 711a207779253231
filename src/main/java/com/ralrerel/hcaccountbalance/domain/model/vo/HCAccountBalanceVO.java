/*
 * Holds one account balance record, with its credit and bonus amounts nested, as a mutable bean.
 * AccountBalanceMapperImpl.toAccountBalance reads every getter to fill a MediaItem and passes the
 * nested BSSCreditBonusVO through toCreditBonus.
 */
package com.ralrerel.hcaccountbalance.domain.model.vo;

import unnamed.ConsoleItem;

public class HCAccountBalanceVO implements ConsoleItem {
    /**
     * These strings reach MediaItem under other names: beId becomes id, beName becomes name and
     * beType becomes url. Further down, totalDebt goes to path and availableCredit goes to
     * description.
     */
    private String beId;
    private String beName;
    private String beType;
    private String availableCredit;
    private String totalDebt;
    private BSSCreditBonusVO bSSCreditBonus;
    /**
     * Both ints are 0 when never set, whereas the string fields stay null. alarmAmount is copied
     * to the MediaItem width and alarmOpenStatus to its height.
     */
    private int alarmOpenStatus;
    private int alarmAmount;

    public int getAlarmAmount() {
        return alarmAmount;
    }

    public int getAlarmOpenStatus() {
        return alarmOpenStatus;
    }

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

    public BSSCreditBonusVO getBSSCreditBonus() {
        return bSSCreditBonus;
    }

    public String getTotalDebt() {
        return totalDebt;
    }

    public void setAlarmAmount(int alarmAmount) {
        this.alarmAmount = alarmAmount;
    }

    public void setAlarmOpenStatus(int alarmOpenStatus) {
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

    public void setBSSCreditBonus(BSSCreditBonusVO bSSCreditBonus) {
        this.bSSCreditBonus = bSSCreditBonus;
    }

    public void setTotalDebt(String totalDebt) {
        this.totalDebt = totalDebt;
    }


}
