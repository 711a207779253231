/*
 * Describes the answer to a bridge request: on top of the inherited bridge id and callback id, it
 * holds a function name, a result code and message, an emitter id and a data string. Each of the
 * two constructors fills a different subset of these fields. data is filled only through setData.
 */
package com.ralrerel.arkuix.domain.entity.bridge;

/**
 * desc : 前端桥请求响应信息。继承了BridgeBaseParams类，在基础信息上增加了响应信息，
 * 包含funcName方法名、emitterId发射器id、响应内容（code和message）、data返回数据
 */
public class BridgeResponseParams extends BridgeBaseParams {
    private String emitterId;
    private String funcName;
    private int code;
    private String message;
    //请求的结果数据
    private String data;


    /**
     * Sets the function name, code and message; emitterId and data stay null.
     */
    public BridgeResponseParams(String bridgeId, String callbackId, String funcName, int code, String message) {
        super(bridgeId, callbackId);
        this.funcName = funcName;
        this.code = code;
        this.message = message;
    }

    /**
     * Sets only the emitter id; funcName and message stay null and code stays 0.
     */
    public BridgeResponseParams(String bridgeId, String callbackId, String emitterId) {
        super(bridgeId, callbackId);
        this.emitterId = emitterId;
    }

    public int getCode() {
        return code;
    }

    public String getData() {
        return data;
    }

    public String getEmitterId() {
        return emitterId;
    }

    public String getFuncName() {
        return funcName;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setEmitterId(String emitterId) {
        this.emitterId = emitterId;
    }

    public void setFuncName(String funcName) {
        this.funcName = funcName;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
