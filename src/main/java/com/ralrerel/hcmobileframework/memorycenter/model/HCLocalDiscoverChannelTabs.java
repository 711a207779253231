/*
 * Holds the local list of discover channel tabs.
 */
package com.ralrerel.hcmobileframework.memorycenter.model;

import java.util.List;

import unnamed.DataModel;

/**
 * 本地tab列表
 */
public class HCLocalDiscoverChannelTabs implements DataModel {

    /**
     * 本地配置
     */
    private List<DiscoverChannelTabInfo> discoverChannelTab;


    /**
     * The accessors are named NavBarInfoList but read and write the discoverChannelTab field. They
     * hand back the stored list reference, or null if it was never set.
     */
    public List<DiscoverChannelTabInfo> getNavBarInfoList() {
        return discoverChannelTab;
    }

    public void setNavBarInfoList(List<DiscoverChannelTabInfo> discoverChannelTab) {
        this.discoverChannelTab = discoverChannelTab;
    }
}
