/*
 * Read-only carrier of a page request: its URL and its body as a map of names to values, with no
 * setters or constructor.
 */
package com.ralrerel.arkuix.domain.entity.bridge;

import java.util.Map;

import unnamed.DataModel;

/**
 * desc : ArkUI页发起的REST请求：地址和请求体
 */
public class BridgeHttpParams implements DataModel {
    private String url;

    private Map<String, Object> body;

    public String getUrl() {
        return url;
    }

    public Map<String, Object> getBody() {
        return body;
    }
}
