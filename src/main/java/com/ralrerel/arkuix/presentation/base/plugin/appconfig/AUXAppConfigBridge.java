/*
 * Answers configuration queries synchronously. Each method ignores its argument, gathers current
 * values, wraps them in AUXBridgeResult and returns the JSON string directly instead of replying
 * through the base class callbacks. getAppConfig returns the console config model. getAppNetConfig
 * assembles the version code and name, server URL, device id and HTTPS debug setting, and adds the
 * gray cookie when AppInfoHelper.isGrayEnabled is true.
 */
package com.ralrerel.arkuix.presentation.base.plugin.appconfig;

import android.content.Context;

import com.ralrerel.arkuix.domain.entity.bridge.AUXBridgeResult;
import com.ralrerel.arkuix.domain.entity.bridge.BridgeAppNetConfigParams;
import com.ralrerel.arkuix.presentation.base.AUXBaseBridge;
import com.lormenia.portalapp.foundation.DeviceUtils;
import com.ralrerel.hcmiddleware.utils.HCDeviceUtils;
import com.ralrerel.hcmobileframework.memorycenter.model.HCConfigModel;

import ohos.ace.adapter.capability.bridge.BridgeManager;

import unnamed.AppInfoHelper;
import unnamed.ConsoleConfigManager;
import unnamed.GsonUtils;
import unnamed.NetworkConfigManager;
import unnamed.SdkInfoProvider;

/**
 * Bridge providing app config data
 *
 */
public class AUXAppConfigBridge extends AUXBaseBridge {
    private static final String TAG = "AUXAppConfigBridge";

    public AUXAppConfigBridge(Context context, String name, BridgeManager bridgeManager) {
        super(context, name, bridgeManager);
    }

    public String getAppConfig(Object param) {
        HCConfigModel config = ConsoleConfigManager.getInstance().getConfigModel();
        AUXBridgeResult<HCConfigModel> result = new AUXBridgeResult<>(config);
        return GsonUtils.toJson(result);
    }

    public String getAppNetConfig(Object param) {
        BridgeAppNetConfigParams appNetCfg = new BridgeAppNetConfigParams();
        // The version code is sent as a string, for example 105 becomes "105".
        appNetCfg.setVersionCode(String.valueOf(DeviceUtils.getVersionCode(mContext)));
        appNetCfg.setAppVersion(DeviceUtils.getVersionName(mContext));
        appNetCfg.setServerUrl(NetworkConfigManager.getInstance().getServerUrl());

        // When this check fails, grayCookie is never set and keeps its default value in the
        // serialized result.
        if (AppInfoHelper.isGrayEnabled()) {
            appNetCfg.setGrayCookie(SdkInfoProvider.getInstance().getGrayCookie());
        }

        appNetCfg.setDeviceId(HCDeviceUtils.getDeviceId(mContext));
        appNetCfg.setHttpsDebug(AppInfoHelper.isHttpsDebug());

        AUXBridgeResult<BridgeAppNetConfigParams> result = new AUXBridgeResult<>(appNetCfg);
        return GsonUtils.toJson(result);
    }

    @Override
    public String getLogTag() {
        return TAG;
    }
}
