/*
 * Describes one resource that owes money, as twelve strings plus a boolean flag. HCArrearsDataVO
 * keeps a list of these, and AccountBalanceMapperImpl.toResourceDetail copies every field to the
 * ArrearsItem setter of the same name. A field added here therefore reaches ArrearsItem only if a
 * matching line is added there.
 */
package com.ralrerel.hcaccountbalance.domain.model.vo;

import unnamed.ConsoleItem;

/**
 * vo
 */
public class HCArrearsDetailVO implements ConsoleItem {

    /**
     * The two code fields, cloudServiceTypeCode and regionTypeCode, sit beside their display
     * names. The mapper copies each of them on its own, so nothing keeps a code consistent with
     * its name.
     */
    private String cloudServiceTypeCode;//云服务名称code
    private String cloudServiceShowName;//云服务名称
    private String regionTypeCode;//可用区code
    private String regionTypeName;//可用区名称
    private String resourceInstanceId;//资源ID
    private String resourceName;//资源名称
    private String priceFactorName;//价格款式
    private String productSpecDesc;//规格
    /**
     * Quantities, amounts and the freeze time below are held as text and passed on unparsed;
     * nothing here checks their format.
     */
    private String usageAmount;//可用量
    private String usageMeasureShow;//单位
    private String debtAmount;//欠费金额
    private String enterFreezeTime;//进入冻结期时间
    /**
     * Unlike the other fields, this flag starts as false rather than null. Its accessors isExpand
     * and setExpand follow the boolean bean pattern, which names the property expand.
     */
    private boolean isExpand;//是否展开

    public String getCloudServiceShowName() {
        return cloudServiceShowName;
    }

    public String getCloudServiceTypeCode() {
        return cloudServiceTypeCode;
    }

    public String getDebtAmount() {
        return debtAmount;
    }

    public String getEnterFreezeTime() {
        return enterFreezeTime;
    }

    public String getPriceFactorName() {
        return priceFactorName;
    }

    public String getProductSpecDesc() {
        return productSpecDesc;
    }

    public String getRegionTypeCode() {
        return regionTypeCode;
    }

    public String getRegionTypeName() {
        return regionTypeName;
    }

    public String getResourceInstanceId() {
        return resourceInstanceId;
    }

    public String getResourceName() {
        return resourceName;
    }

    public String getUsageAmount() {
        return usageAmount;
    }

    public String getUsageMeasureShow() {
        return usageMeasureShow;
    }

    /**
     * toResourceDetail reads this to carry the flag into ArrearsItem.setExpand.
     */
    public boolean isExpand() {
        return isExpand;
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

    public void setEnterFreezeTime(String enterFreezeTime) {
        this.enterFreezeTime = enterFreezeTime;
    }

    /**
     * Because the parameter is named expand, the bare field name isExpand needs no this qualifier.
     */
    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public void setPriceFactorName(String priceFactorName) {
        this.priceFactorName = priceFactorName;
    }

    public void setProductSpecDesc(String productSpecDesc) {
        this.productSpecDesc = productSpecDesc;
    }

    public void setRegionTypeCode(String regionTypeCode) {
        this.regionTypeCode = regionTypeCode;
    }

    public void setRegionTypeName(String regionTypeName) {
        this.regionTypeName = regionTypeName;
    }

    public void setResourceInstanceId(String resourceInstanceId) {
        this.resourceInstanceId = resourceInstanceId;
    }

    public void setResourceName(String resourceName) {
        this.resourceName = resourceName;
    }

    public void setUsageAmount(String usageAmount) {
        this.usageAmount = usageAmount;
    }

    public void setUsageMeasureShow(String usageMeasureShow) {
        this.usageMeasureShow = usageMeasureShow;
    }
}
