/*
 * Holds the state a monitor view shows: a title, the selectable areas, the area now chosen, and
 * flags for the area menu and for animation. It mirrors the header model without the alarm data
 * and adds the animation flag. Nothing is validated, and lists are kept by reference.
 */
package com.ralrerel.hcconsole.datamodel;

import unnamed.DataModel;

import java.util.List;

public class HCMonitorDataModel implements DataModel {
    private String title; //title
    private List<HCAreaData> hcAreaDataList; //area list
    private HCAreaData currentAreaData; //current area
    private boolean showAreaMenu;
    private boolean showAnimation;

    public HCMonitorDataModel() {
        super();
        // Both flags start false, matching Java's field default, so a fresh model shows no menu
        // and no animation until a setter turns them on.
        showAreaMenu = false;
        showAnimation = false;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<HCAreaData> getHcAreaDataList() {
        return hcAreaDataList;
    }

    /**
     * Keeps the given list itself, not a copy. A null list is stored, and toString prints it as
     * null.
     */
    public void setHcAreaDataList(List<HCAreaData> hcAreaDataList) {
        this.hcAreaDataList = hcAreaDataList;
    }

    public HCAreaData getCurrentAreaData() {
        return currentAreaData;
    }

    public void setCurrentAreaData(HCAreaData currentAreaData) {
        this.currentAreaData = currentAreaData;
    }

    public boolean isShowAreaMenu() {
        return showAreaMenu;
    }

    public void setShowAreaMenu(boolean showAreaMenu) {
        this.showAreaMenu = showAreaMenu;
    }

    public boolean isShowAnimation() {
        return showAnimation;
    }

    public void setShowAnimation(boolean showAnimation) {
        this.showAnimation = showAnimation;
    }

    @Override
    public String toString() {
        return "HCMonitorDataModel{" +
                "title='" + title + '\'' +
                ", hcAreaDataList=" + hcAreaDataList +
                ", currentAreaData=" + currentAreaData +
                ", showAreaMenu=" + showAreaMenu +
                ", showAnimation=" + showAnimation +
                '}';
    }
}
