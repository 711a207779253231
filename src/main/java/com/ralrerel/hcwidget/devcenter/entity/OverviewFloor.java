/*
 * Groups a list of OverviewData under a heading with a title, an English title, an int type and a
 * mode string. It only stores what the setters give it, and contentList is kept as the same list
 * the caller passed in.
 */
package com.ralrerel.hcwidget.devcenter.entity;

import java.util.List;

import unnamed.ConsoleItem;

/**
 * OverviewFloor
 */
public class OverviewFloor implements ConsoleItem {
    private String enTitle;

    private String title;

    /**
     * Not range-checked; any int is accepted.
     */
    private int type;

    private String mode;

    private List<OverviewData> contentList;

    public List<OverviewData> getContentList() {
        return contentList;
    }

    public String getEnTitle() {
        return enTitle;
    }

    public String getMode() {
        return mode;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public void setContentList(List<OverviewData> contentList) {
        this.contentList = contentList;
    }

    public void setEnTitle(String enTitle) {
        this.enTitle = enTitle;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }
}
