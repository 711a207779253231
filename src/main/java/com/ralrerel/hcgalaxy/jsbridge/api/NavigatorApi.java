package com.ralrerel.hcgalaxy.jsbridge.api;

import android.webkit.WebView;

import com.ralrerel.hcgalaxy.jsbridge.bridge.GHJSBridgeResponseCallback;
import com.ralrerel.hcgalaxy.jsbridge.bridge.IBridgeImpl;
import com.ralrerel.hcgalaxy.jsbridge.view.GalaxyHybridActivity;

import org.json.JSONObject;

/**
 * NavigatorApi
 *
 */
public class NavigatorApi implements IBridgeImpl {
    /**
     * Navigator模块的注册名称
     */
    public static final String REGISTER_NAME = "navigator";

    /**
     * setTitle
     *
     * @param activity          activity
     * @param view              view
     * @param jsonObject        jsonObject
     * @param responseCallback responseCallback
     */
    public static void setTitle(GalaxyHybridActivity activity, WebView view, JSONObject jsonObject,
                                GHJSBridgeResponseCallback responseCallback) {
        // activity must be non-null; a missing "title" sets an empty title.
        String title = jsonObject.optString("title");
        activity.setTitle(title);
        responseCallback.applySuccess();
    }

    /**
     * 打开智能助手历史对话
     *
     * @param activity          activity
     * @param view              view
     * @param jsonObject        jsonObject
     * @param responseCallback responseCallback
     */
    public static void openIntelligentHistory(GalaxyHybridActivity activity, WebView view,
                                              JSONObject jsonObject,
                                              GHJSBridgeResponseCallback responseCallback) {
        // Shows the history view by passing true; closeIntelligentHistory passes false. Neither
        // method answers responseCallback.
        activity.updateLeftCustomMenuState(true);
    }

    /**
     * 关闭智能助手历史对话
     *
     * @param activity          activity
     * @param view              view
     * @param jsonObject        jsonObject
     * @param responseCallback responseCallback
     */
    public static void closeIntelligentHistory(GalaxyHybridActivity activity, WebView view,
                                               JSONObject jsonObject,
                                               GHJSBridgeResponseCallback responseCallback) {
        activity.updateLeftCustomMenuState(false);
    }
}
