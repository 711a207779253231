/*
 * Gson-mapped account record holding an IAM user's id, name, password field, token, contact
 * details, avatar image paths, customer level and real-name verification fields. The unannotated
 * fields id, name, token, mobile and email use their Java names as JSON keys, and the rest are
 * bound to snake_case keys by @SerializedName. Every field is a String except img_path, which Gson
 * decodes into a nested HCImagePathInfo. The accessors are plain, and toString renders the whole
 * record.
 */
package com.lormenia.portalapp.realnameauth.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * IAM user info model
 */
public class HCIamUserInfoData {
    /**
     * id
     */
    private String id;

    /**
     * Account name
     */
    private String name;

    /**
     * Account pass pwd
     */
    @SerializedName("pass_pwd")
    private String passPwd;

    /**
     * IAM Token
     */
    private String token;

    /**
     * Account info
     */
    private String mobile;
    private String email;
    /**
     * Flag kept as a String, so any test against it must compare text rather than read a boolean;
     * a missing key leaves it null.
     */
    @SerializedName("is_domain_owner")
    private String isDomainOwner;
    @SerializedName("sms_verify")
    private String smsVerify;
    /**
     * The img_path JSON object is parsed into HCImagePathInfo. If the key is absent or null, this
     * field is null, so callers must check it before reading big, middle or small.
     */
    @SerializedName("img_path")
    private HCImagePathInfo imagePathInfo;
    /**
     * Status held as text. HCUserVerifiedStatusEnum.stringValue() yields codes "1" to "5" in the
     * same string form, but nothing here converts between the two.
     */
    @SerializedName("user_verify_status")
    private String userVerifyStatus;
    @SerializedName("customer_level_id")
    private String customerLevelID;
    @SerializedName("customer_level_name")
    private String customerLevelName;
    /**
     * verified_name, verified_type, identify_type and verified_number are independent strings;
     * nothing here ties them to each other or to userVerifyStatus.
     */
    @SerializedName("verified_name")
    private String verifiedName;
    @SerializedName("verified_type")
    private String verifiedType;
    @SerializedName("identify_type")
    private String identifyType;
    @SerializedName("verified_number")
    private String verifiedNumber;

    @SerializedName("is_hwid")
    private String isHwid;


    public String getCustomerLevelID() {
        return customerLevelID;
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

    public HCImagePathInfo getImagePathInfo() {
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

    public String getPassPwd() {
        return passPwd;
    }

    public String getSmsVerify() {
        return smsVerify;
    }

    public String getToken() {
        return token;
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

    public void setCustomerLevelID(String customerLevelID) {
        this.customerLevelID = customerLevelID;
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

    public void setImagePathInfo(HCImagePathInfo imagePathInfo) {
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

    public void setPassPwd(String passPwd) {
        this.passPwd = passPwd;
    }

    public void setSmsVerify(String smsVerify) {
        this.smsVerify = smsVerify;
    }

    public void setToken(String token) {
        this.token = token;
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

    @Override
    public String toString() {
        // Builds one line from every field in declaration order, quoting each string value.
        // imagePathInfo is appended unquoted through its own toString, and HCImagePathInfo does
        // not override that method, so it prints the default class-and-hash form, or null. A field
        // added to the class must be added here by hand.
        return "HCIamUserInfoData{"
            + "id='" + id
            + "', name='" + name
            + "', passPwd='" + passPwd
            + "', token='" + token
            + "', mobile='" + mobile
            + "', email='" + email
            + "', isDomainOwner='" + isDomainOwner
            + "', smsVerify='" + smsVerify
            + "', imagePathInfo=" + imagePathInfo
            + ", userVerifyStatus='" + userVerifyStatus
            + "', customerLevelID='" + customerLevelID
            + "', customerLevelName='" + customerLevelName
            + "', verifiedName='" + verifiedName
            + "', verifiedType='" + verifiedType
            + "', identifyType='" + identifyType
            + "', verifiedNumber='" + verifiedNumber
            + "', isHwid='" + isHwid + "'" + "}";
    }
}
