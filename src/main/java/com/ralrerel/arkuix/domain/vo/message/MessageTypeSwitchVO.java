/*
 * Read-only pair of a type id and its on/off status, both kept as strings.
 */
package com.ralrerel.arkuix.domain.vo.message;

import unnamed.DataModel;

public class MessageTypeSwitchVO implements DataModel {

	private String status;
	private String typeId;

	public String getStatus() {
		return status;
	}

	public String getTypeId() {
		return typeId;
	}

}
