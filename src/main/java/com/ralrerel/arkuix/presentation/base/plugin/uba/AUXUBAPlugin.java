/*
 * Holds the plugin's lifecycle. On registry it creates an AUXUBABridge from the plugin context's
 * Context and BridgeManager and names the bridge with this plugin's TAG. On unregistry it drops
 * the reference, so myBridge is null before registry and after unregistry.
 */
package com.ralrerel.arkuix.presentation.base.plugin.uba;

import com.lormenia.portalapp.log.HCLog;

import ohos.ace.adapter.IArkUIXPlugin;
import ohos.ace.adapter.PluginContext;

public class AUXUBAPlugin implements IArkUIXPlugin {

    private static final String TAG = "AUXUBAPlugin";

    public AUXUBABridge        myBridge;

    public AUXUBAPlugin() {
        myBridge = null;
    }

    @Override
    public void onRegistry(PluginContext pluginContext) {
        myBridge = new AUXUBABridge(pluginContext.getContext(), TAG, pluginContext.getBridgeManager());
        HCLog.i(TAG, "AUXUBAPlugin  onRegistry");
    }

    @Override
    public void onUnRegistry(PluginContext pluginContext) {
        if (myBridge != null) {
            myBridge = null;
        }
        HCLog.i(TAG, "AUXUBAPlugin  onUnRegistry");
    }
}
