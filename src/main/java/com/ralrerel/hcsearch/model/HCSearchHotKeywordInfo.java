/*
 * Pairs a hot search keyword with an integer position, kept in plain fields read and written
 * through getters and setters.
 */
package com.ralrerel.hcsearch.model;

import unnamed.ConsoleItem;

public class HCSearchHotKeywordInfo implements ConsoleItem {
    private String keyword;
    private int position;

    public String getKeyword() {
        return keyword;
    }

    public int getPosition() {
        return position;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
