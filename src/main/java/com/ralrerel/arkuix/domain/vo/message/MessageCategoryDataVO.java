/*
 * Carries the message category list together with a list of strings under the key category_top.
 */
package com.ralrerel.arkuix.domain.vo.message;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import unnamed.DataModel;

public class MessageCategoryDataVO implements DataModel {

	private List<MessageCategoryVO> categories;

	/**
	 * Its element type is String, not MessageCategoryVO, so entries here are plain values rather
	 * than full category objects.
	 */
	@SerializedName("category_top")
	private List<String> categoryTop;


	public List<MessageCategoryVO> getCategories() {
		return categories;
	}

	public List<String> getCategoryTop() {
		return categoryTop;
	}

}
