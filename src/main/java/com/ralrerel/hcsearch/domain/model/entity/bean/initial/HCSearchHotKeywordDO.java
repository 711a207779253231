/*
 * Pairs a hot keyword with an int position; the position reads as 0 until it is set, and both
 * fields are plain get/set values.
 */
package com.ralrerel.hcsearch.domain.model.entity.bean.initial;

import unnamed.ConsoleItem;

/**
 * 热门关键字
 */
public class HCSearchHotKeywordDO implements ConsoleItem {
    /** 关键字 */
    private String keyword;
    /** 位置 */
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
