package com.ralrerel.arkuix.domain.entity.bridge;

/**
 * Adds the raw request parameter string to the bridge id and callback id, which are passed up to
 * BridgeBaseParams.
 */
public class BridgeRequestParams extends BridgeBaseParams {
    private String reqParams;

    public BridgeRequestParams(String bridgeId, String callbackId, String reqParams) {
        super(bridgeId, callbackId);
        this.reqParams = reqParams;
    }

    public String getReqParams() {
        return reqParams;
    }

    public void setReqParams(String reqParams) {
        this.reqParams = reqParams;
    }
}
