/*
 * Generic response envelope parsed with Gson, holding a code, a message, typed data and a total.
 * Each SerializedName accepts either of two JSON keys; for example, error_code and returnCode both
 * fill returnCode. headerMap is transient, so Gson neither reads nor writes it, and it stays null
 * until setHeaderMap is called.
 */
package com.lormenia.portalapp.network.service.model;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

/**
 * 公共结果集
 *
 * @param <T> 公共结果集字段类型
 */
public class HCResponseModel<T> {
    /**
     * 返回错误码
     */
    @SerializedName(value = "error_code", alternate = "returnCode")
    private String returnCode;

    /**
     * 返回错误信息
     */
    @SerializedName(value = "error_msg", alternate = "returnMsg")
    private String returnMsg;

    /**
     * 正常返回的数据
     */
    @SerializedName(value = "rsp_data", alternate = "data")
    private T data;

    /**
     * 请求返回的总数
     */
    private String total;

    /**
     * 响应头：不是结果集的字段，由请求方从HTTP响应带回
     */
    private transient Map<String, String> headerMap;

    public T getData() {
        return data;
    }

    public String getReturnCode() {
        return returnCode;
    }

    public String getReturnMsg() {
        return returnMsg;
    }

    /**
     * total has no SerializedName, so its JSON key is total, and it is kept as a String rather
     * than a number.
     */
    public String getTotal() {
        return total;
    }

    public Map<String, String> getHeaderMap() {
        return headerMap;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setReturnCode(String returnCode) {
        this.returnCode = returnCode;
    }

    public void setReturnMsg(String returnMsg) {
        this.returnMsg = returnMsg;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setHeaderMap(Map<String, String> headerMap) {
        this.headerMap = headerMap;
    }
}
