package com.ralrerel.hcgalaxy.jsbridge.control;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcgalaxy.jsbridge.bridge.GHJSBridgeResponseCallback;
import com.ralrerel.hcmobileframework.galaxy.GHWebView;

import java.util.Map;

/**
 * Events the page asked to be told about later. A page registers an event name together with the
 * callback id (port) of its bridge call; when the event happens the answer goes back on that id.
 */
public class AutoCallbackEvent {
    private static final String TAG = "AutoCallbackEvent";

    private static final String ON_CLICK_BACK = "OnClickBack";

    private static final String ON_PAGE_RESULT = "OnPageResult";

    private final GHWebView webView;

    /**
     * Event name to callback id; the owner's map, so its later entries count here too.
     */
    private final Map<String, String> portMap;

    public AutoCallbackEvent(GHWebView webView, Map<String, String> portMap) {
        this.webView = webView;
        this.portMap = portMap;
    }

    public boolean isRegist(String eventName) {
        return portMap != null && portMap.containsKey(eventName);
    }

    /**
     * The page handles the back press itself.
     */
    public void onClickBack() {
        String port = portMap.get(ON_CLICK_BACK);
        HCLog.i(TAG, "onClickBack, port = " + port);
        new GHJSBridgeResponseCallback(port, webView).applySuccess();
    }

    /**
     * Hands the result of a page opened with router.open back to the page that opened it.
     */
    public void onPageResult(Map<String, Object> resultMap) {
        if (!isRegist(ON_PAGE_RESULT)) {
            HCLog.i(TAG, "onPageResult, no page waits for a result");
            return;
        }
        new GHJSBridgeResponseCallback(portMap.get(ON_PAGE_RESULT), webView).applySuccess(resultMap);
    }
}
