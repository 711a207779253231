/*
 * Carries message-centre category data as two independent lists with plain getters and setters.
 */
package com.ralrerel.arkuix.domain.entity.message;

import java.util.List;

import unnamed.DataModel;

/**
 * 消息中心：消息分类数据
 *
 */
public class MessageCategoryDataDO implements DataModel {
    private List<MessageCategoryDO> categories;
    /**
     * Plain strings kept apart from categories; nothing here ties them to entries of that list,
     * and both lists stay null until set.
     */
    private List<String> categoryTop;

    public List<MessageCategoryDO> getCategories() {
        return categories;
    }

    public List<String> getCategoryTop() {
        return categoryTop;
    }

    public void setCategories(List<MessageCategoryDO> categories) {
        this.categories = categories;
    }

    public void setCategoryTop(List<String> categoryTop) {
        this.categoryTop = categoryTop;
    }
}
