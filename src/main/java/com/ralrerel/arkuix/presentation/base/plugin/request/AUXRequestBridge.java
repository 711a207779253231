/*
 * Forwards an HTTP request described by the Ark side to the native request manager and reports the
 * outcome asynchronously. xBridgeRequest validates and records the parameters. It then builds an
 * HCRemoteContext whose URL has the query string removed and whose params come from biz_data or
 * data, and returns waiting_callback at once. The callback later delivers either an error through
 * handleOnError or a BridgeHttpResult through handleOnSuccess, both tied to the original request's
 * bridge and callback ids.
 */
package com.ralrerel.arkuix.presentation.base.plugin.request;

import android.content.Context;

import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.lormenia.portalapp.log.HCLog;
import com.lormenia.portalapp.network.service.HCRemoteContext;
import com.lormenia.portalapp.network.service.model.HCResponseModel;
import com.ralrerel.arkuix.domain.entity.bridge.AUXBridgeResult;
import com.ralrerel.arkuix.domain.entity.bridge.BridgeHttpParams;
import com.ralrerel.arkuix.domain.entity.bridge.BridgeHttpResult;
import com.ralrerel.arkuix.domain.entity.bridge.BridgeRequestParams;
import com.ralrerel.arkuix.presentation.base.AUXBaseBridge;

import java.util.HashMap;
import java.util.Map;

import ohos.ace.adapter.capability.bridge.BridgeManager;

import unnamed.GsonUtils;
import unnamed.ResponseCallback;
import unnamed.RestRequestManager;

/**
 * 发送请求桥接
 *
 */
public class AUXRequestBridge extends AUXBaseBridge {
    private static final String TAG = "AUXRequestBridge";

    /**
     * 构造方法
     *
     * @param context 上下文
     * @param pluginName 插件名字
     * @param bridgeManager 桥接管理器
     */
    public AUXRequestBridge(Context context, String pluginName, BridgeManager bridgeManager) {
        super(context, pluginName, bridgeManager);
    }

    @Override
    public String getLogTag() {
        return TAG;
    }

    /**
     * 处理ark侧传递过来的请求
     *
     * @param params 参数
     * @return 返回
     */
    public String xBridgeRequest(Object params) {
        BridgeRequestParams inputParam = getInputParam("xBridgeRequest", params);
        if (!isValidBridgeReq(inputParam)) {
            // Synchronous return values only report setup problems; the HTTP outcome itself
            // arrives later through the callback.
            return "params_error";
        }
        recordBridgeRequestParams("xBridgeRequest", inputParam);
        // LONG_OR_DOUBLE keeps JSON integers as Long rather than Gson's default Double, so an id
        // of 12 in the body is passed on as 12 and not 12.0.
        BridgeHttpParams httpRequest = new GsonBuilder()
            .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE)
            .create()
            .fromJson(inputParam.getReqParams(), BridgeHttpParams.class);
        if (httpRequest == null) {
            return "params_error";
        }
        HCRemoteContext context = new HCRemoteContext();
        // Everything from the first "?" onward is dropped: "/api/list?page=2" gives the base URL
        // "/api/list", and the query parameters are not carried into the context.
        final int endPointIndex = httpRequest.getUrl().indexOf("?");
        String url =
            endPointIndex == -1 ? httpRequest.getUrl() : httpRequest.getUrl().substring(0, endPointIndex);
        context.setBaseUrl(url);
        context.setServiceName("");
        context.setService("");
        // biz_data takes precedence over data and also marks the request as a specification
        // interface; when neither key is present, no params are set.
        if (httpRequest.getBody().get("biz_data") != null) {
            // 标记是规范化接口
            context.setSpecificationInterface(true);
            context.setParams(httpRequest.getBody().get("biz_data"));
        } else if (httpRequest.getBody().get("data") != null) {
            context.setParams(httpRequest.getBody().get("data"));
        }
        RestRequestManager.getInstance().request(context, new ResponseCallback<Object>() {
            @Override
            public void onError(String errCode, String errMsg) {
                // Both failure callbacks wrap errMsg in a Throwable, so handleOnError receives the
                // same shape for errors and failed responses; the error codes are only logged.
                HCLog.w(TAG, "onError errorCode = " + errCode + ", errorMsg = " + errMsg);
                Throwable throwable = new Throwable(errMsg);
                handleOnError(inputParam.getBridgeId(),
                    inputParam.getCallbackId(),
                    "xBridgeRequest",throwable);
            }

            @Override
            public void onFail(String errCode, String errMsg, String hcResponseModel) {
                HCLog.w(TAG, "onFail errorCode = " + errCode + ", errorMsg = " + errMsg);
                Throwable throwable = new Throwable(errMsg);
                handleOnError(inputParam.getBridgeId(),
                    inputParam.getCallbackId(),
                    "xBridgeRequest",throwable);
            }

            @Override
            public void onSuccess(HCResponseModel<Object> response) {
                // The JSON round trip maps the response's matching fields onto a BridgeHttpResult;
                // an empty result is used if that parse returns null.
                String jsonString = GsonUtils.toJson(response); // 将对象转换为 JSON 字符串
                BridgeHttpResult result = GsonUtils.parseObject(jsonString, BridgeHttpResult.class);
                if (result == null) {
                    result = new BridgeHttpResult();
                }
                // The body is rebuilt in a fixed shape with the keys error_code, errorMsg and
                // data, replacing whatever the parse put there.
                Map<String, Object> resultBody = new HashMap<>();
                resultBody.put("error_code", response.getReturnCode());
                resultBody.put("errorMsg", response.getReturnMsg());
                resultBody.put("data", response.getData());
                result.setBody(resultBody);
                result.setHeaders(response.getHeaderMap());
                // The status code is set to 200 only when the response carries a return code;
                // otherwise it keeps the parsed value.
                if (response.getReturnCode() != null) {
                    result.setStatusCode(200);
                }
                handleOnSuccess(inputParam, "xBridgeRequest", new AUXBridgeResult<>(result));
            }
        });
        // Tells the Ark side to wait; the real result comes through handleOnSuccess or
        // handleOnError.
        return "waiting_callback";
    }
}
