/*
 * Carries one region as a count plus an id and a name, which Gson maps from "region_id" and
 * "region_name". The getters and setters work without validation.
 */
package com.ralrerel.hcconsole.datamodel;

import com.google.gson.annotations.SerializedName;

import unnamed.ConsoleItem;

public class Region implements ConsoleItem {
    int count;

    @SerializedName("region_id")
    String regionId;
    @SerializedName("region_name")
    String regionName;

    /**
     * Sets all three fields directly; no null or range checks are made, so a null id or name is
     * stored as given.
     */
    public Region(int count, String regionId, String regionName) {
        this.count = count;
        this.regionId = regionId;
        this.regionName = regionName;
    }

    public int getCount() {
        return count;
    }

    public String getRegionId() {
        return regionId;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }
}
