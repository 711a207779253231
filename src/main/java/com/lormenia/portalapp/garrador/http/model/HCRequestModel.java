/*
 * Forms the outgoing request envelope: a token, user and common info, an API version, a free-form
 * business body, a biz code, a region and a domain token. The body is stored as Object in a field
 * named data but is reached through getBizData and setBizData, which matches its biz_data key.
 */
package com.lormenia.portalapp.garrador.http.model;

import com.lormenia.portalapp.garrador.http.util.DynamicName;

public class HCRequestModel {
    private String token;

    @DynamicName("user_data")
    private HCUserCommonInfo userCommonInfo;

    @DynamicName("common_data")
    private HCCommonInfo commonInfo;

    @DynamicName("api_version")
    private String apiVersion;

    @DynamicName("biz_data")
    private Object data;

    private String bizCode;
    private String region;

    @DynamicName("domain_token")
    private String domainToken;

    public String getApiVersion() {
        return apiVersion;
    }

    public String getBizCode() {
        return bizCode;
    }

    /**
     * Returns whatever object was set, with no copy or cast.
     */
    public Object getBizData() {
        return data;
    }

    public HCCommonInfo getCommonInfo() {
        return commonInfo;
    }

    public String getDomainToken() {
        return domainToken;
    }

    public String getRegion() {
        return region;
    }

    public String getToken() {
        return token;
    }

    public HCUserCommonInfo getUserCommonInfo() {
        return userCommonInfo;
    }

    public void setApiVersion(String apiVersion) {
        this.apiVersion = apiVersion;
    }

    public void setBizCode(String bizCode) {
        this.bizCode = bizCode;
    }

    public void setBizData(Object data) {
        this.data = data;
    }

    public void setCommonInfo(HCCommonInfo commonInfo) {
        this.commonInfo = commonInfo;
    }

    public void setDomainToken(String domainToken) {
        this.domainToken = domainToken;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserCommonInfo(HCUserCommonInfo userCommonInfo) {
        this.userCommonInfo = userCommonInfo;
    }
}
