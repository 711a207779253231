/*
 * Supplies the complaint page with its setup data as JSON. complainAddInfo fills an
 * HCComplainAddInfo with the report-center app id from CloudConfig, fixed scene and sub-scene ids,
 * user upload left enabled and the device id. It also adds the page URL passed to the constructor
 * under the key contentURL.
 */
package com.ralrerel.hcgalaxy.jsbridge.interfaces;

import android.content.Context;
import android.webkit.JavascriptInterface;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcgalaxy.jsbridge.model.HCComplainAddInfo;
import com.ralrerel.hcmiddleware.utils.HCDeviceUtils;

import java.util.HashMap;
import java.util.Map;

import unnamed.GsonUtils;
import unnamed.CloudConfig;

/**
 * 投诉举报用接口
 *
 */
public class ReportCenterJSInterface {
    private static final String TAG = "ReportCenterJSInterface";
    private static final String SCENE_ID = "2";
    private static final String SUB_SCENE_ID = "3";
    private static final String CONTENT_URL_KEY = "contentURL";

    private final Context context;
    private final String contentURL;

    public ReportCenterJSInterface(Context context, String url) {
        this.context = context;
        this.contentURL = url;
    }

    /**
     * 特定格式投诉返回
     */
    @JavascriptInterface
    public String complainAddInfo() {
        HCComplainAddInfo info = new HCComplainAddInfo();
        info.setAppId(CloudConfig.getInstance().getReportCenterAppId());
        info.setSceneId(SCENE_ID);
        info.setSubSceneId(SUB_SCENE_ID);
        info.setDisableUserUpload(false);
        info.setDeviceId(HCDeviceUtils.getDeviceId(context));
        Map<String, String> map = new HashMap<>();
        map.put(CONTENT_URL_KEY, contentURL);
        // The full URL is logged at debug level every time the page asks.
        HCLog.d(TAG, "complainAddInfo contentURL : " + contentURL);
        info.setAdditionalContext(map);

        return GsonUtils.toJsonNotEscaping(info);
    }
}
