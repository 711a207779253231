/*
 * Pairs a string with a mutable selected flag.
 */
package com.ralrerel.hcconsole.datamodel;

import unnamed.ConsoleItem;

public class HCItemSelectData implements ConsoleItem {
    private String itemStr;

    private boolean isSelected;

    /**
     * The only constructor needs both values, so there is no no-argument form; setSelected later
     * changes the flag in place.
     */
    public HCItemSelectData(String itemStr, boolean isSelected) {
        this.itemStr = itemStr;
        this.isSelected = isSelected;
    }

    public String getItemStr() {
        return itemStr;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setItemStr(String itemStr) {
        this.itemStr = itemStr;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
