/*
 * Maps one tab of a console booth from JSON: the tab id and name under snake_case keys, a display
 * mode and the list of floor content items shown in it.
 */
package com.ralrerel.hcmobileframework.boothcenter.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import unnamed.ConsoleItem;

public class HCConsoleFloorModel implements ConsoleItem {

    @SerializedName("tab_id")
    private String tabId;

    @SerializedName("tab_name")
    private String tabName;

    /**
     * Holds the same content type that HCConsoleBoothModel uses for floorsCustomize, read from the
     * key floors.
     */
    private List<HCConsoleContentModel> floors;

    private String mode;

    public List<HCConsoleContentModel> getFloors() {
        return floors;
    }

    public String getMode() {
        return mode;
    }

    public String getTabId() {
        return tabId;
    }

    public String getTabName() {
        return tabName;
    }

    public void setFloors(List<HCConsoleContentModel> floors) {
        this.floors = floors;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setTabId(String tabId) {
        this.tabId = tabId;
    }

    public void setTabName(String tabName) {
        this.tabName = tabName;
    }
}
