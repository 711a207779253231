package com.ralrerel.hcmessage.domain.model.vo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import unnamed.ConsoleItem;

/**
 * 消息分类列表
 * <p>
 */
public class MsgCategoryListVO implements ConsoleItem {
    /**
     * Read from the "category_top" key. Both lists stay null when their keys are missing.
     */
    @SerializedName("category_top")
    private List<String> categoryTops;
    private List<MsgCategoryVO> categories;

    public MsgCategoryListVO() {
    }

    /**
     * Stores both lists by reference.
     */
    public MsgCategoryListVO(List<String> categoryTops, List<MsgCategoryVO> categories) {
        this.categoryTops = categoryTops;
        this.categories = categories;
    }

    public List<MsgCategoryVO> getCategories() {
        return categories;
    }

    public List<String> getCategoryTops() {
        return categoryTops;
    }
}
