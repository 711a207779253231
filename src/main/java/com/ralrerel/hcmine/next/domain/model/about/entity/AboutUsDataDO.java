/*
 * Mutable about-us list item that pairs a title and an int click-event type with a
 * DebouncedClickListener2 for taps.
 */
package com.ralrerel.hcmine.next.domain.model.about.entity;

import unnamed.ConsoleItem;
import unnamed.DebouncedClickListener2;

/**
 * about us list item
 */
public class AboutUsDataDO implements ConsoleItem {
    /**
     * item title
     */
    private String title;

    /**
     * item click-event type
     */
    private int type;

    /**
     * The constructor does not set this, so it stays null until setExtraMsg is called.
     */
    private String extraMsg;

    private DebouncedClickListener2 clickListener;

    /**
     * The clickEventType argument is stored as type and read back through getType.
     */
    public AboutUsDataDO(String title, int clickEventType, DebouncedClickListener2 clickListener) {
        this.title = title;
        this.type = clickEventType;
        this.clickListener = clickListener;
    }

    public DebouncedClickListener2 getClickListener() {
        return clickListener;
    }

    public String getExtraMsg() {
        return extraMsg;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    /**
     * The listener can be replaced after construction, and getClickListener returns whichever was
     * set last.
     */
    public void setClickListener(DebouncedClickListener2 clickListener) {
        this.clickListener = clickListener;
    }

    public void setExtraMsg(String extraMsg) {
        this.extraMsg = extraMsg;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }
}
