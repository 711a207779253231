/*
 * Holds big, middle and small image path strings for a user. It is used as the element type of
 * IamUserVO's imagePathInfo list.
 */
package com.ralrerel.arkuix.domain.vo.mine;

import unnamed.DataModel;

public class IamUserImagePathInfoVO implements DataModel {

	private String big;

	private String middle;
	private String small;

	public String getBig() {
		return big;
	}

	public String getMiddle() {
		return middle;
	}

	public String getSmall() {
		return small;
	}

	public void setBig(String big) {
		this.big = big;
	}

	public void setMiddle(String middle) {
		this.middle = middle;
	}

	public void setSmall(String small) {
		this.small = small;
	}
}
