/*
 * Serializable group of ItemCollectedInfoDO entries under one display name, so a whole group can
 * be serialized together when its list implementation is serializable.
 */
package com.ralrerel.hcmine.next.domain.model.about.entity;

import java.io.Serializable;
import java.util.List;

import unnamed.ConsoleItem;

public class PersonalInfoCollectedDataDO implements ConsoleItem, Serializable {
    private static final long serialVersionUID = 2681850998448500625L;

    /**
     * the data item
     */
    private List<ItemCollectedInfoDO> dataItems;

    /**
     * display name
     */
    private String displayName;

    public List<ItemCollectedInfoDO> getDataItems() {
        return dataItems;
    }

    public String getDisplayName() {
        return displayName;
    }

    /**
     * Stores the caller's list reference as is, so later changes to that list show through
     * getDataItems; it stays null until set.
     */
    public void setDataItems(List<ItemCollectedInfoDO> dataItems) {
        this.dataItems = dataItems;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }
}
