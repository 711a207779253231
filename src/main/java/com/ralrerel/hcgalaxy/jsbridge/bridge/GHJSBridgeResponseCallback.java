/*
 * Builds reply messages for JavaScript bridge calls and delivers them to a web view by evaluating
 * a script that calls JSBridge._handleMessageFromNative with a JSON payload. Each instance belongs
 * to one request: its port is sent back as responseId so the page can match the reply to its call.
 * The applySuccess, applyFail and applyDataChange overloads fill a code/message/result object and
 * pass it through apply(JSONObject), which adds the port and hands the script to callJS. The error
 * paths send a handlerName/data payload instead. callJS runs the script on the UI thread, and only
 * while the web view is still referenced and its Activity is not finishing.
 */
package com.ralrerel.hcgalaxy.jsbridge.bridge;

import android.app.Activity;
import android.content.Context;

import com.google.gson.Gson;
import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcgalaxy.GHGalaxyReturnCode;
import com.ralrerel.hcmobileframework.galaxy.GHWebView;

import java.lang.ref.WeakReference;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.UiThreadUtil;

/**
 * js bridge message response callback
 */
public class GHJSBridgeResponseCallback {

    public static final String ERROR_PORT = "3000";

    private static final String TAG = "GHJSBridgeResponseCallback";

    /**
     * bridge js function
     */
    private static final String JS_FUNCTION = "javascript:JSBridge._handleMessageFromNative(%s);";

    private String port;

    /**
     * Held weakly so a pending callback does not keep the web view alive; it stays null when the
     * constructor gets a null web view, and then callJS drops every reply.
     */
    private WeakReference<GHWebView> webViewRef;

    /**
     * ctor
     * @param port JS端调用api时传入的port，需要回传给JS端标识是哪个请求的回调
     * @param webView webview
     */
    public GHJSBridgeResponseCallback(String port, GHWebView webView) {
        this.port = port;
        if (webView != null) {
            webViewRef = new WeakReference<>(webView);
        }
    }

    /**
     * 返回给JS执行结果，失败状态
     */
    public void applyFail() {
        // Sends the generic failure code with an empty message; applyFail(int, String) then
        // supplies an empty JSONObject as the result.
        applyFail(GHGalaxyReturnCode.GHGalaxyReturnCodeFailure.getCode(), "");
    }

    public void applyDataChange(String jsonStr) {
        // The string is stored as a JSON string value, not parsed, so the page receives it quoted
        // rather than as an object.
        apply(GHGalaxyReturnCode.GHGalaxyReturnCodeDataChange.getCode(), "", jsonStr);
    }

    /**
     * 返回给JS执行结果，失败状态及错误码
     * @param errorCode errorCode
     */
    public void applyFail(int errorCode) {
        applyFail(errorCode, "");
    }
    /**
     * 返回给JS执行结果，失败状态及错误信息
     * @param errorDesc errorDesc
     */
    public void applyFail(String errorDesc) {
        applyFail(GHGalaxyReturnCode.GHGalaxyReturnCodeFailure.getCode(), errorDesc);
    }

    /**
     * 返回给JS执行结果，失败状态及错误码和错误描述
     * @param errorCode errorCode
     * @param msg 错误描述
     */
    public void applyFail(int errorCode, String msg) {
        HCLog.e(TAG,"js api failed errorCode = " + errorCode);
        // An empty object keeps the result key present, so the page sees {} instead of a missing
        // field.
        apply(errorCode, msg, new JSONObject());
    }

    /**
     * 返回给JS执行结果，失败状态，result为String对象
     * @param result result
     */
    public void applyFailWithResult(String result) {
        apply(GHGalaxyReturnCode.GHGalaxyReturnCodeFailure.getCode(), "", result);
    }

    /**
     * 返回给JS执行结果，错误码及状态，result为JSONObject对象
     * @param errorCode errorCode
     * @param result result
     */
    public void applyFailWithResult(int errorCode, JSONObject result) {
        apply(errorCode, "", result);
    }

    /**
     * 返回给JS执行结果，错误码及状态，result为String对象
     * @param errorCode errorCode
     * @param result result
     */
    public void applyFailWithResult(int errorCode, String result) {
        apply(errorCode, "", result);
    }

    /**
     * 返回给JS执行结果，成功状态
     */
    public void applySuccess() {
        apply(GHGalaxyReturnCode.GHGalaxyReturnCodeSuccess.getCode(), "", new JSONObject());
    }

    /**
     * 返回给JS执行结果，成功状态
     * @param result Object类型
     */
    public void applySuccess(Object result) {
        JSONObject jsonObject = null;
        // Gson turns any object into a JSON tree, and org.json then re-parses its text. If the
        // tree is not an object, such as a list or the number 5 giving "5", the parse throws and
        // jsonObject stays null.
        String jsonStr = new Gson().toJsonTree(result).toString();
        try {
            jsonObject = new JSONObject(jsonStr);
        } catch (JSONException e) {
            HCLog.w(TAG,"apply success exception");
        }
        // With a null result, org.json's put drops the key, so the success reply then carries no
        // result field.
        apply(GHGalaxyReturnCode.GHGalaxyReturnCodeSuccess.getCode(), "", jsonObject);
    }

    /**
     * 返回给JS执行结果，成功状态，result为JSONObject对象
     * @param result result
     */
    public void applySuccess(JSONObject result) {
        apply(GHGalaxyReturnCode.GHGalaxyReturnCodeSuccess.getCode(), "", result);
    }

    /**
     * 返回给JS执行结果，成功状态，result为String对象
     * @param result result
     */
    public void applySuccess(String result) {
        apply(GHGalaxyReturnCode.GHGalaxyReturnCodeSuccess.getCode(), "", result);
    }

    /**
     * 返回给JS执行结果，成功状态，result为Map对象
     * @param result result
     */
    public void applySuccess(Map<String, Object> result) {
        JSONObject resultJsonObject = null;
        if (result != null) {
            // A null map yields a null result, which leaves the result key out of the reply.
            resultJsonObject = new JSONObject(result);
        }
        apply(GHGalaxyReturnCode.GHGalaxyReturnCodeSuccess.getCode(), "", resultJsonObject);
    }

    /**
     * 成功的JSON字符串回调
     * @param jsonStr jsonStr
     */
    public void applyJSONStrSuccess(String jsonStr) {
        JSONObject jsonObject = null;
        try {
            // Null or malformed text leaves jsonObject null, yet the reply is still reported as a
            // success.
            jsonObject = new JSONObject(jsonStr);
        } catch (JSONException e) {
            HCLog.w(TAG,"apply json str success exception");
        }
        apply(GHGalaxyReturnCode.GHGalaxyReturnCodeSuccess.getCode(), "", jsonObject);
    }

    /**
     * 返回给JS执行结果
     * @param code 错误码
     * @param msg 错误消息
     * @param result 结果，JSONObject类型
     */
    public void apply(int code, String msg, JSONObject result) {
        JSONObject responseData = new JSONObject();
        try {
            // Builds the inner envelope {code, message, result} under the key names shared through
            // GHJSBridgeUtils; apply(JSONObject) then wraps it.
            responseData.put(GHJSBridgeUtils.GH_RESPONSE_DATA_CODE_KEY, code);
            responseData.put(GHJSBridgeUtils.GH_RESPONSE_DATA_MESSAGE_KEY, msg);
            responseData.put(GHJSBridgeUtils.GH_RESPONSE_DATA_RESULT_KEY, result);
            apply(responseData);
        } catch (JSONException e) {
            HCLog.w(TAG,"apply exception");
            // On a serialization error, the reply is re-sent with the failure code and the
            // exception text as its message.
            apply(GHGalaxyReturnCode.GHGalaxyReturnCodeFailure.getCode(), e.toString(), new JSONObject());
        }
    }

    /**
     * 返回给JS执行结果
     * @param code 错误码
     * @param msg 错误消息
     * @param result 结果，String类型
     */
    public void apply(int code, String msg, String result) {
        JSONObject responseData = new JSONObject();
        try {
            responseData.put(GHJSBridgeUtils.GH_RESPONSE_DATA_CODE_KEY, code);
            responseData.put(GHJSBridgeUtils.GH_RESPONSE_DATA_MESSAGE_KEY, msg);
            // The string result is stored verbatim, so "{\"a\":1}" reaches the page as a string
            // that it must parse itself.
            responseData.put(GHJSBridgeUtils.GH_RESPONSE_DATA_RESULT_KEY, result);
            apply(responseData);
        } catch (JSONException e) {
            HCLog.w(TAG,"apply exception");
            apply(GHGalaxyReturnCode.GHGalaxyReturnCodeFailure.getCode(), e.toString(), new JSONObject());
        }
    }

    /**
     * 返回给JS执行结果
     * @param code 错误码
     * @param msg 错误消息
     * @param result 结果, key-value
     */
    public void apply(int code, String msg, Map<String, Object> result) {
        JSONObject resultJsonObject = null;
        if (result != null) {
            resultJsonObject = new JSONObject(result);
        }
        apply(code, msg, resultJsonObject);
    }

    /**
     * 直接传递已经包装好的JSONObject
     * @param response response
     */
    public void apply(JSONObject response) {
        JSONObject responseData = new JSONObject();
        try {
            // Wraps the envelope as {"responseId": port, "responseData": response}, for example
            // producing
            // javascript:JSBridge._handleMessageFromNative({"responseId":"7","responseData":{...}});
            responseData.put("responseId",port);
            responseData.put("responseData", response);
            // The JSON text of the object is also a valid JavaScript object literal, so it is
            // placed straight into the function call as its argument.
            String msg = String.valueOf(responseData);
            callJS(String.format(JS_FUNCTION, msg));
        } catch (JSONException e) {
            HCLog.w(TAG,"apply exception");
            apply(GHGalaxyReturnCode.GHGalaxyReturnCodeFailure.getCode(), e.toString(), new JSONObject());
        }
    }

    /**
     * 返回给JS错误消息
     * @param handlerName handlerName
     * @param data data
     */
    private void applyError(String handlerName, JSONObject data) {
        JSONObject responseData = new JSONObject();
        try {
            // Null arguments are replaced with empty strings so the handlerName and data keys are
            // always present in the payload.
            responseData.put("handlerName",handlerName == null ? "" : handlerName);
            responseData.put("data",data == null ? "" : data);
            String msg = String.valueOf(responseData);
            // Unlike apply, this payload has no responseId; the page dispatches it by handlerName,
            // not to a pending request.
            applyError(msg);
        } catch (JSONException e) {
            HCLog.w(TAG,"apply error exception");
        }
    }

    /**
     * 回调给JS
     * @param resultJsonData resultJsonData
     */
    private void applyError(String resultJsonData) {
        callJS(String.format(JS_FUNCTION, resultJsonData));
    }

     /**
     * 执行JS函数
     * @param script
     */
    private void callJS(final String script) {
        if (webViewRef == null) {
            HCLog.e("Galaxy", "webViewRef为null");
            return;
        }
        if (webViewRef.get() == null) {
            HCLog.e("Galaxy", "webview为null");
            return;
        }

        // Requires the web view's context to be an Activity that is still running, because
        // checkContext casts it directly.
        if(!checkContext(webViewRef.get().getContext())){
            HCLog.e("Galaxy", "Context为null或者未继承框架Activity");
            return;
        }
        // evaluateJavascript must run on the UI thread, while the apply methods may be called from
        // any thread, so the call is posted there.
        UiThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                webViewRef.get().evaluateJavascript(script, null);
            }
        });
    }

    /**
     * 检查Context合法性
     * @param context context
     * @return true合法
     */
    private boolean checkContext(Context context) {
        if (context == null) {
            return false;
        }
        Activity activity = (Activity) context;
        if (activity.isFinishing()) {
            return false;
        }
        return true;
    }

    /**
     * 返回给JS原生的错误
     * @param errorUrl errorUrl
     * @param errorDesc errorDesc
     */
    public void applyNativeError(String errorUrl, String errorDesc) {
        JSONObject error = new JSONObject();
        try {
            error.put("errorDescription",errorDesc);
            // The errorCode field carries this callback's port, not a numeric error code.
            error.put("errorCode", port);
            error.put("errorUrl", errorUrl);
        } catch (JSONException e) {
            HCLog.w(TAG,"apply native error exception");
        } finally {
            // Because this call sits in finally, handleError is sent even if one of the puts
            // failed, with whatever fields were added before the failure.
            applyError("handleError", error);
        }
    }

    /**
     * 获取port
     * @return String
     */
    public String getPort() {
        return port;
    }

    /**
     * 返回给js authError
     * @param errorData errorData
     */
    public void applyAuthError(JSONObject errorData) {
        // Sends errorData under the authError handler; null data goes out as an empty string.
        applyError("authError", errorData);
    }

}
