package com.ralrerel.hcmessage.domain.model.vo;

import java.util.List;

import unnamed.ConsoleItem;

/**
 * 消息未读数量页面数据实体
 * <p>
 */
public class MsgUnreadCountVO implements ConsoleItem {

    private int total;
    /**
     * Null unless passed to the two-argument constructor or the setter. Total is not derived from
     * these entries, so the two can disagree.
     */
    private List<UnreadCategoryVo> categoryCount;

    public MsgUnreadCountVO() {
    }

    /**
     * Leaves categoryCount null.
     */
    public MsgUnreadCountVO(int total) {
        this.total = total;
    }

    public MsgUnreadCountVO(int total, List<UnreadCategoryVo> categoryCount) {
        this.total = total;
        this.categoryCount = categoryCount;
    }

    public List<UnreadCategoryVo> getCategoryCount() {
        return categoryCount;
    }

    public int getTotal() {
        return total;
    }

    public void setCategoryCount(List<UnreadCategoryVo> categoryCount) {
        this.categoryCount = categoryCount;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
