/*
 * Handles the "router" bridge calls that let a web page move between screens: opening another
 * hybrid page, closing the current one with a result, reloading, and routing to a native module or
 * a schema. Each handler reads its arguments from the JSON param and replies through the callback,
 * but several return early with no reply. open() and close() work as a pair through the activity
 * result. open() starts a new hybrid page for a result and registers the caller's port under
 * "OnPageResult", and close() sets the result that finishes such a page. Native-module and schema
 * routes attach a sourceTrack, which is either the smart program ID or the encoded page URL.
 */
package com.ralrerel.hcgalaxy.jsbridge.api;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.google.gson.Gson;
import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcgalaxy.R;
import com.ralrerel.hcgalaxy.jsbridge.bridge.GHJSBridgeResponseCallback;
import com.ralrerel.hcgalaxy.jsbridge.bridge.IBridgeImpl;
import com.ralrerel.hcgalaxy.jsbridge.model.GHConfigModel;
import com.ralrerel.hcgalaxy.jsbridge.util.GalaxyUtils;
import com.ralrerel.hcgalaxy.jsbridge.view.GalaxyHybridActivity;
import com.ralrerel.hcmobileframework.applicationcenter.HCApplicationCenter;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ActivityUtils;
import unnamed.ModeSwitcher;
import unnamed.UserDataCenter;
import unnamed.StringUtils;
import unnamed.ListenerRegistry2;
import unnamed.Router;

/**
 * galaxy 页面间跳转 api
 *
 */
public class RouterApi implements IBridgeImpl {
    private static final String TAG = RouterApi.class.getSimpleName();

    public static final String REGISTER_NAME = "router";

    public static void open(GalaxyHybridActivity activity, WebView webView, JSONObject param,
                            GHJSBridgeResponseCallback callback) {
        GHConfigModel configModel;
        try {
            // String.valueOf turns the JSONObject into JSON text for Gson. Malformed text throws
            // and is caught below. A null param becomes the text "null", which Gson maps to null,
            // so both cases end in the failure reply.
            configModel = new Gson().fromJson(String.valueOf(param), GHConfigModel.class);
        } catch (Exception e) {
            HCLog.e(TAG, "fromJson exception");
            configModel = null;
        }
        if (configModel == null) {
            callback.applyFail(activity.getString(R.string.status_request_error));
            return;
        }

        Intent intent = new Intent();
        intent.setClass(activity, GalaxyHybridActivity.class);

        // 需要继承当前页面的消息属性，如果智能小程序需要的属性没有在入参就从当前页面获取。
        GHConfigModel curConfigModel = activity.getGHConfigModel();
        // The smart program ID is inherited only when the call names neither a program nor a
        // request URL. For example, a call with only requestURL set keeps an empty program ID,
        // while a call with neither opens a page of the current program. The fields below are
        // inherited one at a time, each only when it is empty in the argument.
        if (StringUtils.isEmpty(configModel.getSmartProgramID()) && StringUtils.isEmpty(configModel.getRequestURL())) {
            configModel.setSmartProgramID(curConfigModel.getSmartProgramID());
        }
        if (StringUtils.isEmpty(configModel.getTitleColor())) {
            configModel.setTitleColor(curConfigModel.getTitleColor());
        }
        if (StringUtils.isEmpty(configModel.getNavigatorColor())) {
            configModel.setNavigatorColor(curConfigModel.getNavigatorColor());
        }
        if (StringUtils.isEmpty(configModel.getPageTitle())) {
            configModel.setPageTitle(curConfigModel.getPageTitle());
        }
        if (StringUtils.isEmpty(configModel.getSmartProgramTitle())) {
            configModel.setSmartProgramTitle(curConfigModel.getSmartProgramTitle());
        }
        if (StringUtils.isEmpty(configModel.getCompany())) {
            configModel.setCompany(curConfigModel.getCompany());
        }
        if (StringUtils.isEmpty(configModel.getLevel())) {
            configModel.setLevel(curConfigModel.getLevel());
        }
        if (StringUtils.isEmpty(configModel.getHelpLink())) {
            configModel.setHelpLink(curConfigModel.getHelpLink());
        }

        // The completed model reaches the new GalaxyHybridActivity as the "config_model" extra, so
        // every inherited field must be filled in before this line.
        intent.putExtra("config_model", configModel);

        // The caller's port is registered under "OnPageResult" before the child page starts.
        // open() sends no reply of its own on success, only on the failure path above.
        activity.getWebLoaderControl().addPort("OnPageResult", callback.getPort());
        activity.startActivityForResult(intent, 4112);
    }

    public static void close(Activity activity, WebView webView, JSONObject param,
                             GHJSBridgeResponseCallback callback) {
        // Only a galaxy hybrid page can be closed; for any other activity the handler returns
        // without answering the callback.
        GalaxyHybridActivity gactivity = GalaxyUtils.getGalaxyActivity(activity);
        if (gactivity == null) {
            return;
        }
        String resultData = param.optString("resultData");
        String cacheKey = param.optString("noticeKey");
        // A non-empty noticeKey fires an empty update to the listeners registered under that key,
        // before the page is finished.
        if (!StringUtils.isEmpty(cacheKey)) {
            ListenerRegistry2.getInstance().dispatchEmptyUpdate(cacheKey);
        }
        callback.applySuccess();
        // Without resultData no result is set, so the opener gets whatever result the page already
        // held, which for an Android activity defaults to RESULT_CANCELED.
        if (!StringUtils.isEmpty(resultData)) {
            Intent intent = new Intent();
            // 返回结果数据
            intent.putExtra("resultData", resultData);
            gactivity.setResult(Activity.RESULT_OK, intent);
        }
        // 关闭当前页面
        gactivity.finish();
        // The close is reported as either a smart program close or a plain page close, depending
        // on the page type; both run after finish() has been requested.
        if (gactivity.isSmartProgram()) {
            ActivityUtils.onSmartProgramClosed(gactivity);
        } else {
            ActivityUtils.onPageClosed(gactivity);
        }
    }

    public static void reload(Activity activity, WebView webView, JSONObject param,
                              GHJSBridgeResponseCallback callback) {
        // WebView.reload() only starts the reload, so success is reported before the page has
        // loaded again.
        webView.reload();
        callback.applySuccess();
    }

    public static void openNativeModule(Activity activity, WebView webView, JSONObject param,
                                        GHJSBridgeResponseCallback callback) {
        // The call needs a data object. When it is missing, and also in basic mode below, the
        // handler returns without replying to the callback.
        JSONObject dataObj = param.optJSONObject("data");
        if (dataObj == null) {
            return;
        }

        // In basic mode the native module is not opened; the app switches mode with the
        // "routeToMinePage" target instead.
        if (UserDataCenter.getInstance().isBasicMode()) {
            ModeSwitcher.switchMode("routeToMinePage");
            return;
        }

        String appId = dataObj.optString("appId");
        JSONObject paramObj = dataObj.optJSONObject("params");
        // 路由到对应的页面上
        Map<String, String> param2Obj = new HashMap<>();

        // 所有页面跳转都需要传递来源到具体的业务页面
        String sourceTrack = "";
        // sourceTrack stays empty when the caller is not a galaxy page, or when it is a normal
        // page with no WebView.
        GalaxyHybridActivity gactivity = GalaxyUtils.getGalaxyActivity(activity);
        if (gactivity != null) {
            if (gactivity.isSmartProgram()) {
                // 智能小程序上报智能小程序id
                sourceTrack = gactivity.getGHConfigModel().getSmartProgramID();
                param2Obj.put("sourceTrack", sourceTrack);
            } else if (webView != null) {
                // Login and register targets get the bare encoded URL, and every other module gets
                // the "galaxy_" prefix. For example, a page URL a/b?c=1 encodes to a%2Fb%3Fc%3D1
                // and is sent to most modules as galaxy_a%2Fb%3Fc%3D1.
                if ("login".equals(appId) || "register".equals(appId)) {
                    sourceTrack = URLEncoder.encode(webView.getUrl());
                } else {
                    // 上报页面地址, 格式 galaxy_url
                    sourceTrack = "galaxy_" + URLEncoder.encode(webView.getUrl());
                }
            }
        }

        // sourceTrack is always put, empty or not, before the caller's params, so a "sourceTrack"
        // key in params replaces it. optString turns every param value into a string.
        param2Obj.put("sourceTrack", sourceTrack);
        if (paramObj != null) {
            Iterator<String> it = paramObj.keys();
            while (it.hasNext()) {
                String key = it.next();
                param2Obj.put(key, paramObj.optString(key));
            }
        }

        // The value openPage returns for the app ID and map is passed to the router's openUrl;
        // this handler never replies to the callback.
        Router.getInstance().openUrl(HCApplicationCenter.getInstance().openPage(appId, param2Obj));
    }

    public static void openSchema(Activity activity, WebView webView,
                                  JSONObject param, GHJSBridgeResponseCallback callback) {
        String schema = param.optString("schema");
        String dataObjectStr = param.optString("data");
        Map<String, String> paramMap = new HashMap<>();
        GalaxyHybridActivity gactivity = GalaxyUtils.getGalaxyActivity(activity);
        // Only a galaxy caller gets a sourceTrack and its data keys; from any other activity the
        // schema opens with an empty map.
        if (gactivity != null) {
            // 来源于Galaxy小程序和直接加电门户跳转
            paramMap.put("sourceTrack", gactivity.isSmartProgram()
                    ? gactivity.getGHConfigModel().getSmartProgramID()
                    : (webView != null ? "galaxy_" + URLEncoder.encode(webView.getUrl()) : ""));
            // data holds JSON text, not an object. Each of its keys is copied as a string and
            // overrides sourceTrack when the names clash. A parse error is only logged, and the
            // schema then opens with sourceTrack alone.
            if (!StringUtils.isEmpty(dataObjectStr)) {
                try {
                    JSONObject dataObject = new JSONObject(dataObjectStr);
                    Iterator<String> it = dataObject.keys();
                    while (it.hasNext()) {
                        String key = it.next();
                        paramMap.put(key, dataObject.getString(key));
                    }
                } catch (JSONException e) {
                    HCLog.w(TAG, "open schema exception");
                }
            }
        }
        // The schema is opened even when it is empty or when data failed to parse, and no reply is
        // sent to the callback.
        Router.getInstance().openUrlWithParams(schema, paramMap);
    }
}
