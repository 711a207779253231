/*
 * Serves the "image" bridge module: load asks the image loader to turn a remote image URL into a
 * local file path and returns that path to the page as imagePath.
 */
package com.ralrerel.hcgalaxy.jsbridge.api;

import android.app.Activity;
import android.webkit.WebView;

import com.ralrerel.hcgalaxy.jsbridge.bridge.GHJSBridgeResponseCallback;
import com.ralrerel.hcgalaxy.jsbridge.bridge.IBridgeImpl;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import unnamed.ImageLoaderUtil;
import unnamed.CompletionCallback;

/**
 * 图片相关API
 *
 */
public class ImageApi implements IBridgeImpl {

    /**
     * Image模块的名称
     */
    public static final String REGISTER_NAME = "image";

    /**
     * load
     *
     * @param activity          activity
     * @param view              view
     * @param jsonObject        jsonObject
     * @param responseCallback responseCallback
     */
    public static void load(Activity activity, WebView view, JSONObject jsonObject, GHJSBridgeResponseCallback responseCallback) {
        String imageUrl = jsonObject.optString("url");
        ImageLoaderUtil.getImagePathFromUrl(imageUrl, new CompletionCallback() {
            @Override
            public void onCompletion(Object... objects) {
                // The loader gives the path as its first callback argument; when there are no
                // arguments the path is empty, and this is still reported as success.
                String imagePath = objects.length == 0 ? "" : (String) objects[0];
                Map<String, Object> data = new HashMap<>();
                data.put("imagePath", imagePath);
                responseCallback.applySuccess(data);
            }
        });
    }
}
