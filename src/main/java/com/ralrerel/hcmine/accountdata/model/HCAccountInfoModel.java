/*
 * Carries one account's profile as a mutable bean. It has flat strings for names, phone, email,
 * customer and job details, plus nested objects for address detail, contact, middleware user info
 * and an industry list. Each field is written only through its setter and read through its getter,
 * with no validation, defaults or copying. Any field not yet set reads back as null.
 */
package com.ralrerel.hcmine.accountdata.model;

import com.ralrerel.hcmiddleware.data.datamodel.HWIDUserInfo;

import java.util.List;

import unnamed.ConsoleItem;

public class HCAccountInfoModel implements ConsoleItem {
    private String address;
    /**
     * The structured address is kept beside the flat address string. The setters update each one
     * on its own, so nothing here keeps the two in agreement.
     */
    private HCAddressDetailModel addressDetail;
    private String businessClass;
    /**
     * setContact stores the reference it is given, so later edits made through that same object
     * are visible from this one.
     */
    private HCContactModel contact;
    private String corpName;
    private String cusAppInfo;
    private String customerId;
    private String customerType;
    private String email;
    /**
     * This user info type comes from the middleware module and is held by reference, like the
     * other nested objects.
     */
    private HWIDUserInfo gopenUserInfo;
    /**
     * May be null, since nothing here ever creates a list, so callers that iterate it must check
     * first.
     */
    private List<HCIndustrysModel> industries;
    private String jobType;
    private String name;
    private String nationality;
    private String telePhone;

    public String getAddress() {
        return this.address;
    }

    public HCAddressDetailModel getAddressDetail() {
        return this.addressDetail;
    }

    public String getBusinessClass() {
        return this.businessClass;
    }

    public HCContactModel getContact() {
        return this.contact;
    }

    public String getCorpName() {
        return this.corpName;
    }

    public String getCusAppInfo() {
        return this.cusAppInfo;
    }

    public String getCustomerId() {
        return this.customerId;
    }

    public String getCustomerType() {
        return this.customerType;
    }

    public String getEmail() {
        return this.email;
    }

    public HWIDUserInfo getGopenUserInfo() {
        return this.gopenUserInfo;
    }

    public List<HCIndustrysModel> getIndustries() {
        return this.industries;
    }

    public String getJobType() {
        return this.jobType;
    }

    public String getName() {
        return this.name;
    }

    public String getNationality() {
        return this.nationality;
    }

    public String getTelePhone() {
        return this.telePhone;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAddressDetail(HCAddressDetailModel addressDetail) {
        this.addressDetail = addressDetail;
    }

    public void setBusinessClass(String businessClass) {
        this.businessClass = businessClass;
    }

    public void setContact(HCContactModel contact) {
        this.contact = contact;
    }

    public void setCorpName(String corpName) {
        this.corpName = corpName;
    }

    public void setCusAppInfo(String cusAppInfo) {
        this.cusAppInfo = cusAppInfo;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setCustomerType(String customerType) {
        this.customerType = customerType;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setGopenUserInfo(HWIDUserInfo gopenUserInfo) {
        this.gopenUserInfo = gopenUserInfo;
    }

    /**
     * Stores the caller's list itself rather than a copy, so any later add or remove by the caller
     * changes what getIndustries returns.
     */
    public void setIndustries(List<HCIndustrysModel> industries) {
        this.industries = industries;
    }

    public void setJobType(String jobType) {
        this.jobType = jobType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public void setTelePhone(String telePhone) {
        this.telePhone = telePhone;
    }
}
