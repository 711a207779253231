/*
 * One subscription group: a name and its sub-categories, each read as a SubscriptionItemVO.
 */
package com.ralrerel.arkuix.domain.vo.message;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import unnamed.DataModel;

/**
 * 消息订阅项VO
 */

public class SubscriptionVO implements DataModel {

	private String name;
	/**
	 * Read from the key sub_categories, and left null if the key is absent.
	 */
	@SerializedName("sub_categories")
	private List<SubscriptionItemVO> subCategories;

	public String getName() {
		return name;
	}

	public List<SubscriptionItemVO> getSubCategories() {
		return subCategories;
	}

}
