/*
 * Mutable holder for one console item that pairs a category label, an int drawable id and an alarm
 * count kept as a String. Each field is set and read through plain accessors with no checks.
 */
package com.ralrerel.hcconsole.datamodel;

import unnamed.ConsoleItem;

public class HCAlarmCategory implements ConsoleItem {
    private String category;
    private int drawableId;
    private String alarmCount;

    public String getAlarmCount() {
        return alarmCount;
    }

    public String getCategory() {
        return category;
    }

    public int getDrawableId() {
        return drawableId;
    }

    public void setAlarmCount(String alarmCount) {
        this.alarmCount = alarmCount;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setDrawableId(int drawableId) {
        this.drawableId = drawableId;
    }
}
