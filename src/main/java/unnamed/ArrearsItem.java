/*
 * Plain data holder for one arrears row. The setters use the service's field names, while the
 * getters expose a subset under display names, so getQuota returns debtAmount and getFreedTime
 * returns enterFreezeTime. Nothing here validates or parses the values.
 */
package unnamed;

/**
 * One owing resource of the arrears detail, and whether its row is expanded.
 */
public class ArrearsItem {
    private String cloudServiceTypeCode;

    private String cloudServiceShowName;

    private String regionTypeCode;

    private String regionTypeName;

    private String resourceInstanceId;

    private String resourceName;

    private String priceFactorName;

    private String productSpecDesc;

    /**
     * Amounts are kept as strings, which is the input AmountFormatter.format takes.
     */
    private String usageAmount;

    private String usageMeasureShow;

    private String debtAmount;

    private String enterFreezeTime;

    /**
     * The flag starts false, so a new row is collapsed until a setter changes it.
     */
    private boolean expanded;

    public String getName() {
        return resourceName;
    }

    /**
     * getQuota returns the owed amount (debtAmount), not a limit.
     */
    public String getQuota() {
        return debtAmount;
    }

    public String getId() {
        return resourceInstanceId;
    }

    public String getSpecification() {
        return productSpecDesc;
    }

    public String getArea() {
        return regionTypeName;
    }

    public String getUseType() {
        return priceFactorName;
    }

    /**
     * getUseTime returns usageAmount, and getUseTimeUnit returns the matching usageMeasureShow;
     * the number and its unit are kept apart.
     */
    public String getUseTime() {
        return usageAmount;
    }

    public String getUseTimeUnit() {
        return usageMeasureShow;
    }

    /**
     * getFreedTime returns enterFreezeTime as the stored string, without date parsing.
     */
    public String getFreedTime() {
        return enterFreezeTime;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    /**
     * setExpand writes the same field as setExpanded, so either call sets the state that
     * isExpanded reads.
     */
    public void setExpand(boolean expand) {
        this.expanded = expand;
    }

    /**
     * Every setter stores its value as given, including null or untrimmed text.
     */
    public void setCloudServiceTypeCode(String cloudServiceTypeCode) {
        this.cloudServiceTypeCode = cloudServiceTypeCode;
    }

    public void setCloudServiceShowName(String cloudServiceShowName) {
        this.cloudServiceShowName = cloudServiceShowName;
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

    public void setPriceFactorName(String priceFactorName) {
        this.priceFactorName = priceFactorName;
    }

    public void setProductSpecDesc(String productSpecDesc) {
        this.productSpecDesc = productSpecDesc;
    }

    public void setUsageAmount(String usageAmount) {
        this.usageAmount = usageAmount;
    }

    public void setUsageMeasureShow(String usageMeasureShow) {
        this.usageMeasureShow = usageMeasureShow;
    }

    public void setDebtAmount(String debtAmount) {
        this.debtAmount = debtAmount;
    }

    public void setEnterFreezeTime(String enterFreezeTime) {
        this.enterFreezeTime = enterFreezeTime;
    }
}
