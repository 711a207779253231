/*
 * Plugin that, when registered, creates an AUXAppConfigBridge named AUXAppConfigPlugin from the
 * plugin context's context and bridge manager, and drops that reference when unregistered; both
 * events are logged.
 */
package com.ralrerel.arkuix.presentation.base.plugin.appconfig;

import com.lormenia.portalapp.log.HCLog;

import ohos.ace.adapter.IArkUIXPlugin;
import ohos.ace.adapter.PluginContext;

/**
 * ArkUIX plug-in
 *
 */
public class AUXAppConfigPlugin implements IArkUIXPlugin {
    private static final String TAG = "AUXAppConfigPlugin";
    public AUXAppConfigBridge myBridge = null;

    @Override
    public void onRegistry(final PluginContext context) {
        myBridge = new AUXAppConfigBridge(context.getContext(), "AUXAppConfigPlugin", context.getBridgeManager());
        HCLog.i(TAG, "AUXAppConfigPlugin  onRegistry");
    }

    @Override
    public void onUnRegistry(final PluginContext context) {
        if (myBridge != null) {
            myBridge = null;
        }
        HCLog.i(TAG, "AUXAppConfigPlugin  onUnRegistry");
    }
}
