package com.lormenia.portalapp.nps.http.model;

import com.google.gson.annotations.SerializedName;

/**
 * Holds the basic fields of a response, which Gson fills through their SerializedName annotations.
 */
public class HCResponseBasicModel {
    /**
     * Gson reads either error_code or the alternate returnCode into this field but always writes
     * error_code, and the other two fields follow the same scheme.
     */
    @SerializedName(alternate = {"returnCode"}, value = "error_code")
    private String returnCode;
    @SerializedName(alternate = {"returnMsg"}, value = "error_msg")
    private String returnMsg;
    /**
     * Because the field is typed Object, Gson maps a JSON object here to a map and a JSON number
     * to a Double.
     */
    @SerializedName(alternate = {"data"}, value = "rsp_data")
    private Object data;

    public String getReturnCode() {
        return this.returnCode;
    }

    public String getReturnMsg() {
        return this.returnMsg;
    }

    public Object getRspData() {
        return this.data;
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
        return "HCResponseBasicModel{returnCode='" + this.returnCode + '\'' + ", returnMsg='" + this.returnMsg + '\'' + ", data=" + this.data + '}';
    }
}
