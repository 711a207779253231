/*
 * Holds one notice-list reply: a count string, a list of entries and a type string, exposed as a
 * ConsoleItem.
 */
package com.ralrerel.hcnotice.domain.model.vo;

import java.util.List;

import unnamed.ConsoleItem;

public class HCNoticeVO implements ConsoleItem {
    /**
     * count and type start as empty strings, while list stays null until set, and a null list maps
     * to null items.
     */
    private String count = "";
    private List<HCListBeanVO> list;
    private String type = "";

    public String getCount() {
        return count;
    }

    public List<HCListBeanVO> getList() {
        return list;
    }

    public String getType() {
        return type;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setList(List<HCListBeanVO> list) {
        this.list = list;
    }

    public void setType(String type) {
        this.type = type;
    }
}
