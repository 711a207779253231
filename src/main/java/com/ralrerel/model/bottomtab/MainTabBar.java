/*
 * Data model holding the list of tab items for the home tab bar; the getter returns the same list
 * reference the setter stored.
 */
package com.ralrerel.model.bottomtab;

import com.ralrerel.hcmobileframework.memorycenter.model.tab.TabItem;

import java.util.List;

import unnamed.DataModel;

public class MainTabBar implements DataModel {

    private List<TabItem> homeTab;

    public List<TabItem> getHomeTab() {
        return homeTab;
    }

    public void setHomeTab(List<TabItem> homeTab) {
        this.homeTab = homeTab;
    }
}
