/*
 * Gson-mapped data model for one partner account record. Each @SerializedName field receives the
 * JSON value stored under that snake_case key, and email is matched by its own field name. Values
 * are read and written through plain getters and setters with no validation or conversion, so
 * strings such as bindTime stay exactly as received.
 */
package com.ralrerel.hcmiddleware.logic.mode;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import unnamed.DataModel;

public class PartnerAccountModel implements DataModel {

    /**
     * Gson fills fields directly by key. Keys missing from the JSON leave the strings and the list
     * null and the booleans false.
     */
    @SerializedName("account_status")
    private String accountStatus;
    @SerializedName("account_type")
    private String accountType;
    @SerializedName("allow_show")
    private boolean allowShow;
    @SerializedName("bind_time")
    private String bindTime;
    /**
     * The JSON key is_bp maps to this field. Gson reads and writes the field itself, so the setter
     * name setBp plays no part in parsing.
     */
    @SerializedName("is_bp")
    private boolean isBp;
    @SerializedName("domain_name")
    private String domainName;
    @SerializedName("is_domain_owner")
    private boolean isDomainOwner;
    /**
     * There is no annotation here, so Gson uses the field name email as the JSON key.
     */
    private String email;
    @SerializedName("master_account_or_not")
    private boolean masterAccountOrNot;
    @SerializedName("partner_id")
    private String partnerId;
    /**
     * This is null when partner_programs is absent, while an empty JSON array gives an empty list.
     */
    @SerializedName("partner_programs")
    private List<String> partnerPrograms;
    @SerializedName("path_mode")
    private String pathMode;
    @SerializedName("path_name")
    private String pathName;
    @SerializedName("user_name")
    private String userName;

    public String getAccountStatus() {
        return accountStatus;
    }

    public String getAccountType() {
        return accountType;
    }

    public String getBindTime() {
        return bindTime;
    }

    public String getDomainName() {
        return domainName;
    }

    public String getEmail() {
        return email;
    }

    public String getPartnerId() {
        return partnerId;
    }

    /**
     * Returns the held list itself, so changes a caller makes to it show up in this model.
     */
    public List<String> getPartnerPrograms() {
        return partnerPrograms;
    }

    public String getPathMode() {
        return pathMode;
    }

    public String getPathName() {
        return pathName;
    }

    public String getUserName() {
        return userName;
    }

    public boolean isAllowShow() {
        return allowShow;
    }

    public boolean isBp() {
        return isBp;
    }

    public boolean isDomainOwner() {
        return isDomainOwner;
    }

    public boolean isMasterAccountOrNot() {
        return masterAccountOrNot;
    }

    public void setAccountStatus(String accountStatus) {
        this.accountStatus = accountStatus;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public void setAllowShow(boolean allowShow) {
        this.allowShow = allowShow;
    }

    public void setBindTime(String bindTime) {
        this.bindTime = bindTime;
    }

    public void setBp(boolean bp) {
        isBp = bp;
    }

    public void setDomainName(String domainName) {
        this.domainName = domainName;
    }

    public void setDomainOwner(boolean domainOwner) {
        isDomainOwner = domainOwner;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setMasterAccountOrNot(boolean masterAccountOrNot) {
        this.masterAccountOrNot = masterAccountOrNot;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    /**
     * Stores the caller's list reference as is, so later edits to that list change this model's
     * value.
     */
    public void setPartnerPrograms(List<String> partnerPrograms) {
        this.partnerPrograms = partnerPrograms;
    }

    public void setPathMode(String pathMode) {
        this.pathMode = pathMode;
    }

    public void setPathName(String pathName) {
        this.pathName = pathName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }


}
