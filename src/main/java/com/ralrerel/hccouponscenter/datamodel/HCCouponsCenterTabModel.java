package com.ralrerel.hccouponscenter.datamodel;

import unnamed.ConsoleItem;

/**
 * A tab entry; totalCount starts at 0, and name and tagId stay null until set.
 */
public class HCCouponsCenterTabModel implements ConsoleItem {

    /**
     * tab 标题总数
     */
    private int totalCount;

    /**
     * tag 标题
     * Tab名称
     */
    private String name;

    /**
     * TagId
     * Floor唯一标识
     */
    private String tagId;

    /**
     * get Tab Name
     * @return tab name
     */
    public String getName() {
        return name;
    }

    /**
     * get title count
     * @return title count
     */
    public int getTotalCount() {
        return totalCount;
    }

    /**
     * get tag Id
     * @return tag ID
     */
    public String getTagId() {
        return tagId;
    }

    /**
     * set Floor tag title
     * @param name floor tag title
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * set Floor tag total number
     * @param totalCount floor tag total number
     */
    public void setTotalCount(int totalCount) {
        // Stored as given; nothing here checks it against a real count or rejects negatives.
        this.totalCount = totalCount;
    }

    /**
     * set Floor unique ID
     * @param tagId floor unique ID
     */
    public void setTagId(String tagId) {
        this.tagId = tagId;
    }

}
