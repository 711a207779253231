/*
 * Plugin lifecycle hooks that create the router bridge on registration, passing the plugin's
 * simple class name as the plugin name, and drop the bridge reference on unregistration.
 */
package com.ralrerel.arkuix.presentation.base.plugin.router;

import com.lormenia.portalapp.log.HCLog;

import ohos.ace.adapter.IArkUIXPlugin;
import ohos.ace.adapter.PluginContext;

/**
 * 路由插件
 *
 */
public class AUXRouterPlugin implements IArkUIXPlugin {
    private static final String TAG = AUXRouterPlugin.class.getSimpleName();

    /**
     * The only reference to the bridge kept here; it is null before onRegistry and after
     * onUnRegistry.
     */
    public AUXRouterBridge myBridge = null;

    @Override
    public void onRegistry(PluginContext pluginContext) {
        myBridge = new AUXRouterBridge(pluginContext.getContext(), TAG, pluginContext.getBridgeManager());
        HCLog.i(TAG, "AUXRouterPlugin  onRegistry");
    }

    @Override
    public void onUnRegistry(PluginContext pluginContext) {
        if (myBridge != null) {
            myBridge = null;
        }
        HCLog.i(TAG, "AUXRouterPlugin  onUnRegistry");
    }
}
