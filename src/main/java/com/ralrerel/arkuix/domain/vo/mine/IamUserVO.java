/*
 * User account profile returned as JSON. It covers business type, customer level, contact details,
 * identity-verification fields, flags and a list of image path sets. Snake_case keys are mapped
 * through @SerializedName, while mobile and name bind under their own field names. Every value,
 * flags included, is a string, so checks compare text rather than booleans. Setters allow the
 * profile to be built or patched in code as well.
 */
package com.ralrerel.arkuix.domain.vo.mine;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import unnamed.DataModel;

public class IamUserVO implements DataModel {

	/**
	 * 用户对应的iam账号的建站类型
	 */
	@SerializedName("business_type")
	private String businessType;

	/**
	 * 用户的等级Id
	 */
	@SerializedName("customer_level_id")
	private String customerLevelID;

	/**
	 * 用户的等级
	 */
	@SerializedName("customer_level_name")
	private String customerLevelName;

	/**
	 * 用户邮箱
	 */
	private String email;

	/**
	 * 真实性类型
	 */
	@SerializedName("identify_type")
	private String identifyType;

	/**
	 * The SMS verification state is bound to the key sms_verify and kept as a string.
	 */
	@SerializedName("sms_verify")
	private String smsVerify;

	/**
	 * 用户验证状态
	 */
	@SerializedName("user_verify_status")
	private String userVerifyStatus;

	/**
	 * 真实名称
	 */
	@SerializedName("verified_name")
	private String verifiedName;

	/**
	 * 实名 的证件号码
	 */
	@SerializedName("verified_number")
	private String verifiedNumber;

	/**
	 * 客户的实名种类
	 */
	@SerializedName("verified_type")
	private String verifiedType;


	/**
	 * This flag is a string read from is_domain_owner, so a caller tests it against a text value,
	 * not true or false.
	 */
	@SerializedName("is_domain_owner")
	private String isDomainOwner;


	/**
	 * 是否绑定账号
	 */
	@SerializedName("is_hwid")
	private String isHwid;

	/**
	 * A list of IamUserImagePathInfoVO, each holding big, middle and small paths, so there may be
	 * several sets of sizes.
	 */
	@SerializedName("image_path_info")
	private List<IamUserImagePathInfoVO> imagePathInfo;

	/**
	 * Neither field is annotated, so the JSON keys are mobile and name.
	 */
	private String mobile;
	private String name;


	public String getBusinessType() {
		return businessType;
	}

	/**
	 * The getter and setter spell the suffix ID, matching the field rather than the
	 * customer_level_id key.
	 */
	public String getCustomerLevelID() {
		return customerLevelID;
	}

	public String getCustomerLevelName() {
		return customerLevelName;
	}

	public String getEmail() {
		return email;
	}

	public String getIdentifyType() {
		return identifyType;
	}

	/**
	 * Returns the stored list itself, not a copy, so changes made through it alter this object.
	 */
	public List<IamUserImagePathInfoVO> getImagePathInfo() {
		return imagePathInfo;
	}

	public String getIsDomainOwner() {
		return isDomainOwner;
	}

	public String getIsHwid() {
		return isHwid;
	}

	public String getMobile() {
		return mobile;
	}

	public String getName() {
		return name;
	}

	public String getSmsVerify() {
		return smsVerify;
	}

	public String getUserVerifyStatus() {
		return userVerifyStatus;
	}

	public String getVerifiedName() {
		return verifiedName;
	}

	public String getVerifiedNumber() {
		return verifiedNumber;
	}

	public String getVerifiedType() {
		return verifiedType;
	}

	public void setBusinessType(String businessType) {
		this.businessType = businessType;
	}

	public void setCustomerLevelID(String customerLevelID) {
		this.customerLevelID = customerLevelID;
	}

	public void setCustomerLevelName(String customerLevelName) {
		this.customerLevelName = customerLevelName;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setIdentifyType(String identifyType) {
		this.identifyType = identifyType;
	}

	/**
	 * Stores the caller's list reference directly.
	 */
	public void setImagePathInfo(List<IamUserImagePathInfoVO> imagePathInfo) {
		this.imagePathInfo = imagePathInfo;
	}

	public void setIsDomainOwner(String isDomainOwner) {
		this.isDomainOwner = isDomainOwner;
	}

	public void setIsHwid(String isHwid) {
		this.isHwid = isHwid;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setSmsVerify(String smsVerify) {
		this.smsVerify = smsVerify;
	}

	public void setUserVerifyStatus(String userVerifyStatus) {
		this.userVerifyStatus = userVerifyStatus;
	}

	public void setVerifiedName(String verifiedName) {
		this.verifiedName = verifiedName;
	}

	public void setVerifiedNumber(String verifiedNumber) {
		this.verifiedNumber = verifiedNumber;
	}

	public void setVerifiedType(String verifiedType) {
		this.verifiedType = verifiedType;
	}
}
