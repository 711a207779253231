/*
 * Groups notices under one type string, with a count and the list of NoticeDO items.
 */
package com.ralrerel.arkuix.domain.entity.message;

import java.util.List;

import unnamed.DataModel;

/**
 * 消息分类
 *
 */
public class NoticeListDO implements DataModel {
    /**
     * Count is stored as a string and is not derived from list, so the two can differ.
     */
    private String count;
    private List<NoticeDO> list;
    private String type;

    public String getCount() {
        return this.count;
    }

    public List<NoticeDO> getList() {
        return this.list;
    }

    public String getType() {
        return this.type;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setList(List<NoticeDO> list) {
        this.list = list;
    }

    public void setType(String type) {
        this.type = type;
    }
}
