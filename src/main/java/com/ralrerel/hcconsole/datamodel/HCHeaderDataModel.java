/*
 * Holds the state a console header shows: a list of alarm entries, a title, the selectable areas,
 * the area now chosen and whether the area menu is open. It is a plain holder with no checks, so
 * callers set fields and read them back. toString prints every field, including each alarm and
 * area through their own toString.
 */
package com.ralrerel.hcconsole.datamodel;

import unnamed.DataModel;

import java.util.List;

public class HCHeaderDataModel implements DataModel {
    private List<HCAlarmData> AlermDatas; //alarm
    private String title; //title
    private List<HCAreaData> hcAreaDataList; //area list
    private HCAreaData currentAreaData; //current area
    private boolean showAreaMenu;

    public HCHeaderDataModel() {
        super();
        // The menu starts closed until setShowAreaMenu(true) is called.
        this.showAreaMenu = false;
    }

    public List<HCAlarmData> getAlermDatas() {
        return AlermDatas;
    }

    /**
     * Stores the caller's list reference as is, so later edits to that list show up here.
     */
    public void setAlermDatas(List<HCAlarmData> alermDatas) {
        AlermDatas = alermDatas;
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

    @Override
    public String toString() {
        return "HCHeaderDataModel{" +
                "title='" + title + '\'' +
                ", hcAreaDataList=" + hcAreaDataList +
                ", currentAreaData=" + currentAreaData +
                ", showAreaMenu=" + showAreaMenu +
                ", AlermDatas=" + AlermDatas +
                '}';
    }
}
