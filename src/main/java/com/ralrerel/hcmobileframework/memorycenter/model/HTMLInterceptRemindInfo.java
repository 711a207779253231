/*
 * Holds a serializable reminder record for HTML interception: a next-show time kept as text and a
 * boolean flag, each read and written through plain accessors.
 */
package com.ralrerel.hcmobileframework.memorycenter.model;

import java.io.Serializable;

import unnamed.ConsoleItem;

public class HTMLInterceptRemindInfo implements ConsoleItem, Serializable {
    private static final long serialVersionUID = 603342125129470752L;

    /**
     * Stored as a plain string; nothing here parses it or checks its format.
     */
    private String nextShowTime;

    private boolean sure;

    public String getNextShowTime() {
        return nextShowTime;
    }

    public boolean isSure() {
        return sure;
    }

    public void setNextShowTime(String nextShowTime) {
        this.nextShowTime = nextShowTime;
    }

    public void setSure(boolean sure) {
        this.sure = sure;
    }
}
