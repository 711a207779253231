package com.ralrerel.hcwidget.interest.model;

import unnamed.ConsoleItem;

/**
 * One tag of an interest group (from interest.json): its text, its index within the group, and
 * whether the user picked it.
 */
public class Interest implements ConsoleItem {
    private String text;

    private int index;

    private boolean isSelected;

    public String getText() {
        return text;
    }

    public int getIndex() {
        return index;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
