/*
 * Serves the "monitor" bridge module. reportLog takes a tag and a message from the page and
 * repairs their character encoding. It adds the smart program ID and the page path to the message,
 * writes it to the local log and passes it to the app log reporter, then answers success.
 */
package com.ralrerel.hcgalaxy.jsbridge.api;

import android.webkit.WebView;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcgalaxy.R;
import com.ralrerel.hcgalaxy.jsbridge.bridge.GHJSBridgeResponseCallback;
import com.ralrerel.hcgalaxy.jsbridge.bridge.IBridgeImpl;
import com.ralrerel.hcgalaxy.jsbridge.model.GHConfigModel;
import com.ralrerel.hcgalaxy.jsbridge.view.GalaxyHybridActivity;

import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

import unnamed.StringUtils;
import unnamed.AppLogReporter;

/**
 * MonitorApi
 *
 */
public class MonitorApi implements IBridgeImpl {
    /**
     * Monitor模块的名称
     */
    public static final String REGISTER_NAME = "monitor";

    private static final String TAG = "MonitorApi";

    /**
     * 上传日志
     *
     * @param activity          activity
     * @param view              view
     * @param jsonObject        jsonObject
     * @param responseCallback responseCallback
     */
    public static void reportLog(GalaxyHybridActivity activity, WebView view, JSONObject jsonObject,
                                 GHJSBridgeResponseCallback responseCallback) {
        String tagStr = jsonObject.optString("tag");
        String message = jsonObject.optString("message");
        // Turns the text's chars back into ISO-8859-1 bytes and decodes those bytes as UTF-8. This
        // recovers text whose UTF-8 bytes arrived as one char each; for example, the chars "Ã©"
        // (bytes C3 A9) become "é".
        String tag = new String(tagStr.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
        message = new String(message.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
        String format = getFormatMessage(activity, message);
        HCLog.i(TAG, "tag : " + tag + " , message : " + format);
        AppLogReporter.report(tag, format);
        responseCallback.applySuccess();
    }

    /**
     * Returns the message unchanged when the activity or config model is missing. Otherwise it
     * fills the galaxy_upload_log_message resource with the message, the smart program ID and a
     * path. The path is the smart program path or, when that is empty, the request URL.
     */
    private static String getFormatMessage(GalaxyHybridActivity activity, String message) {
        if (activity == null) {
            HCLog.i(TAG, "getFormatMessage activity is null");
            return message;
        }
        GHConfigModel ghConfigModel = activity.getGHConfigModel();
        if (ghConfigModel == null) {
            HCLog.i(TAG, "getFormatMessage ghConfigModel is null");
            return message;
        } else {
            String smartId = ghConfigModel.getSmartProgramID();
            String path;
            if (StringUtils.isEmpty(ghConfigModel.getSmartProgramPath())) {
                path = ghConfigModel.getRequestURL();
            } else {
                path = ghConfigModel.getSmartProgramPath();
            }
            return activity.getString(R.string.galaxy_upload_log_message, message, smartId, path);
        }
    }
}
