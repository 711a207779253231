/*
 * Row model for the overview lists. A type code picks an empty, item, ad or title row, and an item
 * row wraps an OverviewData with its floor titles. Two flags, clickedPre and selected, hold
 * per-row state outside the serialized form. The accessors read and write fields directly, with no
 * checks.
 */
package com.ralrerel.hcwidget.devcenter.entity;

import unnamed.ConsoleItem;

/**
 * 包含着数据类的一些属性
 *
 */
public class OverviewItem implements ConsoleItem {
    /**
     * Row type codes stored in type; a new row type needs a value distinct from these four.
     */
    public static final int TYPE_EMPTY = 0;

    public static final int TYPE_ITEM = 1;

    public static final int TYPE_AD = 2;

    public static final int TYPE_TITLE = 3;

    private String title;

    private int type;

    private String floorTitle;

    private String floorEnTitle;

    private OverviewData data;

    /**
     * Both flags are marked transient, so serializers that honour the modifier skip them and a
     * rebuilt item starts with both false.
     */
    private transient boolean clickedPre;

    private transient boolean selected;

    public OverviewItem() {
    }

    public OverviewItem(String title, int type) {
        this.title = title;
        this.type = type;
    }

    /**
     * Sets clickedPre from isClicked; the floor titles and selected keep their defaults, null and
     * false.
     */
    public OverviewItem(String title, int type, OverviewData data, boolean isClicked) {
        this.title = title;
        this.type = type;
        this.data = data;
        this.clickedPre = isClicked;
    }

    public OverviewData getData() {
        return data;
    }

    public String getFloorEnTitle() {
        return floorEnTitle;
    }

    public String getFloorTitle() {
        return floorTitle;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public boolean isClickedPre() {
        return clickedPre;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setClickedPre(boolean clickedPre) {
        this.clickedPre = clickedPre;
    }

    public void setData(OverviewData data) {
        this.data = data;
    }

    public void setFloorEnTitle(String floorEnTitle) {
        this.floorEnTitle = floorEnTitle;
    }

    public void setFloorTitle(String floorTitle) {
        this.floorTitle = floorTitle;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }
}
