/*
 * Holds one resource name with its count, both as Strings. The count is not parsed or checked, so
 * callers that need a number must convert it.
 */
package com.ralrerel.hcconsole.datamodel;

import unnamed.ConsoleItem;

public class HCDeductionResources implements ConsoleItem {
    private String resourcesName;

    private String resourcesCount;

    public String getResourcesCount() {
        return resourcesCount;
    }

    public String getResourcesName() {
        return resourcesName;
    }

    public void setResourcesCount(String resourcesCount) {
        this.resourcesCount = resourcesCount;
    }

    public void setResourcesName(String resourcesName) {
        this.resourcesName = resourcesName;
    }
}
