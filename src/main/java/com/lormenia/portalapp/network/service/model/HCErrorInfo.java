package com.lormenia.portalapp.network.service.model;

import java.nio.charset.StandardCharsets;

import unnamed.StringUtils;
import unnamed.URLCoderUtils;

/**
 * 请求错误信息
 */
public class HCErrorInfo {
    /**
     * 错误码
     */
    private String errCode;
    /**
     * 错误消息
     */
    private String errorMsg;
    /**
     * 请求url
     */
    private String requestUrl;
    /**
     * 请求结果字符串
     */
    private String resultStr;

    /**
     * All four values are stored as given, with no null or empty checks.
     */
    public HCErrorInfo(String errCode, String errorMsg, String requestUrl, String resultStr) {
        this.errCode = errCode;
        this.errorMsg = errorMsg;
        this.requestUrl = requestUrl;
        this.resultStr = resultStr;
    }

    public String getErrCode() {
        return errCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public String getRequestUrl() {
        // A null or empty URL is returned unchanged. Otherwise the stored URL is encoded as UTF-8,
        // and the encoded result is returned while the field keeps the original URL.
        if (!StringUtils.isEmpty(requestUrl)) {
            return URLCoderUtils.encode(requestUrl, StandardCharsets.UTF_8.name(), "encode_error");
        }
        return requestUrl;
    }

    public String getResultStr() {
        return resultStr;
    }

    public void setErrCode(String errCode) {
        this.errCode = errCode;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setRequestUrl(String requestUrl) {
        this.requestUrl = requestUrl;
    }

    public void setResultStr(String resultStr) {
        this.resultStr = resultStr;
    }
}
