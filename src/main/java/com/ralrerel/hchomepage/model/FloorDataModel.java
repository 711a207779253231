/*
 * Holds the data for one homepage floor: name, id, titles, image URL, action, freshness text,
 * type, more flag and content list. Every field has a plain getter and setter with no checks.
 * Components choose how to bind a floor from floorType and fill their views from getContent,
 * getFloorTitle and getFloorImgUrl. Until they are set, floorType is 0, hasMore is false and every
 * other field is null.
 */
package com.ralrerel.hchomepage.model;

import unnamed.DataModel;

import java.util.List;

public class FloorDataModel implements DataModel {

    private String floorName;

    /**
     * 类型表示
     */
    private int floorType;
    private String floorId;

    private String floorTitle;

    private String floorSubTitle;

    private String floorImgUrl;

    private String floorAction;

    private String floorFresh;

    /**
     * 是否有更多内容
     */
    private boolean hasMore;

    /**
     * Null until set; the header components treat a null list and an empty list the same way and
     * bind nothing.
     */
    private List<FloorContent> content;

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public String getFloorName() {
        return floorName;
    }

    public void setFloorName(String floorName) {
        this.floorName = floorName;
    }

    /**
     * HeaderSnapComponent binds its toolbar for 15 and its warning panel for 2, and ignores other
     * values.
     */
    public int getFloorType() {
        return floorType;
    }

    public void setFloorType(int floorType) {
        this.floorType = floorType;
    }

    public String getFloorId() {
        return floorId;
    }

    public void setFloorId(String floorId) {
        this.floorId = floorId;
    }

    public String getFloorTitle() {
        return floorTitle;
    }

    public void setFloorTitle(String floorTitle) {
        this.floorTitle = floorTitle;
    }

    public String getFloorSubTitle() {
        return floorSubTitle;
    }

    public void setFloorSubTitle(String floorSubTitle) {
        this.floorSubTitle = floorSubTitle;
    }

    public String getFloorImgUrl() {
        return floorImgUrl;
    }

    public void setFloorImgUrl(String floorImgUrl) {
        this.floorImgUrl = floorImgUrl;
    }

    public String getFloorAction() {
        return floorAction;
    }

    public void setFloorAction(String floorAction) {
        this.floorAction = floorAction;
    }

    public String getFloorFresh() {
        return floorFresh;
    }

    public void setFloorFresh(String floorFresh) {
        this.floorFresh = floorFresh;
    }

    public List<FloorContent> getContent() {
        return content;
    }

    /**
     * Stores the given list reference itself, so later changes to that list show through
     * getContent.
     */
    public void setContent(List<FloorContent> content) {
        this.content = content;
    }

}
