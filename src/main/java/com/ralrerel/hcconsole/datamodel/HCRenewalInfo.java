/*
 * Describes one renewable resource: an id, a validity description string, and a single
 * HCRenewalOrderInfo object rather than a collection.
 */
package com.ralrerel.hcconsole.datamodel;

import unnamed.ConsoleItem;

public class HCRenewalInfo implements ConsoleItem {
   /**
    * Package-private, so same-package code can read or write these fields without the accessors.
    */
   String resourceId;
   String validDesc;
   HCRenewalOrderInfo orderInfos;

    public HCRenewalOrderInfo getOrderInfos() {
        return orderInfos;
    }

    public String getResourceId() {
        return resourceId;
    }

    public String getValidDesc() {
        return validDesc;
    }

    public void setOrderInfos(HCRenewalOrderInfo orderInfos) {
        this.orderInfos = orderInfos;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public void setValidDesc(String validDesc) {
        this.validDesc = validDesc;
    }
}
