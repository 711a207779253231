// A stand-in for the ArkUI-X adapter's PluginContext (the ArkUI-X engine is not in this build):
// what a plug-in is handed at registration, the host's context and the bridges of its page.
package ohos.ace.adapter;

import android.content.Context;

import ohos.ace.adapter.capability.bridge.BridgeManager;

public class PluginContext {
    private final Context context;

    private final BridgeManager bridgeManager;

    public PluginContext(Context context, BridgeManager bridgeManager) {
        this.context = context;
        this.bridgeManager = bridgeManager;
    }

    public Context getContext() {
        return context;
    }

    public BridgeManager getBridgeManager() {
        return bridgeManager;
    }
}
