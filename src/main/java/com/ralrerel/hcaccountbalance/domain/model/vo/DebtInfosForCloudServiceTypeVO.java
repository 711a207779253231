/*
 * Carries one per-service debt row as four strings; HCArrearsDataVO lists these and
 * AccountBalanceMapperImpl.toCloudServiceDebt turns each into a TextFieldsHolder.
 */
package com.ralrerel.hcaccountbalance.domain.model.vo;

import unnamed.ConsoleItem;

/**
 * vo
 */
public class DebtInfosForCloudServiceTypeVO implements ConsoleItem {

    /**
     * The mapper does not follow declaration order: cloudServiceTypeCode becomes firstText and
     * cloudServiceShowName becomes secondText, then debtAmount and debtCount fill the third and
     * fourth slots.
     */
    private String cloudServiceShowName;
    private String cloudServiceTypeCode;
    private String debtAmount;
    private String debtCount;

    public String getCloudServiceShowName() {
        return cloudServiceShowName;
    }

    public String getCloudServiceTypeCode() {
        return cloudServiceTypeCode;
    }

    public String getDebtAmount() {
        return debtAmount;
    }

    public String getDebtCount() {
        return debtCount;
    }

    public void setCloudServiceShowName(String cloudServiceShowName) {
        this.cloudServiceShowName = cloudServiceShowName;
    }

    public void setCloudServiceTypeCode(String cloudServiceTypeCode) {
        this.cloudServiceTypeCode = cloudServiceTypeCode;
    }

    public void setDebtAmount(String debtAmount) {
        this.debtAmount = debtAmount;
    }

    public void setDebtCount(String debtCount) {
        this.debtCount = debtCount;
    }
}
