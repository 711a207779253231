/*
 * Gives React Native JavaScript one action, removeCookies, which clears every WebView cookie; the
 * module registers as WebviewUtilModal and exports no constants.
 */
package com.ralrerel.hcreactcontainer.tools;

import android.content.Context;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.ralrerel.hcmiddleware.log.Logger;

import java.util.HashMap;
import java.util.Map;

public class WebviewUtilModal extends ReactContextBaseJavaModule {
    private Context mContext;
    private static final String TAG = "WebviewUtilModal";

    public WebviewUtilModal(ReactApplicationContext reactContext) {
        super(reactContext);
        this.mContext = reactContext;
    }

    @Override
    public Map<String, Object> getConstants() {
        return new HashMap<>();
    }

    @ReactMethod
    public void removeCookies() {
        try {
            // CookieSyncManager needs createInstance before its getInstance can be used, and sync
            // then pushes the removal to storage. Any exception is logged and not reported to
            // JavaScript.
            CookieSyncManager.createInstance(mContext);
            CookieManager.getInstance().removeAllCookie();
            CookieSyncManager.getInstance().sync();
        }catch (Exception e){
            Logger.error(TAG,"removeCookies exception = " + e.getMessage());
        }
    }

    @Override
    public String getName() {
        return TAG;
    }
}
