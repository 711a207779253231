/*
 * Holds five amount strings for one credit and bonus summary, nested inside HCAccountBalanceVO and
 * read through its getters by AccountBalanceMapperImpl.toCreditBonus.
 */
package com.ralrerel.hcaccountbalance.domain.model.vo;

import unnamed.ConsoleItem;

/**
 * vo
 */
public class BSSCreditBonusVO implements ConsoleItem {
    /**
     * The five values are copied unparsed into StringBundle slots in declared order: creditAmount
     * to first, creditCreditAmount to second, bonusAmount to third, balanceAmount to fourth and
     * balanceSumAmount to fifth. Any value never set stays null there.
     */
    private String creditAmount;
    private String creditCreditAmount;
    private String bonusAmount;
    private String balanceAmount;
    private String balanceSumAmount;

    public String getBalanceAmount() {
        return balanceAmount;
    }

    public String getBalanceSumAmount() {
        return balanceSumAmount;
    }

    public String getBonusAmount() {
        return bonusAmount;
    }

    public String getCreditAmount() {
        return creditAmount;
    }

    public String getCreditCreditAmount() {
        return creditCreditAmount;
    }

    public void setBalanceAmount(String balanceAmount) {
        this.balanceAmount = balanceAmount;
    }

    public void setBalanceSumAmount(String balanceSumAmount) {
        this.balanceSumAmount = balanceSumAmount;
    }

    public void setBonusAmount(String bonusAmount) {
        this.bonusAmount = bonusAmount;
    }

    public void setCreditAmount(String creditAmount) {
        this.creditAmount = creditAmount;
    }

    public void setCreditCreditAmount(String creditCreditAmount) {
        this.creditCreditAmount = creditCreditAmount;
    }
}
