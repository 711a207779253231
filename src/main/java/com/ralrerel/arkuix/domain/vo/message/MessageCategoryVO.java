/*
 * Describes one message category as Gson reads it from the response. Each field is mapped from a
 * snake_case key, and there are no setters.
 */
package com.ralrerel.arkuix.domain.vo.message;

import com.google.gson.annotations.SerializedName;

import unnamed.DataModel;

public class MessageCategoryVO implements DataModel {

	@SerializedName("category_icon")
	private String categoryIcon;

	@SerializedName("category_id")
	private String categoryId;

	/**
	 * The level is kept as a string, so numeric comparisons on it need parsing first.
	 */
	@SerializedName("category_level")
	private String categoryLevel;

	@SerializedName("category_name")
	private String categoryName;

	/**
	 * This holds the English name, and categoryName holds the other label, so a display layer
	 * picks between the two.
	 */
	@SerializedName("category_name_en")
	private String categoryNameEn;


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
