/*
 * Holds a typed group of notices: a count, the NoticeVO list and a type string.
 */
package com.ralrerel.arkuix.domain.vo.message;

import java.util.List;

import unnamed.DataModel;

/**
 * 公告VO类
 */

public class NoticeListVO implements DataModel {

	/**
	 * The count arrives as a string and is not tied to the list size by anything in this class.
	 */
	private String count;
	private List<NoticeVO> list;

	private String type;

	public String getCount() {
		return count;
	}

	public List<NoticeVO> getList() {
		return list;
	}

	public String getType() {
		return type;
	}

}
