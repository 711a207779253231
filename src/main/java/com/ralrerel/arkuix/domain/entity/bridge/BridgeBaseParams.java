/*
 * Holds the two ids that BridgeRequestParams and BridgeResponseParams share: the id of the bridge
 * request and the callback id. Both are set in the constructor and can be replaced through
 * setters.
 */
package com.ralrerel.arkuix.domain.entity.bridge;

import unnamed.BaseModel;

/**
 * desc : 前端桥请求信息基类，包含请求id和回调id
 */
public class BridgeBaseParams implements BaseModel {
    /**
     * 桥请求的id
     */
    private String bridgeId;

    /**
     * 回调id
     */
    private String callbackId;


    public BridgeBaseParams(String bridgeId, String callbackId) {
        this.bridgeId = bridgeId;
        this.callbackId = callbackId;
    }

    public String getBridgeId() {
        return bridgeId;
    }

    public String getCallbackId() {
        return callbackId;
    }

    public void setBridgeId(String bridgeId) {
        this.bridgeId = bridgeId;
    }

    public void setCallbackId(String callbackId) {
        this.callbackId = callbackId;
    }

}
