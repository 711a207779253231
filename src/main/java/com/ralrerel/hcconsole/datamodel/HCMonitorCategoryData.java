/*
 * Holds two int ids, one for the icon and one for the category, and an int monitor count. The
 * single constructor requires all three, and setters can change any of them afterwards.
 */
package com.ralrerel.hcconsole.datamodel;

import unnamed.ConsoleItem;

public class HCMonitorCategoryData implements ConsoleItem {
    private int iconResId;
    private int categoryResId;
    private int monitorCount;

    /**
     * Values are stored as given; a zero or negative count is not rejected.
     */
    public HCMonitorCategoryData(int iconResId, int categoryResId, int monitorCount) {
        this.iconResId = iconResId;
        this.categoryResId = categoryResId;
        this.monitorCount = monitorCount;
    }

    public int getCategoryResId() {
        return categoryResId;
    }

    public int getIconResId() {
        return iconResId;
    }

    public int getMonitorCount() {
        return monitorCount;
    }

    public void setCategoryResId(int categoryResId) {
        this.categoryResId = categoryResId;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
    }

    public void setMonitorCount(int monitorCount) {
        this.monitorCount = monitorCount;
    }
}
