/*
 * Lifecycle hooks of the mini program. onCreate clears CachedToken and onLaunch stores the
 * bundle's "serviceUrl" entry into it, so the token follows the latest launch bundle. The other
 * hooks fix the host activity to GalaxyHybridActivity, allow every launch and use an animated
 * push; the remaining callbacks do nothing.
 */
package com.ralrerel.hcgalaxy;

import com.ralrerel.hcgalaxy.jsbridge.view.GalaxyHybridActivity;
import com.ralrerel.hcmobileframework.microapp.HCMicroApplicationLaunchMode;

import java.util.Map;

import unnamed.CachedToken;
import unnamed.MicroAppLifecycle;
import unnamed.MicroApplication;

/**
 * 小程序的生命周期.
 *
 */
public class HCGalaxyAppDelegate implements MicroAppLifecycle {
    @Override
    public void onDestroy(MicroApplication application, boolean visible) {
        // 小程序不用使用该方法.
    }

    @Override
    public void onLaunch(MicroApplication application, Map<String, String> bundle) {
        // A null or empty bundle, or one without "serviceUrl", leaves the token as onCreate left
        // it.
        if (bundle == null || bundle.isEmpty()) {
            return;
        }
        if (bundle.containsKey("serviceUrl")) {
            String contentJson = bundle.get("serviceUrl");
            CachedToken.getInstance().setToken(contentJson);
        }
    }

    @Override
    public void onCreate(MicroApplication application) {
        CachedToken.getInstance().clear();
    }

    @Override
    public void onResume(MicroApplication application, Map<String, String> bundle) {
        // 小程序的resume方法中无需做任何处理.
    }

    @Override
    public void onStop(MicroApplication application) {
    }

    @Override
    public Class getActivityClass(MicroApplication application) {
        return GalaxyHybridActivity.class;
    }

    @Override
    public boolean canLaunch(MicroApplication application, Map<String, String> initialProps, HCMicroApplicationLaunchMode mode) {
        return true;
    }

    @Override
    public HCMicroApplicationLaunchMode getLaunchMode(MicroApplication application, Map<String, String> initialProps) {
        return HCMicroApplicationLaunchMode.pushWithAnimation;
    }

    @Override
    public void onSetVisible(MicroApplication application) {

    }
}
