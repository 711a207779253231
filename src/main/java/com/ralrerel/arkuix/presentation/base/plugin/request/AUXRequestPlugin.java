/*
 * Plugin lifecycle hooks that create the request bridge on registration, passing the plugin's
 * simple class name as the plugin name, and drop the bridge reference on unregistration.
 */
package com.ralrerel.arkuix.presentation.base.plugin.request;

import com.lormenia.portalapp.log.HCLog;

import ohos.ace.adapter.IArkUIXPlugin;
import ohos.ace.adapter.PluginContext;

/**
 * 请求桥接
 *
 */
public class AUXRequestPlugin implements IArkUIXPlugin {
    private static final String TAG = AUXRequestPlugin.class.getSimpleName();

    /**
     * The only reference to the bridge kept here; it is null before onRegistry and after
     * onUnRegistry.
     */
    public AUXRequestBridge myBridge = null;

    @Override
    public void onRegistry(PluginContext pluginContext) {
        myBridge = new AUXRequestBridge(pluginContext.getContext(), TAG, pluginContext.getBridgeManager());
        HCLog.i(TAG, "AUXRequestPlugin  onRegistry");
    }

    @Override
    public void onUnRegistry(PluginContext pluginContext) {
        if (myBridge != null) {
            myBridge = null;
        }
        HCLog.i(TAG, "AUXRequestPlugin  onUnRegistry");
    }
}
