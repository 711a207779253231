/*
 * Generic Gson envelope around a response: a payload of type T plus a return code and a message,
 * each accepting two JSON key spellings.
 */
package com.lormenia.portalapp.realnameauth.core.model;

import com.google.gson.annotations.SerializedName;

public class HCResponseModel<T> {

    /**
     * Gson reads the payload from "rsp_data" or "data" but writes it only as "rsp_data"; T must be
     * given through a TypeToken for the payload to parse as T.
     */
    @SerializedName(value = "rsp_data",alternate = "data")
    private T data;

    /**
     * The code is kept as a String under both spellings, so a numeric code arrives as text.
     */
    @SerializedName(value = "error_code",alternate = "returnCode")
    private String returnCode;

    @SerializedName(value = "error_msg",alternate = "returnMsg")
    private String returnMsg;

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
