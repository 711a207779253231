/*
 * Wraps one page of blog results: the list of BlogVO entries plus a flag saying whether this is
 * the last page.
 */
package com.ralrerel.arkuix.domain.vo.developer;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import unnamed.DataModel;

public class HCBlogDataVO implements DataModel {

	@SerializedName("blog_list")
	private List<BlogVO> blogList;

	/**
	 * Because this is a boxed Integer, a missing key leaves null rather than 0, so callers must
	 * null-check before unboxing.
	 */
	@SerializedName("is_last_page")
	private Integer isLastPage;

	public List<BlogVO> getBlogList() {
		return blogList;
	}

	public Integer getIsLastPage() {
		return isLastPage;
	}
}
