/*
 * Represents one message in a list, including its category ids, display text, optional image and
 * action link. Gson fills it through @SerializedName keys, and the object exposes getters only.
 */
package com.ralrerel.arkuix.domain.vo.message;

import com.google.gson.annotations.SerializedName;

import unnamed.DataModel;

public class MessageVO implements DataModel {

	/**
	 * Bound under its own name, so the JSON key must be exactly id.
	 */
	private String id;

	/**
	 * 消息类型
	 */
	private String type;

	/**
	 * 大分类id
	 */
	@SerializedName("category_id")
	private String categoryId;

	/**
	 * 子分类id
	 */
	@SerializedName("sub_category_id")
	private String subCategoryId;

	/**
	 * 大分类名称
	 */
	@SerializedName("category_name")
	private String categoryName;

	/**
	 * 标题
	 */
	private String title;

	/**
	 * 描述
	 */
	@SerializedName("content_detail")
	private String contentDetail;

	/**
	 * 留言区的描述
	 */
	@SerializedName("action_desc")
	private String actionDesc;

	/**
	 * Bound to content_image, and holds a single string rather than a list.
	 */
	@SerializedName("content_image")
	private String contentImage;

	/**
	 * 是否已读
	 */
	@SerializedName("read_status")
	private String readStatus;

	/**
	 * 发布时间
	 */
	@SerializedName("pulish_time")
	private String pulishTime;

	/**
	 * The text, URL and request type of an action travel as separate strings, so a caller has to
	 * read all three to perform one action.
	 */
	@SerializedName("action_text")
	private String actionText;

	@SerializedName("action_url")
	private String actionUrl;

	@SerializedName("request_type")
	private String requestType;

	/**
	 * There is no annotation, so this binds to the key valid, and a primitive boolean defaults to
	 * false when that key is absent.
	 */
	private boolean valid;

	public String getActionDesc() {
		return actionDesc;
	}

	public String getActionText() {
		return actionText;
	}

	public String getActionUrl() {
		return actionUrl;
	}

	public String getCategoryId() {
		return categoryId;
	}

	public String getCategoryName() {
		return categoryName;
	}

	public String getContentDetail() {
		return contentDetail;
	}

	public String getContentImage() {
		return contentImage;
	}

	public String getId() {
		return id;
	}

	/**
	 * Reads the field bound to the key pulish_time, spelled exactly as in the annotation, so the
	 * JSON must use that spelling to fill it.
	 */
	public String getPulishTime() {
		return pulishTime;
	}

	/**
	 * The read status is a string, not a boolean, so a check compares against a text value.
	 */
	public String getReadStatus() {
		return readStatus;
	}

	public String getRequestType() {
		return requestType;
	}

	public String getSubCategoryId() {
		return subCategoryId;
	}

	public String getTitle() {
		return title;
	}

	public String getType() {
		return type;
	}

	public boolean isValid() {
		return valid;
	}

}
