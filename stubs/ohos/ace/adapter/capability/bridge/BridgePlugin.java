// A stand-in for the ArkUI-X adapter's BridgePlugin (the ArkUI-X engine is not in this build):
// the native end of a named bridge. The page calls its public methods by name through the
// BridgeManager; callMethod and sendMessage go the other way, to the page.
package ohos.ace.adapter.capability.bridge;

import android.content.Context;

public abstract class BridgePlugin {
    private final Context context;

    private final String bridgeName;

    private final BridgeManager bridgeManager;

    public BridgePlugin(Context context, String bridgeName, BridgeManager bridgeManager) {
        this.context = context;
        this.bridgeName = bridgeName;
        this.bridgeManager = bridgeManager;
        if (bridgeManager != null) {
            bridgeManager.register(this);
        }
    }

    public String getBridgeName() {
        return bridgeName;
    }

    /** Calls a method of the page's end of this bridge. */
    public void callMethod(MethodData methodData) {
        if (bridgeManager != null) {
            bridgeManager.toPage(bridgeName, methodData);
        }
    }

    /** Sends a message to the page's end of this bridge. */
    public void sendMessage(Object data) {
        if (bridgeManager != null) {
            bridgeManager.toPage(bridgeName, data);
        }
    }
}
