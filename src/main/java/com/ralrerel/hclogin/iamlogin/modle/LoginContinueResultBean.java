/*
 * Gathers the result of a continued login into one Gson-mapped object. Account and project
 * identifiers are strings, with a nested IamUserBean under iam_user_info and a nested
 * SecureSettingBean under secure_setting. Only name and ticket lack @SerializedName, and the rest
 * map to snake_case keys. session_id and ticket share their JSON names with LoginContinueRequest,
 * so values read here can be passed to that request's setters. No field is checked or derived:
 * each getter returns what a setter or Gson stored, or null when the key was absent.
 */
package com.ralrerel.hclogin.iamlogin.modle;

import com.google.gson.annotations.SerializedName;

import unnamed.ConsoleItem;

public class LoginContinueResultBean implements ConsoleItem {
    @SerializedName("domain_id")
    private String domainId;
    @SerializedName("domain_name")
    private String domainName;
    /**
     * Nested object, not a copy: the getter hands back the same IamUserBean instance.
     */
    @SerializedName("iam_user_info")
    private IamUserBean iamUserInfo;
    private String name;
    @SerializedName("privacy_agreement_record_status")
    private String privacyAgreementRecordStatus;
    @SerializedName("project_id")
    private String projectId;
    @SerializedName("project_name")
    private String projectName;
    /**
     * protect_type and protect_type_info are plain strings here, unlike the ProtectTypeBean lists
     * held inside secureSetting.
     */
    @SerializedName("protect_type")
    private String protectType;
    @SerializedName("protect_type_info")
    private String protectTypeInfo;
    /**
     * Null when the JSON has no secure_setting object, so callers must check it before reading its
     * protect lists.
     */
    @SerializedName("secure_setting")
    private SecureSettingBean secureSetting;
    @SerializedName("session_id")
    private String sessionId;
    /**
     * Unannotated, so under default naming Gson reads it from a key named ticket.
     */
    private String ticket;
    @SerializedName("user_id")
    private String userId;

    public String getDomainId() {
        return domainId;
    }

    public String getDomainName() {
        return domainName;
    }

    public IamUserBean getIamUserInfo() {
        return iamUserInfo;
    }

    public String getName() {
        return name;
    }

    public String getPrivacyAgreementRecordStatus() {
        return privacyAgreementRecordStatus;
    }

    public String getProjectId() {
        return projectId;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getProtectType() {
        return protectType;
    }

    public String getProtectTypeInfo() {
        return protectTypeInfo;
    }

    public SecureSettingBean getSecureSetting() {
        return secureSetting;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getTicket() {
        return ticket;
    }

    public String getUserId() {
        return userId;
    }

    public void setDomainId(String domainId) {
        this.domainId = domainId;
    }

    public void setDomainName(String domainName) {
        this.domainName = domainName;
    }

    public void setIamUserInfo(IamUserBean iamUserInfo) {
        this.iamUserInfo = iamUserInfo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrivacyAgreementRecordStatus(String privacyAgreementRecordStatus) {
        this.privacyAgreementRecordStatus = privacyAgreementRecordStatus;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public void setProtectType(String protectType) {
        this.protectType = protectType;
    }

    public void setProtectTypeInfo(String protectTypeInfo) {
        this.protectTypeInfo = protectTypeInfo;
    }

    public void setSecureSetting(SecureSettingBean secureSetting) {
        this.secureSetting = secureSetting;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
