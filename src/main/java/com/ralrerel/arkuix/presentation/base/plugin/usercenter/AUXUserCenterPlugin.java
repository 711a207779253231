/*
 * Holds the plugin's lifecycle. On registry it builds an AUXUserCenterBridge from the plugin
 * context's Context and BridgeManager, naming the bridge with this plugin's TAG. On unregistry it
 * clears the reference.
 */
package com.ralrerel.arkuix.presentation.base.plugin.usercenter;

import com.lormenia.portalapp.log.HCLog;

import ohos.ace.adapter.IArkUIXPlugin;
import ohos.ace.adapter.PluginContext;

/**
 * AUXUserCenterPlugin
 */
public class AUXUserCenterPlugin implements IArkUIXPlugin {

    private static final String              TAG = "AUXUserCenterPlugin";

    /**
     * This field is null until onRegistry runs and becomes null again after onUnRegistry. A
     * repeated onRegistry replaces the earlier bridge.
     */
    public AUXUserCenterBridge               myBridge = null;

    @Override
    public void onRegistry(PluginContext pluginContext) {
        myBridge = new AUXUserCenterBridge(pluginContext.getContext(),
            TAG,
            pluginContext.getBridgeManager());
        HCLog.i(TAG, "AUXUserCenterPlugin  onRegistry");
    }

    @Override
    public void onUnRegistry(PluginContext pluginContext) {
        if (myBridge != null) {
            myBridge = null;
        }
        HCLog.i(TAG, "AUXUserCenterPlugin  onUnRegistry");

    }
}
