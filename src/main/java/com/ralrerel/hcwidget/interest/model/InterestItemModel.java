/*
 * Data holder for one group of interest tags, read from JSON through Gson. InterestActivity keys
 * each group's chosen tags by its type string and requires a choice in every group.
 */
package com.ralrerel.hcwidget.interest.model;

import java.util.List;

import unnamed.ConsoleItem;

/**
 *  兴趣列表项
 */
public class InterestItemModel implements ConsoleItem {
    private List<Interest> interests;
    private boolean isOnlySelectedOne;

    public List<Interest> getInterests() {
        return interests;
    }

    public void setInterests(List<Interest> interests) {
        this.interests = interests;
    }

    public boolean isOnlySelectedOne() {
        return isOnlySelectedOne;
    }

    public void setOnlySelectedOne(boolean onlySelectedOne) {
        isOnlySelectedOne = onlySelectedOne;
    }

    private String title;
    /**
     * InterestActivity parses this with Integer.valueOf when building request maps, so it must be
     * a decimal integer string.
     */
    private String type;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
