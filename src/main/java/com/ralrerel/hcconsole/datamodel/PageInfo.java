/*
 * Holds paging details for the list in HCMyResourceBean; Gson maps the current_count and
 * next_marker JSON keys onto these fields.
 */
package com.ralrerel.hcconsole.datamodel;

import com.google.gson.annotations.SerializedName;

import unnamed.ConsoleItem;

public class PageInfo implements ConsoleItem {

    @SerializedName("current_count")
    int currentCount;

    /**
     * Stays null when the key is absent; in that case an absent current_count reads as 0.
     */
    @SerializedName("next_marker")
    String nextMarker;

    public int getCurrentCount() {
        return currentCount;
    }

    public String getNextMarker() {
        return nextMarker;
    }

    public void setCurrentCount(int currentCount) {
        this.currentCount = currentCount;
    }

    public void setNextMarker(String nextMarker) {
        this.nextMarker = nextMarker;
    }
}
