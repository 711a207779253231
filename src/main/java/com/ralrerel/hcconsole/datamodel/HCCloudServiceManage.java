/*
 * Groups a list of HCCloudServiceBooth entries under a title, an int type and a String mode, one
 * level above a booth. Unlike HCCloudServiceBooth, this class does not implement Serializable.
 */
package com.ralrerel.hcconsole.datamodel;

import java.util.List;

import unnamed.ConsoleItem;

public class HCCloudServiceManage implements ConsoleItem {
    private String title;
    private int type;
    private String mode;
    private List<HCCloudServiceBooth> contentList;

    public List<HCCloudServiceBooth> getContentList() {
        return contentList;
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

    /**
     * Keeps the given list reference without copying, so the caller and this object share one
     * list.
     */
    public void setContentList(List<HCCloudServiceBooth> contentList) {
        this.contentList = contentList;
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

    @Override
    public String toString() {
        // Each booth in contentList prints through HCCloudServiceBooth.toString, so its fields
        // appear nested inside the list text.
        return "HCCloudServiceManage{" +
                "title='" + title + '\'' +
                ", type=" + type +
                ", mode='" + mode + '\'' +
                ", contentList=" + contentList +
                '}';
    }
}
