/*
 * Request body for marking messages read. Unlike the response classes, it is built by callers
 * through its setters.
 */
package com.ralrerel.arkuix.domain.vo.message;

import java.util.List;

import unnamed.DataModel;

public class MessageMarkReadedReq implements DataModel {
	private String categoryId;
	/**
	 * This is a string flag, not a boolean, so the exact text to send must match what the receiver
	 * expects.
	 */
	private String isSelectAll;
	private List<String> messageIds;

	public String getCategoryId() {
		return categoryId;
	}

	public String getIsSelectAll() {
		return isSelectAll;
	}

	public List<String> getMessageIds() {
		return messageIds;
	}

	public void setCategoryId(String categoryId) {
		this.categoryId = categoryId;
	}

	public void setIsSelectAll(String isSelectAll) {
		this.isSelectAll = isSelectAll;
	}

	/**
	 * The caller's list reference is stored as given, so changes to that list afterwards show up
	 * in this request.
	 */
	public void setMessageIds(List<String> messageIds) {
		this.messageIds = messageIds;
	}
}
