/*
 * Lets the Ark side write to the native log at a chosen level. Each public entry point passes its
 * own name and the raw parameters to printBridgeLog. That method parses them into a BridgeLogInfo
 * through getLogInfo and logs the message under the caller's tag at the level the name selects. A
 * failure in the base-class request check or in JSON parsing stops before any logging, and that
 * status string is returned instead. The string is the bridge call's result: success, params_error
 * or parse_param_error.
 */
package com.ralrerel.arkuix.presentation.base.plugin.log;

import android.content.Context;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.arkuix.domain.entity.bridge.BridgeRequestParams;
import com.ralrerel.arkuix.domain.entity.bridge.ParseParamResult;
import com.ralrerel.arkuix.domain.entity.log.BridgeLogInfo;
import com.ralrerel.arkuix.presentation.base.AUXBaseBridge;

import ohos.ace.adapter.capability.bridge.BridgeManager;

import unnamed.GsonUtils;
import unnamed.StringUtils;

/**
 * 日志打印插件，实现ark侧日志打印功能
 *
 */
public class AUXLogBridge extends AUXBaseBridge {

    /**
     * Tag for this bridge's own diagnostics, returned by getLogTag; forwarded messages use the tag
     * carried in the parsed BridgeLogInfo instead.
     */
    private static final String TAG = "AUXLogBridge";

    /**
     * 构造方法
     *
     * @param context 上下文
     * @param pluginName 插件名
     * @param bridgeManager 桥接管理器
     */
    public AUXLogBridge(Context context, String pluginName, BridgeManager bridgeManager) {
        super(context, pluginName, bridgeManager);
    }

    /**
     * 获取日志打印的信息
     *
     * @param funcName 桥接方法
     * @param params 从Ark侧获取的参数
     * @return 结果
     */
    private ParseParamResult<BridgeLogInfo> getLogInfo(String funcName, Object params) {
        // The result pairs the data with a status string that callers compare against "success";
        // the data is null on every non-success path.
        BridgeRequestParams inputParam = getInputParam(funcName, params);
        if (!isValidBridgeReq(inputParam)) {
            return new ParseParamResult<>(null, "params_error");
        }
        // reqParams holds the JSON with tag and message; a null parse is reported as
        // parse_param_error, kept distinct from a failed envelope check.
        BridgeLogInfo bridgeLogInfo = GsonUtils.parseObject(inputParam.getReqParams(), BridgeLogInfo.class);
        if (bridgeLogInfo == null) {
            HCLog.e(getLogTag(), "param parse failed, func:" + funcName);
            return new ParseParamResult<>(null, "parse_param_error");
        }
        HCLog.i(getLogTag(), "parse log info success.");
        return new ParseParamResult<>(bridgeLogInfo, "success");
    }

    /**
     * 判断解析参数是否成功
     *
     * @param parseParamResult 解析参数的结果
     * @return 是成功还是失败
     */
    private boolean isParseSuccess(ParseParamResult<BridgeLogInfo> parseParamResult) {
        // Compares against the same literal getLogInfo sets on success, so the two strings must
        // stay in step.
        return StringUtils.isEqual("success", parseParamResult.getResult());
    }

    /**
     * 根据ark侧传参信息打印日志
     *
     * @param funcName 桥接调用的方法
     * @param params 从Ark侧获取的参数
     * @return 结果
     */
    private String printBridgeLog(String funcName, Object params) {
        ParseParamResult<BridgeLogInfo> parseParamResult = getLogInfo(funcName, params);
        if (!isParseSuccess(parseParamResult)) {
            return parseParamResult.getResult();
        }
        // funcName comes from the public wrappers, so each wrapper's name picks its level:
        // warnHCLog(params) reaches the warn case. An unrecognised name only logs an error under
        // this bridge's tag and still returns success.
        switch (funcName) {
            case "debugHCLog":
                HCLog.d(parseParamResult.getData().getTag(), parseParamResult.getData().getMessage());
                break;
            case "infoHCLog":
                HCLog.i(parseParamResult.getData().getTag(), parseParamResult.getData().getMessage());
                break;
            case "warnHCLog":
                HCLog.w(parseParamResult.getData().getTag(), parseParamResult.getData().getMessage());
                break;
            case "errorHCLog":
                HCLog.e(parseParamResult.getData().getTag(), parseParamResult.getData().getMessage());
                break;
            default:
                HCLog.e(getLogTag(), "print bridge log error.");
                break;
        }
        return parseParamResult.getResult();
    }

    /**
     * The public wrappers are the entry points the Ark side calls by name; each passes its own
     * name so that the switch selects the matching level.
     */
    public String debugHCLog(Object params) {
        return printBridgeLog("debugHCLog", params);
    }

    public String errorHCLog(Object params) {
        return printBridgeLog("errorHCLog", params);
    }

    @Override
    public String getLogTag() {
        return TAG;
    }

    public String infoHCLog(Object params) {
        return printBridgeLog("infoHCLog", params);
    }

    public String warnHCLog(Object params) {
        return printBridgeLog("warnHCLog", params);
    }
}
