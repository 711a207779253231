/*
 * Summarizes unread messages of one type: how many there are, when the latest was published, and
 * the type's title.
 */
package com.ralrerel.arkuix.domain.vo.message;

import com.google.gson.annotations.SerializedName;

import unnamed.DataModel;

/**
 * 消息-未读VO类
 */
public class MessageUnReadVO implements DataModel {

	/**
	 * 未读消息条数
	 */
	private int count;

	/**
	 * A primitive int, so an absent id key reads as 0 and cannot be told apart from a real 0.
	 */
	private int id;

	/**
	 * 最后发布未读消息的时间
	 */
	@SerializedName("publish_time")
	private String publishTime;

	/**
	 * 消息类型标题
	 */
	private String title;

	/**
	 * A missing count key likewise reads as 0.
	 */
	public int getCount() {
		return count;
	}

	public int getId() {
		return id;
	}

	public String getPublishTime() {
		return publishTime;
	}

	public String getTitle() {
		return title;
	}

}
