/*
 * Request envelope that Gson maps to a JSON object with the keys api_version, biz_data, user_data
 * and common_data, taken from the @SerializedName values rather than the field names. The payload
 * is typed as Object, so its JSON shape follows the runtime class of whatever is set. The user and
 * common parts nest UserData and CommonData.
 */
package com.ralrerel.hcmiddleware.networking.model;

import com.google.gson.annotations.SerializedName;

import unnamed.BaseModel;

/**
 * 业务数据
 */
public class BizData implements BaseModel {
    /**
     * 接口版本
     */
    @SerializedName("api_version")
    private String apiVersion;

    /**
     * 请求体
     */
    @SerializedName("biz_data")
    private Object data;

    /**
     * 用户信息
     */
    @SerializedName("user_data")
    private UserData userData;

    /**
     * 公共信息
     */
    @SerializedName("common_data")
    private CommonData commonData;

    public BizData() {
    }

    public String getApiVersion() {
        return apiVersion;
    }

    public CommonData getCommonData() {
        return commonData;
    }

    public Object getData() {
        return data;
    }

    public UserData getUserData() {
        return userData;
    }

    public void setApiVersion(String apiVersion) {
        this.apiVersion = apiVersion;
    }

    public void setCommonData(CommonData commonData) {
        this.commonData = commonData;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public void setUserData(UserData userData) {
        this.userData = userData;
    }

    @Override
    public String toString() {
        // Nested objects print through their own toString, so one dump of this object includes
        // every user and common field.
        return "BizData{" +
                "apiVersion='" + apiVersion + '\'' +
                ", data=" + data +
                ", userData=" + userData +
                ", commonData=" + commonData +
                '}';
    }
}
