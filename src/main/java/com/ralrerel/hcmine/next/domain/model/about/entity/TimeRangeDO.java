/*
 * Selectable time range list item: a title plus a selected flag, both set at construction and
 * changeable later.
 */
package com.ralrerel.hcmine.next.domain.model.about.entity;

import unnamed.ConsoleItem;

/**
 * time range
 */
public class TimeRangeDO implements ConsoleItem {
    private String timeTitle;

    private boolean isSelected;

    public TimeRangeDO(String timeTitle, boolean isSelected) {
        this.timeTitle = timeTitle;
        this.isSelected = isSelected;
    }

    public String getTimeTitle() {
        return timeTitle;
    }

    public boolean isSelected() {
        return isSelected;
    }

    /**
     * setSelected only overwrites this item's flag and does nothing to the selection of other
     * ranges.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setTimeTitle(String timeTitle) {
        this.timeTitle = timeTitle;
    }
}
