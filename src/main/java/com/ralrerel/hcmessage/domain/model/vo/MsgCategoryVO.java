package com.ralrerel.hcmessage.domain.model.vo;

import com.google.gson.annotations.SerializedName;

import unnamed.ConsoleItem;

/**
 * Category entry read from JSON. Only Gson fills categoryNameEn.
 */
public class MsgCategoryVO implements ConsoleItem {
    @SerializedName("category_name_en")
    private String categoryNameEn;
    @SerializedName("category_id")
    private String categoryId;
    @SerializedName("category_name")
    private String categoryName;
    /**
     * Level and icon are kept as the received strings and are not parsed.
     */
    @SerializedName("category_level")
    private String categoryLevel;
    @SerializedName("category_icon")
    private String categoryIcon;

    public MsgCategoryVO() {
    }

    /**
     * Leaves categoryNameEn null, so entries built here have no English name.
     */
    public MsgCategoryVO(String categoryId, String categoryName, String categoryLevel, String categoryIcon) {
        this.categoryId = categoryId;
        this.categoryName = categoryName;
        this.categoryLevel = categoryLevel;
        this.categoryIcon = categoryIcon;
    }

    public String getCategoryIcon() {
        return categoryIcon;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryLevel() {
        return categoryLevel;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getCategoryNameEn() {
        return categoryNameEn;
    }
}
