/*
 * Serializable holder for one account's profile: identity, contact details, customer level,
 * verification details, a token and a set of avatar image paths. Each field is only stored and
 * returned, with no checks or conversion, and stays null until its setter runs.
 */
package com.ralrerel.hcmiddleware.data.datamodel;

import java.io.Serializable;

import unnamed.ConsoleItem;

public class HCIamUserInfoData implements ConsoleItem, Serializable {
    /**
     * Fixed so that stored objects stay readable after compatible class changes.
     */
    private static final long serialVersionUID = 5465691957399718451L;

    private String businessType;

    private String customerLevelID;

    private String customerLevelName;

    private String email;

    private String id;

    private String identifyType;

    /**
     * A nested HCImagePathInfo, which is also Serializable, so it is written along with this
     * object when non-null.
     */
    private HCImagePathInfo imagePathInfo;

    /**
     * Flag-like values are kept as strings and must be compared as text, since no boolean
     * conversion happens here.
     */
    private String isDomainOwner;

    private String isHwid;

    private String mobile;

    private String name;

    private String token;

    /**
     * The verification fields are separate strings, each set on its own; nothing here keeps them
     * consistent.
     */
    private String userVerifyStatus;

    private String verifiedName;

    private String verifiedNumber;

    private String verifiedType;

    public String getBusinessType() {
        return businessType;
    }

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

    /**
     * Returns the stored object itself, so changes made through it affect this instance.
     */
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
}
