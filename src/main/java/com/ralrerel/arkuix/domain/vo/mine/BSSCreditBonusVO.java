/*
 * Holds five monetary amounts for a credit bonus record, all kept as strings. Both getters and
 * setters are present, so instances can come from Gson or be built in code.
 */
package com.ralrerel.arkuix.domain.vo.mine;

import unnamed.DataModel;

/**
 * 借款记录列表项，BSSCreditBonus，以及其它
 */
public class BSSCreditBonusVO implements DataModel {

	/**
	 * bssCreditBonus，顺延和展期金额
	 */
	private String balanceAmount;

	/**
	 * bssCreditBonus，合同剩余应还金额
	 */
	private String balanceSumAmount;

	/**
	 * bssCreditBonus，合同总金额
	 */
	private String bonusAmount;

	/**
	 * bssCreditBonus，合同待还金额
	 */
	private String creditAmount;

	/**
	 * bssCreditBonus，每期还款金额
	 */
	private String creditCreditAmount;

	/**
	 * Returns the stored string unchanged, so callers must parse it before doing any arithmetic,
	 * such as comparing it with balanceSumAmount.
	 */
	public String getBalanceAmount() {
		return balanceAmount;
	}

	public String getBalanceSumAmount() {
		return balanceSumAmount;
	}

	public String getBonusAmount() {
		return bonusAmount;
	}

	public String getCreditAmount() {
		return creditAmount;
	}

	public String getCreditCreditAmount() {
		return creditCreditAmount;
	}

	/**
	 * Each setter stores its value without validation, so non-numeric text is accepted here and
	 * only fails later when parsed.
	 */
	public void setBalanceAmount(String balanceAmount) {
		this.balanceAmount = balanceAmount;
	}

	public void setBalanceSumAmount(String balanceSumAmount) {
		this.balanceSumAmount = balanceSumAmount;
	}

	public void setBonusAmount(String bonusAmount) {
		this.bonusAmount = bonusAmount;
	}

	public void setCreditAmount(String creditAmount) {
		this.creditAmount = creditAmount;
	}

	public void setCreditCreditAmount(String creditCreditAmount) {
		this.creditCreditAmount = creditCreditAmount;
	}
}
