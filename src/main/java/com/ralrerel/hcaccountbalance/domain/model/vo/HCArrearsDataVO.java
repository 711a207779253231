/*
 * Groups the arrears totals with two detail lists, one per cloud service and one per resource.
 * AccountBalanceMapperImpl.toArrearsData copies the three strings straight into an AccountBalance
 * and converts both lists element by element.
 */
package com.ralrerel.hcaccountbalance.domain.model.vo;

import java.util.List;

import unnamed.ConsoleItem;

/**
 * vo
 */
public class HCArrearsDataVO implements ConsoleItem {

    private String currency;//币种
    private String totalDebtAmount;//欠费总额
    private String totalDebtNumber;//欠费资源个数
    /**
     * The setters store the list references they are given and the getters return those same
     * references, so a change made to a list after setting it shows up here. A null list maps to a
     * null list in AccountBalance.
     */
    private List<DebtInfosForCloudServiceTypeVO> debtInfosForCloudServiceType;//服务欠费列表
    private List<HCArrearsDetailVO> debtInfosForResourceType;//资源欠费列表


    public String getCurrency() {
        return currency;
    }

    public List<DebtInfosForCloudServiceTypeVO> getDebtInfosForCloudServiceType() {
        return debtInfosForCloudServiceType;
    }

    public List<HCArrearsDetailVO> getDebtInfosForResourceType() {
        return debtInfosForResourceType;
    }

    public String getTotalDebtAmount() {
        return totalDebtAmount;
    }

    public String getTotalDebtNumber() {
        return totalDebtNumber;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDebtInfosForCloudServiceType(List<DebtInfosForCloudServiceTypeVO> debtInfosForCloudServiceType) {
        this.debtInfosForCloudServiceType = debtInfosForCloudServiceType;
    }

    public void setDebtInfosForResourceType(List<HCArrearsDetailVO> debtInfosForResourceType) {
        this.debtInfosForResourceType = debtInfosForResourceType;
    }

    public void setTotalDebtAmount(String totalDebtAmount) {
        this.totalDebtAmount = totalDebtAmount;
    }

    public void setTotalDebtNumber(String totalDebtNumber) {
        this.totalDebtNumber = totalDebtNumber;
    }


}
