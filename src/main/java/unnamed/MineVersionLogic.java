/*
 * Requests version information from the remote common service and passes the reply to a
 * FeedbackListener. requestMineVersion checks configuration, then sends a request with business
 * code 11022 and osType "1". A transport failure goes straight to onFailure. A response body
 * passes through forwardResponse to dealWithResponse, which reads returnCode and returnMsg with
 * parseResult and reports success only for code "00000000".
 */
package unnamed;

import com.lormenia.portalapp.network.service.model.HCResponseModel;

import android.content.Context;

import com.lormenia.portalapp.log.HCLog;
import com.lormenia.portalapp.network.service.HCRemoteContext;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 版本业务处理类
 */
public class MineVersionLogic {
    public static void forwardResponse(String responseString, FeedbackListener callback) {
        dealWithResponse(responseString, callback);
    }

    /**
     * 按返回码分发请求结果
     *
     * @param result parse result
     */
    public static void dealWithResponse(String result, FeedbackListener callback) {
        // parseResult runs before the empty check but returns a blank model for empty input, so
        // this order does not throw; the empty case then reports "resultData empty".
        HCResponseModel resultModel = parseResult(result);
        if (StringUtils.isEmpty(result)) {
            HCLog.i("HCMineVersionLogic", "dealWithSuccess responseString is empty.");
            callback.onFailure("resultData empty", "");
            return;
        }

        // Any other code is passed to onFailure with the raw body, including a code that is absent
        // because the body was not valid JSON or had no returnCode.
        if (!"00000000".equals(resultModel.getReturnCode())) {
            callback.onFailure(resultModel.getReturnCode(), result);
            return;
        }

        callback.onSuccess(result);

    }

    public static void requestMineVersion(Context context, FeedbackListener callback) {
        // Without configuration no request is sent, and the listener gets "noNet" at once.
        if(!AppConfig.isConfigured(context)) {
            callback.onFailure("noNet","");
            return;
        }

        HCRemoteContext remoteContext = new HCRemoteContext();
        remoteContext.setContext(context);
        remoteContext.setServiceName("/commonService");
        remoteContext.setBizCode("11022");
        JSONObject object = new JSONObject();
        // Only put can throw JSONException here. If it did, the request would not be sent and the
        // listener would receive "json exception!".
        try {
            object.put("osType", "1");
            remoteContext.setParams(object);

            RestRequestManager.getInstance().request(remoteContext, new AbstractCallbackHandler() {
                @Override
                public void failureCallback(String errorCode, String errorMsg, String status) {
                    callback.onFailure(errorCode, null);
                }

                @Override
                public void successCallback(String responseString) {
                    forwardResponse(responseString, callback);
                }
            });
        } catch (JSONException e) {
            callback.onFailure("json exception!", "");
        }
    }

    /**
     * 解析返回码和返回信息
     *
     * @param strResult response string
     * @return parsed result, empty if the response is empty
     */
    public static HCResponseModel parseResult(String strResult) {
        HCResponseModel resultModel = new HCResponseModel();
        if (StringUtils.isEmpty(strResult)) {
            return resultModel;
        }

        try {
            JSONObject object = new JSONObject(strResult);
            if (object.has("returnCode")) {
                resultModel.setReturnCode(object.getString("returnCode"));
            }
            if (object.has("returnMsg")) {
                resultModel.setReturnMsg(object.getString("returnMsg"));
            }
        } catch (JSONException e) {
            HCLog.e("HCMineVersionLogic", "parseResult occurs exception!");
        }
        return resultModel;
    }

}
