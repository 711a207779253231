/*
 * Request object holding a function code, an API version, an untyped payload, user data and common
 * info. Unlike BizData it has no @SerializedName, so under Gson's default naming its keys are the
 * field names bizCode, apiVersion, data, userCommonInfo and commonInfo. It nests HCCommonInfo
 * rather than CommonData.
 */
package com.ralrerel.hcmiddleware.networking.model;

import unnamed.BaseModel;

/**
 * 请求对象
 */
public class HCRequestModel implements BaseModel {
    /**
     * 接口功能编码
     */
    private String bizCode;

    /**
     * 接口版本
     */
    private String apiVersion;

    /**
     * 请求体
     */
    private Object data;

    /**
     * 用户信息
     */
    private UserData userCommonInfo;

    /**
     * 公共信息
     */
    private HCCommonInfo commonInfo;

    public HCRequestModel() {
    }

    public String getApiVersion() {
        return apiVersion;
    }

    public String getBizCode() {
        return bizCode;
    }

    public HCCommonInfo getCommonInfo() {
        return commonInfo;
    }

    public Object getData() {
        return data;
    }

    public UserData getUserCommonInfo() {
        return userCommonInfo;
    }

    public void setApiVersion(String apiVersion) {
        this.apiVersion = apiVersion;
    }

    public void setBizCode(String bizCode) {
        this.bizCode = bizCode;
    }

    public void setCommonInfo(HCCommonInfo commonInfo) {
        this.commonInfo = commonInfo;
    }

    /**
     * Accepts any object, and the payload's serialized form depends on the runtime class stored
     * here.
     */
    public void setData(Object data) {
        this.data = data;
    }

    public void setUserCommonInfo(UserData userCommonInfo) {
        this.userCommonInfo = userCommonInfo;
    }

    @Override
    public String toString() {
        // Nested user and common objects print through their own toString output.
        return "HCRequestModel{" + "bizCode='" + bizCode + '\'' + ", apiVersion='" + apiVersion + '\'' + ", data=" + data + ", userCommonInfo=" +
                userCommonInfo + ", commonInfo=" + commonInfo + '}';
    }
}
