/*
 * Mutable bean describing one tab: its title, a TabIcon with normal and active strings, and the
 * HCApplicationInfo the tab is tied to.
 */
package com.ralrerel.hcmobileframework.memorycenter.model.tab;

import com.ralrerel.hcmobileframework.boothcenter.model.HCApplicationInfo;

import unnamed.DataModel;

public class TabItem implements DataModel {
    private String title;

    private TabIcon icon;

    /**
     * Stays null until setApplicationInfo is called, and the getter returns the stored reference
     * as given, without copying it.
     */
    private HCApplicationInfo applicationInfo;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public TabIcon getIcon() {
        return icon;
    }

    public void setIcon(TabIcon icon) {
        this.icon = icon;
    }

    public HCApplicationInfo getApplicationInfo() {
        return applicationInfo;
    }

    public void setApplicationInfo(HCApplicationInfo applicationInfo) {
        this.applicationInfo = applicationInfo;
    }
}
