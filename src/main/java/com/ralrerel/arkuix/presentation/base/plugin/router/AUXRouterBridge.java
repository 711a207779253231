/*
 * Gives the Ark side navigation: opening a named page with parameters, going back one screen,
 * returning to the homepage, and opening the system notification settings for this app. Each
 * public method first passes its parameters through the base-class request check and records them.
 * It then acts synchronously and returns a status string: success, params_error or logic_failed.
 * Page opening resolves the target through HCApplicationCenter and hands it to Router, while going
 * back requires mContext to be an Activity.
 */
package com.ralrerel.arkuix.presentation.base.plugin.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import com.google.gson.reflect.TypeToken;
import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.arkuix.domain.entity.bridge.BridgeRequestParams;
import com.ralrerel.arkuix.domain.entity.bridge.BridgeRouterOpenParams;
import com.ralrerel.arkuix.presentation.base.AUXBaseBridge;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import ohos.ace.adapter.capability.bridge.BridgeManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ActivityUtils2;
import unnamed.CastUtils;
import unnamed.GsonUtils;
import unnamed.StringUtils;
import unnamed.Router;
import com.ralrerel.hcmobileframework.applicationcenter.HCApplicationCenter;

/**
 * 路由桥接交互
 *
 */
public class AUXRouterBridge extends AUXBaseBridge {

    private static final String TAG = "AUXRouterBridge";

    /**
     * 路由桥接构造方法
     *
     * @param context 上下文
     * @param pluginName 插件名
     * @param bridgeManager 桥接接口
     */
    public AUXRouterBridge(Context context, String pluginName, BridgeManager bridgeManager) {
        super(context, pluginName, bridgeManager);
    }

    /**
     * 启动系统消息设置页
     */
    private void startNotificationSetting() {
        // Targets the system per-app notification settings screen, identifying the app by
        // mContext's package name.
        Intent intent = new Intent();
        intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
        intent.putExtra("android.provider.extra.APP_PACKAGE", mContext.getPackageName());
        intent.putExtra(Settings.EXTRA_CHANNEL_ID, mContext.getApplicationInfo().uid);
        ActivityUtils2.safeStartActivity(mContext, intent);
    }

    @Override
    public String getLogTag() {
        return TAG;
    }

    /**
     * 打开系统页面，实现类似跳转到系统应用通知管理页这样的功能
     *
     * @param params 传递的参数信息
     * @return 返回
     */
    public String openSystemSettingPage(Object params) {
        BridgeRequestParams inputParam = getInputParam("openSystemSettingPage", params);
        if (!isValidBridgeReq(inputParam)) {
            return "params_error";
        }
        recordBridgeRequestParams("openSystemSettingPage", inputParam);

        // reqParams is used directly as the page key and is not parsed as JSON; only
        // noticeManagement opens a screen, and any other key is logged but still returns success.
        String page = inputParam.getReqParams();
        switch (page) {
            case "noticeManagement":
                startNotificationSetting();
                break;
            default:
                HCLog.i(TAG, "no page: " + inputParam.getReqParams());
                break;
        }
        return "success";
    }

    /**
     * ARK页提供打开二级页的功能
     *
     * @param params ｛pageName:'跳转路径名称', params:'跳转参数'｝
     * @return 返回值
     * @throws JSONException 异常
     */
    public String xRouterOpenPage(Object params) throws JSONException {
        BridgeRequestParams inputParam = getInputParam("xRouterOpenPage", params);
        if (!isValidBridgeReq(inputParam)) {
            return "params_error";
        }
        recordBridgeRequestParams("xRouterOpenPage", inputParam);
        // pageName is required; params is an optional JSON string whose handling depends on the
        // page.
        BridgeRouterOpenParams routerParams =
            GsonUtils.parseObject(inputParam.getReqParams(), BridgeRouterOpenParams.class);
        if (routerParams == null || StringUtils.isEmpty(routerParams.getPageName())) {
            return "params_error";
        }

        String jsonStr = routerParams.getParams();
        Map<String, String> param = new HashMap<>();
        if (!StringUtils.isEmpty(jsonStr)) {
            // developerCenter gets a nested shape: from {"contents":[...]} it builds
            // {"floorModel":{"application":{"id":"developerCenter"},"contents":[...]}} and passes
            // it as a JSON string under the single key developCenterParams. A params string
            // without a contents array throws JSONException to the caller.
            if (StringUtils.isEqual("developerCenter", routerParams.getPageName())) {
                HashMap<String, Object> contentFloorModel = new HashMap<>();
                HashMap<String, Object> content1Map = new HashMap<>();

                JSONArray contentObj = new JSONObject(jsonStr).getJSONArray("contents");
                content1Map.put("id", "developerCenter");
                contentFloorModel.put("application", content1Map);
                contentFloorModel.put("contents", contentObj);
                HashMap<String, Object> tempResult = new HashMap<>();
                tempResult.put("floorModel", contentFloorModel);
                Map<String, String> routerMapNew = new HashMap<>();
                routerMapNew.put("developCenterParams", new JSONObject(tempResult).toString());
                param = routerMapNew;
            } else {
                // Any other page expects params to be a flat JSON object of string values, for
                // example {"id":"7"}, which becomes the route parameter map.
                Type type = new TypeToken<Map<String, String>>() {
                }.getType();
                param = (Map<String, String>) GsonUtils.parseByType(jsonStr, type);
            }
        }
        // When params is empty the map stays empty, so the page opens without route parameters.
        Router.getInstance().openUrl(
            HCApplicationCenter.getInstance().openPage(routerParams.getPageName(), param));
        return "success";
    }

    /**
     * ARK页提供返回上级页方法
     *
     * @param params 参数信息
     * @return 返回值
     */
    public String xRouterPopPage(Object params) {
        BridgeRequestParams inputParam = getInputParam("xRouterPopPage", params);
        if (!isValidBridgeReq(inputParam)) {
            return "params_error";
        }
        recordBridgeRequestParams("xRouterPopPage", inputParam);
        // Going back means finishing the hosting Activity; when mContext is not an Activity
        // nothing can be finished, so logic_failed is returned.
        Activity activity = CastUtils.castOrNull(mContext, Activity.class);
        if (activity == null) {
            HCLog.e(getLogTag(), "no activity, function:xRouterPopPage");
            return "logic_failed";
        }
        activity.finish();
        return "success";
    }

    /**
     * ARK页返回首页
     *
     * @param params 跳转参数
     * @return 返回值
     */
    public String xRouterPopToRoot(Object params) {
        BridgeRequestParams inputParam = getInputParam("xRouterPopToRoot", params);
        if (!isValidBridgeReq(inputParam)) {
            return "params_error";
        }
        recordBridgeRequestParams("xRouterPopToRoot", inputParam);
        // Returns to the root by opening the page with id homepage through the same Router path
        // that xRouterOpenPage uses.
        Router.getInstance().openUrl(HCApplicationCenter.getInstance().openPageById("homepage"));
        return "success";
    }
}
