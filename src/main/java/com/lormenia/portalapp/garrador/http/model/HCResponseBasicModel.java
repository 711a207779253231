/*
 * Holds a decoded server reply with the same three fields and JSON keys as HCResponseModel, but
 * with an untyped payload. Gson fills an Object field with maps for JSON objects, lists for arrays
 * and Double for numbers, so readers of getRspData must convert what they get.
 */
package com.lormenia.portalapp.garrador.http.model;

import com.google.gson.annotations.SerializedName;

public class HCResponseBasicModel {

    //返回码
    @SerializedName(value = "error_code", alternate = "returnCode")
    private String returnCode;

    //返回信息
    @SerializedName(value = "error_msg", alternate = "returnMsg")
    private String returnMsg;

    //请求返回的数据
    @SerializedName(value = "rsp_data", alternate = "data")
    private Object data;

    public String getReturnCode() {
        return returnCode;
    }

    public String getReturnMsg() {
        return returnMsg;
    }

    public Object getRspData() {
        return data;
    }

    public void setReturnCode(String returnCode) {
        this.returnCode = returnCode;
    }

    public void setReturnMsg(String returnMsg) {
        this.returnMsg = returnMsg;
    }

    public void setRspData(Object data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // Prints data through its own toString, so a map payload appears as {key=value} text.
        return "HCResponseBasicModel{" +
                "returnCode='" + returnCode + '\'' +
                ", returnMsg='" + returnMsg + '\'' +
                ", data=" + data +
                '}';
    }
}
