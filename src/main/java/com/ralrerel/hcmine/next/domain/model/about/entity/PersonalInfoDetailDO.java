/*
 * Mutable holder for one personal-info collection record: collected state, collect type and update
 * time, all kept as Strings and null until set.
 */
package com.ralrerel.hcmine.next.domain.model.about.entity;

import unnamed.ConsoleItem;

/**
 * personal info collection detail
 */
public class PersonalInfoDetailDO implements ConsoleItem {
    /**
     * collected state
     */
    private String isCollected;

    /**
     * collect type
     */
    private String type;

    /**
     * collect update time
     */
    private String updateTime;

    /**
     * The collected state is a String, not a boolean, so getIsCollected returns text that callers
     * interpret.
     */
    public String getIsCollected() {
        return isCollected;
    }

    public String getType() {
        return type;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setIsCollected(String isCollected) {
        this.isCollected = isCollected;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
