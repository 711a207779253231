/*
 * Generic response wrapper read from the JSON keys error_code, error_msg, total and rsp_data. It
 * has only getters, so its fields are filled by reflection during deserialization.
 */
package com.ralrerel.hcmiddleware.networking.model;

import com.google.gson.annotations.SerializedName;

import unnamed.BaseModel;

/**
 * 请求通用返回对象
 */
public class ResponseModelV1<T> implements BaseModel {
    /**
     * 请求返回的错误码
     */
    @SerializedName("error_code")
    private String returnCode;

    /**
     * 错误信息
     */
    @SerializedName("error_msg")
    private String returnMsg;

    private String total;

    /**
     * 返回的数据
     */
    @SerializedName("rsp_data")
    private T data;

    /**
     * T is erased at runtime, so the caller must give Gson the full parameterized type; otherwise
     * data comes back as generic maps and lists.
     */
    public T getData() {
        return data;
    }

    public String getReturnCode() {
        return returnCode;
    }

    public String getReturnMsg() {
        return returnMsg;
    }

    public String getTotal() {
        return total;
    }
}
