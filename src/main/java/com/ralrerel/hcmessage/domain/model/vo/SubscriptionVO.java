package com.ralrerel.hcmessage.domain.model.vo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import unnamed.ConsoleItem;

/**
 * 订阅配置数据，处理分类处理项
 */
public class SubscriptionVO implements ConsoleItem {
    /**
     * Read from the "name" key, not "category_name" as in the other category types.
     */
    @SerializedName("name")
    private String categoryName;
    /**
     * Null when "sub_categories" is absent.
     */
    @SerializedName("sub_categories")
    private List<SubscriptionItemVO> subCategories;

    public String getCategoryName() {
        return categoryName;
    }

    public List<SubscriptionItemVO> getSubCategories() {
        return subCategories;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setSubCategories(List<SubscriptionItemVO> subCategories) {
        this.subCategories = subCategories;
    }
}
