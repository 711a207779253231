/*
 * A booth with its id, name, sign and ordered list of MineBoothFloorVO floors. Getters and setters
 * expose every field directly.
 */
package com.ralrerel.arkuix.domain.vo.mine;

import java.util.List;

import unnamed.DataModel;

public class MineBoothVO implements DataModel {

	/**
	 * 展台id
	 */
	private String boothId;

	/**
	 * 展台名字
	 */
	private String boothName;

	/**
	 * 展台标识
	 */
	private String boothSign;

	/**
	 * The floors list keeps the order it was given in, and is null if it was never set or the key
	 * is absent.
	 */
	private List<MineBoothFloorVO> floors;

	public String getBoothId() {
		return boothId;
	}

	public String getBoothName() {
		return boothName;
	}

	public String getBoothSign() {
		return boothSign;
	}

	/**
	 * Returns the live list, so edits made through it change this booth.
	 */
	public List<MineBoothFloorVO> getFloors() {
		return floors;
	}

	public void setBoothId(String boothId) {
		this.boothId = boothId;
	}

	public void setBoothName(String boothName) {
		this.boothName = boothName;
	}

	public void setBoothSign(String boothSign) {
		this.boothSign = boothSign;
	}

	/**
	 * Stores the caller's list reference without copying it.
	 */
	public void setFloors(List<MineBoothFloorVO> floors) {
		this.floors = floors;
	}

}
