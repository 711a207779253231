/*
 * Serializable description of a customizable floor: a background URL, a title, a String type and a
 * visibility flag.
 */
package com.ralrerel.hcconsole.datamodel;

import java.io.Serializable;

import unnamed.ConsoleItem;

public class HCCustomizedFloor implements ConsoleItem, Serializable {
    /**
     * Changing this value makes instances serialized earlier unreadable.
     */
    private static final long serialVersionUID = -8699432261813743912L;

    private String backgroundUrl;
    private String title;
    private String type;
    /**
     * Starts true, so a floor built with the no-argument constructor is visible until
     * setVisible(false) is called; Java's default would be false.
     */
    private boolean isVisible = true;

    public String getBackgroundUrl() {
        return backgroundUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public boolean isVisible() {
        return isVisible;
    }

    public void setBackgroundUrl(String backgroundUrl) {
        this.backgroundUrl = backgroundUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVisible(boolean visible) {
        isVisible = visible;
    }
}
