/*
 * Names one subscription category and holds its subcategory items as a list.
 */
package com.ralrerel.arkuix.domain.entity.message;

import java.util.List;

import unnamed.DataModel;

/**
 * 我的-消息：消息订阅类型
 *
 */
public class SubscriptionDO implements DataModel {
    private String name;
    /**
     * The setter stores the given list reference, so later changes by the caller show through
     * getSubCategories.
     */
    private List<SubscriptionItemDO> subCategories;

    public String getName() {
        return this.name;
    }

    public List<SubscriptionItemDO> getSubCategories() {
        return this.subCategories;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSubCategories(List<SubscriptionItemDO> subCategories) {
        this.subCategories = subCategories;
    }
}
