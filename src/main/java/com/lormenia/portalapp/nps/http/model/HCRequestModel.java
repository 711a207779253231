/*
 * Forms the body of a request from top-level values, nested HCCommonInfo and HCUserCommonInfo
 * objects, and a free-form business payload. Fields with DynamicName carry snake_case
 * serialization names, while bizCode, region and token carry none.
 */
package com.lormenia.portalapp.nps.http.model;

import com.lormenia.portalapp.nps.http.util.DynamicName;

/**
 * description : 请求主体内容
 */
public class HCRequestModel {
    @DynamicName("api_version")
    private String apiVersion;
    private String bizCode;
    /**
     * The field is named data but is exposed as getBizData and setBizData, and its annotation
     * names it biz_data; any Object is accepted.
     */
    @DynamicName("biz_data")
    private Object data;
    /**
     * Nested models are held by reference, so later changes made through a shared HCCommonInfo or
     * HCUserCommonInfo show up here.
     */
    @DynamicName("common_data")
    private HCCommonInfo commonInfo;
    @DynamicName("domain_token")
    private String domainToken;
    private String region;
    private String token;
    @DynamicName("user_data")
    private HCUserCommonInfo userCommonInfo;

    public String getApiVersion() {
        return this.apiVersion;
    }

    public String getBizCode() {
        return this.bizCode;
    }

    public Object getBizData() {
        return this.data;
    }

    public HCCommonInfo getCommonInfo() {
        return this.commonInfo;
    }

    public String getDomainToken() {
        return this.domainToken;
    }

    public String getRegion() {
        return this.region;
    }

    public String getToken() {
        return this.token;
    }

    public HCUserCommonInfo getUserCommonInfo() {
        return this.userCommonInfo;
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

    public void setCommonInfo(HCCommonInfo cloudHttpCommonInfo) {
        this.commonInfo = cloudHttpCommonInfo;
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

    public void setUserCommonInfo(HCUserCommonInfo cloudHttpUserCommonInfo) {
        this.userCommonInfo = cloudHttpUserCommonInfo;
    }
}
