/*
 * Maps one console content item from JSON: display text, icon, thumbnail and background URLs, a
 * count, linked application info and a nested list of the same type, so items can form a tree of
 * any depth.
 */
package com.ralrerel.hcmobileframework.boothcenter.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import unnamed.ConsoleItem;

public class HCConsoleContentModel implements ConsoleItem {

    private String type;

    private String title;

    private String time;

    /**
     * Gson fills these from the snake_case keys icon_url, thumbnail_url and sub_title; the other
     * fields use their Java names.
     */
    @SerializedName("icon_url")
    private String iconUrl;

    private String count;

    @SerializedName("thumbnail_url")
    private String thumbnailUrl;
    @SerializedName("sub_title")
    private String subTitle;

    private String backgroundUrl;

    private int resNumber;

    /**
     * The JSON key for this field is application, its own name, even though the accessors are
     * called getApplicationInfo and setApplicationInfo.
     */
    private HCApplicationInfo application;

    /**
     * These self-typed children make the tree; a leaf is an item whose list is null or empty.
     */
    private List<HCConsoleContentModel> contents;

    public HCApplicationInfo getApplicationInfo() {
        return application;
    }

    public String getBackgroundUrl() {
        return backgroundUrl;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this item.
     */
    public List<HCConsoleContentModel> getContents() {
        return contents;
    }

    public String getCount() {
        return count;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public int getResNumber() {
        return resNumber;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public String getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public void setApplicationInfo(HCApplicationInfo application) {
        this.application = application;
    }

    public void setBackgroundUrl(String backgroundUrl) {
        this.backgroundUrl = backgroundUrl;
    }

    public void setContents(List<HCConsoleContentModel> contents) {
        this.contents = contents;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setResNumber(int resNumber) {
        this.resNumber = resNumber;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }
}
