/*
 * Holds one blog entry from a JSON response; HCBlogDataVO wraps a list of these. Gson fills the
 * fields by reflection, because the class has no setters or constructor. Snake_case keys are
 * mapped through @SerializedName, while intro, title and author are bound under their own field
 * names.
 */
package com.ralrerel.arkuix.domain.vo.developer;

import com.google.gson.annotations.SerializedName;

import unnamed.DataModel;

public class BlogVO implements DataModel {

	private String intro;

	/**
	 * Bound to the key litimg_url, so renaming the Java field leaves the JSON key unchanged.
	 */
	@SerializedName("litimg_url")
	private String litImgUrl;
	private String title;

	@SerializedName("url_id")
	private String urlId;

	@SerializedName("mem_photo")
	private String memPhoto;

	/**
	 * Vote, view and comment counts are kept as strings exactly as sent, so sorting or adding them
	 * needs parsing first.
	 */
	@SerializedName("vote_nums")
	private String voteNumbers;

	@SerializedName("view_nums")
	private String viewNumbers;

	@SerializedName("mem_alias")
	private String memAlias;

	private String author;

	@SerializedName("comm_nums")
	private String commNumbers;

	/**
	 * The creation time stays an unparsed string, and no date format is enforced here.
	 */
	@SerializedName("created_at")
	private String createTime;

	public String getAuthor() {
		return author;
	}

	public String getCommNumbers() {
		return commNumbers;
	}

	public String getCreateTime() {
		return createTime;
	}

	public String getIntro() {
		return intro;
	}

	public String getLitImgUrl() {
		return litImgUrl;
	}

	public String getMemAlias() {
		return memAlias;
	}

	public String getMemPhoto() {
		return memPhoto;
	}

	public String getTitle() {
		return title;
	}

	public String getUrlId() {
		return urlId;
	}

	public String getViewNumbers() {
		return viewNumbers;
	}

	public String getVoteNumbers() {
		return voteNumbers;
	}
}
