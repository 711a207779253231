/*
 * Plugin lifecycle hooks that create the log bridge on registration, passing the plugin's simple
 * class name as the plugin name, and drop the bridge reference on unregistration.
 */
package com.ralrerel.arkuix.presentation.base.plugin.log;

import com.lormenia.portalapp.log.HCLog;

import ohos.ace.adapter.IArkUIXPlugin;
import ohos.ace.adapter.PluginContext;

/**
 * 日志打印插件，实现Ark侧日志打印功能
 *
 */
public class AUXLogPlugin implements IArkUIXPlugin {

    private static final String TAG = AUXLogPlugin.class.getSimpleName();

    /**
     * The only reference to the bridge kept here; it is null before onRegistry and after
     * onUnRegistry.
     */
    public AUXLogBridge myBridge = null;

    @Override
    public void onRegistry(PluginContext pluginContext) {
        myBridge = new AUXLogBridge(pluginContext.getContext(), TAG, pluginContext.getBridgeManager());
        HCLog.i(TAG, "AUXLogPlugin  onRegistry");
    }

    @Override
    public void onUnRegistry(PluginContext pluginContext) {
        if (myBridge != null) {
            myBridge = null;
        }
        HCLog.i(TAG, "AUXLogPlugin  onUnRegistry");
    }
}
