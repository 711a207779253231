// A stand-in for the ArkUI-X adapter's BridgeManager (the ArkUI-X engine is not in this build):
// the bridges of one ArkUI instance, by name. A page's call of bridge B's method M reaches the
// public method M of the native bridge B, as the engine calls it, and its result goes back to the
// page; what the native side sends to the page is kept in order.
package ohos.ace.adapter.capability.bridge;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BridgeManager {
    private final Map<String, BridgePlugin> bridges = new HashMap<>();

    private final List<Object> sentToPage = new ArrayList<>();

    void register(BridgePlugin bridge) {
        bridges.put(bridge.getBridgeName(), bridge);
    }

    void toPage(String bridgeName, Object data) {
        sentToPage.add(data);
    }

    /** What the native bridges sent to the page (MethodData for a call, else a message). */
    public List<Object> getSentToPage() {
        return sentToPage;
    }

    /**
     * The page calls method {@code methodName} of bridge {@code bridgeName}. An unknown bridge or
     * method is refused with IllegalArgumentException; an exception of the method is thrown on.
     */
    public Object callFromPage(String bridgeName, String methodName, Object... params) throws Exception {
        BridgePlugin bridge = bridges.get(bridgeName);
        if (bridge == null) {
            throw new IllegalArgumentException("no bridge " + bridgeName);
        }
        for (Method method : bridge.getClass().getMethods()) {
            if (method.getName().equals(methodName) && method.getParameterCount() == params.length) {
                try {
                    return method.invoke(bridge, params);
                } catch (InvocationTargetException e) {
                    Throwable cause = e.getCause();
                    throw cause instanceof Exception ? (Exception) cause : e;
                }
            }
        }
        throw new IllegalArgumentException("no method " + methodName + " in bridge " + bridgeName);
    }
}
