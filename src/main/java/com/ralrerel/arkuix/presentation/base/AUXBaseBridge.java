/*
 * Gives ArkUIX bridge plugins shared request parsing and reply sending. A subclass turns the raw
 * argument into BridgeRequestParams with getInputParam, checks it with isValidBridgeReq, may log
 * it with recordBridgeRequestParams, then answers through handleOnSuccess or handleOnError. Both
 * serialize a BridgeResponseParams to JSON and send it with callMethod under the same API name,
 * carrying the request's bridgeId and callbackId back so the caller can match the reply.
 */
package com.ralrerel.arkuix.presentation.base;

import android.content.Context;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.arkuix.domain.entity.bridge.AUXBridgeResult;
import com.ralrerel.arkuix.domain.entity.bridge.BridgeRequestParams;
import com.ralrerel.arkuix.domain.entity.bridge.BridgeResponseParams;

import ohos.ace.adapter.capability.bridge.BridgeManager;
import ohos.ace.adapter.capability.bridge.BridgePlugin;
import ohos.ace.adapter.capability.bridge.MethodData;

import unnamed.CastUtils;
import unnamed.GsonUtils;
import unnamed.Result2;
import unnamed.StringUtils;

/**
 * Base bridge class of ArkUIX
 *
 */
public abstract class AUXBaseBridge extends BridgePlugin {
    /**
     * Shared sentinel for empty input; isValidBridgeReq compares by identity, so a request parsed
     * from JSON with the same field values still counts as valid.
     */
    private static final BridgeRequestParams INVALID_BRIDGE_REQ =
            new BridgeRequestParams("-1", "-1", "");

    private static final String INVALID_ID = "-1";

    protected Context mContext;
    public AUXBaseBridge(Context context, String name, BridgeManager bridgeManager) {
        super(context, name, bridgeManager);
        mContext = context;
    }

    public abstract String getLogTag();

    /**
     * Returns the sentinel for empty JSON and otherwise whatever GsonUtils parses. Callers should
     * check the result with isValidBridgeReq, which also rejects null.
     */
    public BridgeRequestParams getInputParam(String apiName, Object param) {
        String json = CastUtils.castOrNull(param, String.class);
        if (StringUtils.isEmpty(json)) {
            HCLog.e(getLogTag(), "empty params, func:" + apiName);
            return INVALID_BRIDGE_REQ;
        }

        return GsonUtils.fromJson(json, BridgeRequestParams.class);
    }

    public boolean isValidBridgeReq(BridgeRequestParams req) {
        return null != req && req != INVALID_BRIDGE_REQ;
    }

    /**
     * reqParams is dereferenced without a check, so callers must pass a non-null request, for
     * example one that passed isValidBridgeReq.
     */
    public void recordBridgeRequestParams(String funcName, BridgeRequestParams reqParams) {
        HCLog.i(getLogTag(), "method caller:" + funcName + ", bridgeId:" + reqParams.getBridgeId()
                + ", callbackId:" + reqParams.getCallbackId() + ", params:" + reqParams.getReqParams());
    }

    /**
     * The reply has code 0 and message success; data is set only when bridgeResult is non-null,
     * and then holds the whole result serialized to a JSON string, which is nested inside the
     * outer reply JSON.
     */
    public void handleOnSuccess(BridgeRequestParams reqParams, String apiName, AUXBridgeResult bridgeResult) {
        BridgeResponseParams rspParams = new BridgeResponseParams(reqParams.getBridgeId(), reqParams.getCallbackId(),
                apiName, 0, "success");
        if (null != bridgeResult) {
            rspParams.setData(GsonUtils.toJson(bridgeResult));
        }

        // The reply goes back through the method named apiName, with the serialized response as
        // its only argument.
        callMethod(new MethodData(apiName, new Object[] { GsonUtils.toJson(rspParams) }));
    }

    /**
     * The reply defaults to -9999 and "logic_failed". When exp casts to Result2.ErrorInfo, the code
     * becomes -1 and the message becomes "errorCode_message", for example "401_Unauthorized".
     */
    public void handleOnError(String bridgeId, String callbackId, String apiName, Throwable exp) {
        BridgeResponseParams rspParams = new BridgeResponseParams(bridgeId, callbackId, apiName, -9999, "logic_failed");
        Result2.ErrorInfo ErrorDetail = CastUtils.castOrNull(exp, Result2.ErrorInfo.class);
        if (ErrorDetail != null) {
            rspParams.setCode(-1);
            rspParams.setMessage(ErrorDetail.getErrorCode() + "_" + ErrorDetail.getMessage());
        }

        // Sent the same way as a success reply, so the receiver tells outcomes apart only by code:
        // 0, -1 or -9999.
        callMethod(new MethodData(apiName, new Object[] { GsonUtils.toJson(rspParams) }));
    }
}
