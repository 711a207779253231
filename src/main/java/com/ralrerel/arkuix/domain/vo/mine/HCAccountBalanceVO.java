/*
 * Account balance details: alarm settings, available credit, customer identity fields, total debt
 * and a nested BSSCreditBonusVO. The getters and setters let it be filled either by Gson under the
 * field names or by hand.
 */
package com.ralrerel.arkuix.domain.vo.mine;

import unnamed.DataModel;

/**
 * 账户余额列表VO
 */

public class HCAccountBalanceVO implements DataModel {

	/**
	 * Both alarm fields are primitive ints, so absent keys read as 0.
	 */
	private int alarmAmount;
	private int alarmOpenStatus;

	/**
	 *  资源剩余的数量
	 */
	private String availableCredit;

	/**
	 * Gson matches keys case-sensitively, so this field binds only to bSSCreditBonus, while a key
	 * spelled bssCreditBonus fills the separate field below.
	 */
	private BSSCreditBonusVO bSSCreditBonus;

	/**
	 * 账号id
	 */
	private String beId;

	/**
	 * 客户名称
	 */
	private String beName;

	/**
	 * 客户类型
	 */
	private String beType;

	private BSSCreditBonusVO bssCreditBonus;

	/**
	 * 负债总额
	 */
	private String totalDebt;

	public int getAlarmAmount() {
		return alarmAmount;
	}

	public int getAlarmOpenStatus() {
		return alarmOpenStatus;
	}

	public String getAvailableCredit() {
		return availableCredit;
	}

	/**
	 * This accessor pair reads and writes the bSSCreditBonus field, not bssCreditBonus.
	 */
	public BSSCreditBonusVO getBSSCreditBonus() {
		return bSSCreditBonus;
	}

	public String getBeId() {
		return beId;
	}

	public String getBeName() {
		return beName;
	}

	public String getBeType() {
		return beType;
	}

	public String getTotalDebt() {
		return totalDebt;
	}

	public void setAlarmAmount(int alarmAmount) {
		this.alarmAmount = alarmAmount;
	}

	public void setAlarmOpenStatus(int alarmOpenStatus) {
		this.alarmOpenStatus = alarmOpenStatus;
	}

	public void setAvailableCredit(String availableCredit) {
		this.availableCredit = availableCredit;
	}

	/**
	 * The capitalized parameter is assigned to the lower-camel field bSSCreditBonus.
	 */
	public void setBSSCreditBonus(BSSCreditBonusVO BSSCreditBonus) {
		this.bSSCreditBonus = BSSCreditBonus;
	}

	public void setBeId(String beId) {
		this.beId = beId;
	}

	public void setBeName(String beName) {
		this.beName = beName;
	}

	public void setBeType(String beType) {
		this.beType = beType;
	}

	public void setTotalDebt(String totalDebt) {
		this.totalDebt = totalDebt;
	}

}
