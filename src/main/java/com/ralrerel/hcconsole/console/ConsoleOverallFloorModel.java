/*
 * Holds one floor of the console page: an int type that ConsoleMixAdapter returns as the row's
 * view type, the floor's content models and the tab names. Content is either appended one item at
 * a time with addFloorItem or replaced as a whole by setFloorModelList.
 */
package com.ralrerel.hcconsole.console;

import com.ralrerel.hcmobileframework.boothcenter.model.HCConsoleFloorModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.ConsoleItem;

public class ConsoleOverallFloorModel implements ConsoleItem {
    private int floorType;

    /**
     * Starts as an empty list, so addFloorItem works without a prior set. setFloorModelList swaps
     * the reference, so adds made after it go into the caller's list.
     */
    private List<HCConsoleFloorModel> floorModelList = new ArrayList<HCConsoleFloorModel>();

    // TabLayout name
    private List<String> tabNames;

    public int getFloorType() {
        return floorType;
    }

    public void addFloorItem(HCConsoleFloorModel hcConsoleFloorModel) {
        floorModelList.add(hcConsoleFloorModel);
    }

    public List<HCConsoleFloorModel> getFloorModelList() {
        return floorModelList;
    }

    public List<String> getTabNames() {
        return tabNames;
    }

    public void setFloorModelList(List<HCConsoleFloorModel> floorModelList) {
        this.floorModelList = floorModelList;
    }

    public void setFloorType(int floorType) {
        this.floorType = floorType;
    }

    public void setTabNames(List<String> tabNames) {
        this.tabNames = tabNames;
    }

}
