/*
 * Collects an HTTP response for the page through three setters: the status code, the body as a map
 * and the headers as name-to-value strings. statusCode stays 0 until set.
 */
package com.ralrerel.arkuix.domain.entity.bridge;

import java.util.Map;

import unnamed.DataModel;

/**
 * desc : 返回给ArkUI页的REST结果：状态码、响应头和响应体
 */
public class BridgeHttpResult implements DataModel {
    private int statusCode;

    private Map<String, Object> body;

    private Map<String, String> headers;

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public void setBody(Map<String, Object> body) {
        this.body = body;
    }

    public void setHeaders(Map<String, String> headers) {
        this.headers = headers;
    }
}
