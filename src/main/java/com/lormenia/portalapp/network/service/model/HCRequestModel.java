/*
 * Request body model holding a business code, arbitrary business data, tokens, region and API
 * version, plus nested HCUserCommonInfo and HCCommonInfo objects. Fields with a DynamicName use
 * underscored names such as biz_data, domain_token, api_version, user_data and common_data;
 * bizCode, token and region have none. Accessors store and return references unchanged.
 */
package com.lormenia.portalapp.network.service.model;

import com.lormenia.portalapp.network.service.model.dynamic.DynamicName;

/**
 * 请求模型
 */
public class HCRequestModel {
    /**
    * 业务编码
    */
    private String bizCode;
    /**
    * 请求实体
    */
    @DynamicName("biz_data")
    private Object data;
    /**
    * 请求token
    */
    private String token;
    /**
    * 域token
    */
    @DynamicName("domain_token")
    private String domainToken;
    /**
    * 所在的区
    */
    private String region;
    /**
    * 接口版本号
    */
    @DynamicName("api_version")
    private String apiVersion;
    /**
    * 用户公共信息
    */
    @DynamicName("user_data")
    private HCUserCommonInfo userCommonInfo;
    /**
    * 请求公共参数
    */
    @DynamicName("common_data")
    private HCCommonInfo commonInfo;

    /**
     * Unlike HCRemoteContext, which defaults to 1.0, this class has no default version and returns
     * null until one is set.
     */
    public String getApiVersion() {
        return apiVersion;
    }

    public String getBizCode() {
        return bizCode;
    }

    /**
     * The field is named data, but its accessors are getBizData and setBizData, matching its
     * biz_data name. It may hold any object, including null.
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
