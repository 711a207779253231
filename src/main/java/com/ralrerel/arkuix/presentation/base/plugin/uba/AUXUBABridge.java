/*
 * Forwards behaviour-statistics calls from the ArkUI side to UBAStatManager through two
 * synchronous bridge methods. Each method gets its request through getInputParam and returns
 * params_error when isValidBridgeReq rejects it. Otherwise it records the request, parses the
 * request's reqParams JSON into a page or event parameter object, calls the stat manager and
 * answers success.
 */
package com.ralrerel.arkuix.presentation.base.plugin.uba;

import android.content.Context;

import com.lormenia.portalapp.uba.UBAStatManager;
import com.ralrerel.arkuix.domain.entity.bridge.BridgeRequestParams;
import com.ralrerel.arkuix.domain.entity.bridge.BridgeUBAEventParams;
import com.ralrerel.arkuix.domain.entity.bridge.BridgeUBAPageParams;
import com.ralrerel.arkuix.presentation.base.AUXBaseBridge;

import ohos.ace.adapter.capability.bridge.BridgeManager;

import unnamed.GsonUtils;
import unnamed.SdkConfig;

public class AUXUBABridge extends AUXBaseBridge {
    private static final String TAG = "AUXUBABridge";

    public AUXUBABridge(Context context, String name, BridgeManager bridgeManager) {
        super(context, name, bridgeManager);
    }

    public String xUBAAddPage(Object params) {
        BridgeRequestParams inputParam = getInputParam("xUBAAddPage", params);
        if (!isValidBridgeReq(inputParam)) {
            return "params_error";
        }
        recordBridgeRequestParams("xUBAAddPage", inputParam);
        // A null parse result yields params_error. Otherwise the from-page and to-page values are
        // sent together as one page event.
        BridgeUBAPageParams    bridgeUBAPageParams = GsonUtils.fromJson(inputParam.getReqParams(),
                BridgeUBAPageParams.class);
        if (bridgeUBAPageParams == null) {
            return "params_error";
        }
        UBAStatManager.getInstance().sendPageEvent(bridgeUBAPageParams.getFromPage(), bridgeUBAPageParams.getToPage());
        return "success";
    }

    public String xUBAAddEvent(Object params) {
        BridgeRequestParams inputParam = getInputParam("xUBAAddEvent", params);
        if (!isValidBridgeReq(inputParam)) {
            return "params_error";
        }
        recordBridgeRequestParams("xUBAAddEvent", inputParam);
        // The event is uploaded with the position, category, action, label and value from the
        // parsed object, plus the app id read from SdkConfig on every call rather than stored in
        // the bridge.
        BridgeUBAEventParams    bridgeAnalyticsEventParams = GsonUtils.fromJson(inputParam.getReqParams(),
                BridgeUBAEventParams.class);
        if (bridgeAnalyticsEventParams == null) {
            return "params_error";
        }
        UBAStatManager.getInstance().uploadStat(bridgeAnalyticsEventParams.getPosition(), bridgeAnalyticsEventParams.getCategory(), bridgeAnalyticsEventParams.getAction(), bridgeAnalyticsEventParams.getLabel(), bridgeAnalyticsEventParams.getValue(), SdkConfig.getInstance().getAppId());
        return "success";
    }


    @Override
    public String getLogTag() {
        return "AUXUBABridge";
    }

}
