/*
 * Describes a user profile. Gson's @SerializedName maps each multi-word field to its snake_case
 * JSON key, such as businessType to "business_type". email, id, mobile and name carry no
 * annotation, so under Gson's default naming they match keys with their own names. Nearly every
 * field is a plain String, including flag-like ones such as isDomainOwner, isHwid and smsVerify,
 * so callers compare text rather than read a boolean. The image paths nest as an
 * ImagePathInfoBean, and LoginContinueResultBean holds one of these as its iamUserInfo.
 */
package com.ralrerel.hclogin.iamlogin.modle;

import com.google.gson.annotations.SerializedName;

import unnamed.ConsoleItem;

/**
 * There is no explicit constructor, so every field starts null until a setter or Gson fills it.
 */
public class IamUserBean implements ConsoleItem {
    @SerializedName("business_type")
    private String businessType;

    @SerializedName("customer_level_id")
    private String customerLevelId;

    @SerializedName("customer_level_name")
    private String customerLevelName;
    private String email;
    private String id;

    @SerializedName("identify_type")
    private String identifyType;

    @SerializedName("image_path_info")
    private ImagePathInfoBean imagePathInfo;

    /**
     * Kept as a String, not a boolean, so its value is whatever text the JSON gives, and a missing
     * key leaves it null.
     */
    @SerializedName("is_domain_owner")
    private String isDomainOwner;

    @SerializedName("is_hwid")
    private String isHwid;
    private String mobile;
    private String name;

    @SerializedName("sms_verify")
    private String smsVerify;

    @SerializedName("user_verify_status")
    private String userVerifyStatus;

    /**
     * The verified_name, verified_number and verified_type keys map to three separate strings, and
     * nothing here checks that they agree.
     */
    @SerializedName("verified_name")
    private String verifiedName;

    @SerializedName("verified_number")
    private String verifiedNumber;

    @SerializedName("verified_type")
    private String verifiedType;

    public String getBusinessType() {
        return businessType;
    }

    public String getCustomerLevelId() {
        return customerLevelId;
    }

    public String getCustomerLevelName() {
        return customerLevelName;
    }

    public String getEmail() {
        return email;
    }

    public String getId() {
        return id;
    }

    public String getIdentifyType() {
        return identifyType;
    }

    public ImagePathInfoBean getImagePathInfo() {
        // Returns the nested object itself, so changes made to it show through this bean. It stays
        // null until set or filled from an image_path_info key.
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

    public void setCustomerLevelId(String customerLevelId) {
        this.customerLevelId = customerLevelId;
    }

    public void setCustomerLevelName(String customerLevelName) {
        this.customerLevelName = customerLevelName;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdentifyType(String identifyType) {
        this.identifyType = identifyType;
    }

    public void setImagePathInfo(ImagePathInfoBean imagePathInfo) {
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
