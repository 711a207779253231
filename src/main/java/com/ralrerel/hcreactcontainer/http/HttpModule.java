/*
 * Bridges JS network calls to NetworkManager for JSON posts and to UploadManager for image
 * uploads. Each method copies the optional bizCode and data fields from the JSON string, then
 * reports to the JS callback as (code, body). The code is 0 with the response on success, -1 when
 * offline, -2 for an empty response or unreadable request, or the library's error code on failure.
 */
package com.ralrerel.hcreactcontainer.http;

import android.content.Context;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import unnamed.NetworkUtils;
import unnamed.StringUtils;
import com.ralrerel.hcmiddleware.log.Logger;
import com.ralrerel.hcmiddleware.networking.NetworkCallback;
import com.ralrerel.hcmiddleware.networking.NetworkManager;
import com.ralrerel.hcmiddleware.networking.RequestInfo;
import com.ralrerel.hcmiddleware.networking.upload.UploadCallback;
import com.ralrerel.hcmiddleware.networking.upload.UploadInfo;
import com.ralrerel.hcmiddleware.networking.upload.UploadManager;

import org.json.JSONException;
import org.json.JSONObject;

public class HttpModule extends ReactContextBaseJavaModule {
    private static final String TAG = "HttpModule";
    /**
     * Set once in the constructor to the ReactApplicationContext and attached to every RequestInfo
     * and UploadInfo.
     */
    public Context mContext;

    public HttpModule(ReactApplicationContext reactContext) {
        super(reactContext);
        this.mContext = reactContext;
    }

    @ReactMethod
    public void sendPostRequest(String url, String requestJson, String operType, final Callback
            promise) {

        // Checked before any parsing, so an offline call reports -1 and never reaches
        // NetworkManager.
        if(!NetworkUtils.isNetworkAvailable(mContext)) {
            promise.invoke(-1, "no netWork");
            return;
        }


        RequestInfo requestInfo = new RequestInfo();
        requestInfo.setContext(mContext);
        requestInfo.setOperType(operType);
        requestInfo.setUrl(url);

        Gson gson = new Gson();
        JsonObject json;

        // Gson throws on malformed text and returns null for empty input. Both outcomes end in the
        // same -2 return below.
        try {
            json = gson.fromJson(requestJson, JsonObject.class);
        } catch (Exception e) {
            Logger.exception(TAG, "fromJson exception", e);
            json = null;
        }

        if (json == null) {
            promise.invoke(-2, "");
            return;
        }

        // bizCode and data are optional; a missing field leaves that part of RequestInfo unset.
        if (json.has("bizCode")) {
            requestInfo.setBizCode(json.b("bizCode").b());
        }

        if (json.has("data")) {
            requestInfo.setData(json.c("data"));
        }

        NetworkManager.getInstance().sendRequest(requestInfo, new NetworkCallback() {
            @Override
            public void onSuccess(String response) {
                // An empty body is reported as -2, the same code used for an unreadable request.
                if (StringUtils.isEmpty(response)) {
                    promise.invoke(-2, "");
                } else {
                    promise.invoke(0, response);
                }
            }

            @Override
            public void onFailure(String errorCode, String errorMessage) {
                // The error code is passed through as a string, unlike the numeric codes above,
                // and errorMessage is dropped here, while the upload path forwards it.
                promise.invoke(errorCode, "");
            }
        });
    }

    @ReactMethod
    public void sendUploadRequest(String url, String requestJson, String operType, String
            imagePath, final Callback promise) {
        UploadInfo uploadInfo = new UploadInfo();
        // A parse failure is only logged and the upload is still sent. If bizCode was read before
        // data turns out not to be an object, bizCode stays set.
        try {
            JSONObject jsonObject = new JSONObject(requestJson);
            if (jsonObject.has("bizCode")) {
                uploadInfo.setBizCode(jsonObject.getString("bizCode"));
            }
            if (jsonObject.has("data")) {
                uploadInfo.setData(jsonObject.getJSONObject("data"));
            }
        } catch (JSONException e) {
            Logger.error(TAG, e.getMessage());
        }
        uploadInfo.setContext(mContext);
        uploadInfo.setOperType(operType);
        uploadInfo.setUrl(url);
        uploadInfo.setImagePath(imagePath);
        // onProgress and onStart never call back to JS, so the callback fires once, from onSuccess
        // or onFailure.
        UploadManager.getInstance().upload(uploadInfo, new UploadCallback() {
            @Override
            public void onProgress(int progress) {
            }

            @Override
            public void onStart() {
                Logger.debug(TAG, "uploadStart");

            }

            @Override
            public void onSuccess(String response) {
                Logger.debug(TAG, "uploadResult");
                if (StringUtils.isEmpty(response)) {
                    promise.invoke(-2, "");
                } else {
                    promise.invoke(0, response);
                }
            }

            @Override
            public void onFailure(String errorCode, String errorMessage) {
                Logger.debug(TAG, "uploadFailed");
                promise.invoke(errorCode, errorMessage);
            }
        });

    }

    @Override
    public String getName() {
        return "HttpModule";
    }
}
