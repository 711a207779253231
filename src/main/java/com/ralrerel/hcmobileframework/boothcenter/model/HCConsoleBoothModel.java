/*
 * Maps a booth definition from JSON, through Gson name annotations, into an id, a name, a
 * signature, a list of custom floor contents and a list of tabs.
 */
package com.ralrerel.hcmobileframework.boothcenter.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import unnamed.BoothData;
import unnamed.ConsoleItem;

public class HCConsoleBoothModel implements BoothData, ConsoleItem {

    /**
     * Gson reads snake_case keys such as booth_id into these fields; changing a key here changes
     * which JSON property fills the field.
     */
    @SerializedName("booth_id")
    private String boothID;

    @SerializedName("booth_name")
    private String boothName;

    @SerializedName("booth_sign")
    private String bootHSign;

    @SerializedName("floors_customize")
    private List<HCConsoleContentModel> floorsCustomize;

    /**
     * Without an annotation, Gson matches this field to the JSON key tabs by its own name, so
     * renaming the field changes the expected key.
     */
    private List<HCConsoleFloorModel> tabs;

    public String getBootHSign() {
        return bootHSign;
    }

    public String getBoothID() {
        return boothID;
    }

    public String getBoothName() {
        return boothName;
    }

    public List<HCConsoleContentModel> getFloorsCustomize() {
        return floorsCustomize;
    }

    public List<HCConsoleFloorModel> getTabs() {
        return tabs;
    }

    public void setBootHSign(String bootHSign) {
        this.bootHSign = bootHSign;
    }

    public void setBoothID(String boothID) {
        this.boothID = boothID;
    }

    public void setBoothName(String boothName) {
        this.boothName = boothName;
    }

    public void setFloorsCustomize(List<HCConsoleContentModel> floorsCustomize) {
        this.floorsCustomize = floorsCustomize;
    }

    public void setTabs(List<HCConsoleFloorModel> tabs) {
        this.tabs = tabs;
    }
}
