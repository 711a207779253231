/*
 * Describes one resource row: an icon URL, a count kept as a String, a name and an attached
 * HCApplicationInfo.
 */
package com.ralrerel.hcconsole.datamodel;

import com.ralrerel.hcmobileframework.boothcenter.model.HCApplicationInfo;

import unnamed.ConsoleItem;

public class HCMyResourceData implements ConsoleItem {
    private String iconUrl;
    /**
     * Stored as text, so a count of 12 is held as the String "12", and any arithmetic needs
     * parsing by the caller.
     */
    private String resourceCount;
    private String resourceName;
    /**
     * Null until setApplicationInfo runs; the reference passed in is kept as is.
     */
    private HCApplicationInfo applicationInfo;

    public HCApplicationInfo getApplicationInfo() {
        return applicationInfo;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getResourceCount() {
        return resourceCount;
    }

    public String getResourceName() {
        return resourceName;
    }

    public void setApplicationInfo(HCApplicationInfo applicationInfo) {
        this.applicationInfo = applicationInfo;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setResourceCount(String resourceCount) {
        this.resourceCount = resourceCount;
    }

    public void setResourceName(String resourceName) {
        this.resourceName = resourceName;
    }
}
