/*
 * Holds three int totals for providers, regions and resources; each defaults to 0 until set.
 */
package com.ralrerel.hcconsole.datamodel;

import unnamed.ConsoleItem;

public class HCMyResourceSummary implements ConsoleItem {
    /**
     * These fields are package-private, so other classes in this package can write them directly
     * without going through the setters.
     */
    int providerCount;
    int regionCount;
    int resourceCount;


    public int getProviderCount() {
        return providerCount;
    }

    public int getRegionCount() {
        return regionCount;
    }

    public int getResourceCount() {
        return resourceCount;
    }

    public void setProviderCount(int providerCount) {
        this.providerCount = providerCount;
    }

    public void setRegionCount(int regionCount) {
        this.regionCount = regionCount;
    }

    public void setResourceCount(int resourceCount) {
        this.resourceCount = resourceCount;
    }
}
