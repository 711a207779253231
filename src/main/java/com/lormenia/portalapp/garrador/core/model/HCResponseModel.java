/*
 * Holds one decoded server reply: a return code, a message and a payload of type T. Gson fills
 * each field from either of two JSON key spellings and writes the first spelling back out.
 */
package com.lormenia.portalapp.garrador.core.model;

import com.google.gson.annotations.SerializedName;

public class HCResponseModel<T> {

    //返回码
    @SerializedName(value = "error_code", alternate = "returnCode")
    private String returnCode;

    //返回信息
    @SerializedName(value = "error_msg", alternate = "returnMsg")
    private String returnMsg;

    //请求返回的数据
    @SerializedName(value = "rsp_data", alternate = "data")
    private T data;

    /**
     * Gson can fill T only when handed the full parameterized type, for example through a
     * TypeToken; given the raw class, the payload comes back as generic maps and lists.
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

    public void setData(T data) {
        this.data = data;
    }

    public void setReturnCode(String returnCode) {
        this.returnCode = returnCode;
    }

    public void setReturnMsg(String returnMsg) {
        this.returnMsg = returnMsg;
    }
}
