/*
 * Describes one service's share of cost: the service name, an icon URL, a cost value and a cost
 * rate, all kept as Strings.
 */
package com.ralrerel.hcconsole.datamodel;

import unnamed.ConsoleItem;

public class HCCostDistribution implements ConsoleItem {
    /**
     * Rate and value are text, so any parsing for arithmetic happens in the caller; nothing here
     * checks their format.
     */
    private String costRate;

    private String costValue;

    private String iconUrl;

    private String serviceName;

    public String getCostRate() {
        return costRate;
    }

    public String getCostValue() {
        return costValue;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setCostRate(String costRate) {
        this.costRate = costRate;
    }

    public void setCostValue(String costValue) {
        this.costValue = costValue;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

}
