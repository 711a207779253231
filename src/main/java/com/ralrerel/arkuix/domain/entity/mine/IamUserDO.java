/*
 * Maps a user profile JSON object onto fields through Gson. @SerializedName binds snake_case keys
 * such as customer_level_id to camelCase fields for both reading and writing. Email, mobile and
 * name carry no annotation and use their field names as keys. Avatar links arrive as a nested list
 * of IamUserImagePathInfoDO. Every value, flags included, is held as a string, and getters and
 * setters pass values through unchanged.
 */
package com.ralrerel.arkuix.domain.entity.mine;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import unnamed.DataModel;

/**
 * mine-IAM 用户
 *
 */
public class IamUserDO implements DataModel {
    /**
     * Renaming this Java field does not change the JSON key, because Gson matches the annotation
     * value; changing a key means editing the annotation.
     */
    @SerializedName("business_type")
    private String businessType;
    @SerializedName("customer_level_id")
    private String customerLevelID;
    @SerializedName("customer_level_name")
    private String customerLevelName;
    /**
     * No annotation here, so the JSON key is the field name itself, and renaming this field
     * changes the key under Gson's default naming.
     */
    private String email;
    @SerializedName("identify_type")
    private String identifyType;
    /**
     * Gson fills this list from the image_path_info JSON array; if the key is missing, the list
     * stays null rather than empty.
     */
    @SerializedName("image_path_info")
    private List<IamUserImagePathInfoDO> imagePathInfo;
    /**
     * Flag-like values such as this one and is_hwid are strings, so callers test text, not a
     * boolean.
     */
    @SerializedName("is_domain_owner")
    private String isDomainOwner;
    @SerializedName("is_hwid")
    private String isHwid;
    private String mobile;
    private String name;
    @SerializedName("sms_verify")
    private String smsVerify;
    /**
     * The verification status and the verified_* fields are raw strings, with no set of allowed
     * values defined here.
     */
    @SerializedName("user_verify_status")
    private String userVerifyStatus;
    @SerializedName("verified_name")
    private String verifiedName;
    @SerializedName("verified_number")
    private String verifiedNumber;
    @SerializedName("verified_type")
    private String verifiedType;

    public String getBusinessType() {
        return this.businessType;
    }

    public String getCustomerLevelID() {
        return this.customerLevelID;
    }

    public String getCustomerLevelName() {
        return this.customerLevelName;
    }

    public String getEmail() {
        return this.email;
    }

    public String getIdentifyType() {
        return this.identifyType;
    }

    /**
     * Returns the stored list itself, so edits by the caller change this object.
     */
    public List<IamUserImagePathInfoDO> getImagePathInfo() {
        return this.imagePathInfo;
    }

    public String getIsDomainOwner() {
        return this.isDomainOwner;
    }

    public String getIsHwid() {
        return this.isHwid;
    }

    public String getMobile() {
        return this.mobile;
    }

    public String getName() {
        return this.name;
    }

    public String getSmsVerify() {
        return this.smsVerify;
    }

    public String getUserVerifyStatus() {
        return this.userVerifyStatus;
    }

    public String getVerifiedName() {
        return this.verifiedName;
    }

    public String getVerifiedNumber() {
        return this.verifiedNumber;
    }

    public String getVerifiedType() {
        return this.verifiedType;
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

    public void setImagePathInfo(List<IamUserImagePathInfoDO> imagePathInfo) {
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
