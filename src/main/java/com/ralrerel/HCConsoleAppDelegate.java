/*
 * Answers the micro-app framework's launch queries with fixed values and leaves every lifecycle
 * callback empty. The console micro-app therefore keeps no state and does nothing on launch, new
 * params, foreground changes, resume, pause or destroy.
 */
package com.ralrerel;

import com.ralrerel.hcmobileframework.microapp.HCMicroApplicationLaunchMode;
import com.ralrerel.hcmobileframework.microapp.MicroAppDelegate;
import com.ralrerel.hcmobileframework.microapp.MicroAppInstance;

import java.util.Map;

public class HCConsoleAppDelegate implements MicroAppDelegate {
    @Override
    public HCMicroApplicationLaunchMode getLaunchMode(MicroAppInstance microAppInstance, Map<String, String> params) {
        return HCMicroApplicationLaunchMode.pushWithAnimation;
    }

    /**
     * Never vetoes a launch, whatever the params or launch mode.
     */
    @Override
    public boolean shouldLaunch(MicroAppInstance microAppInstance, Map<String, String> params,
                                HCMicroApplicationLaunchMode launchMode) {
        return true;
    }

    /**
     * Returns null for every instance rather than naming an activity class.
     */
    @Override
    public Class getLaunchActivityClass(MicroAppInstance microAppInstance) {
        return null;
    }

    @Override
    public void onLaunch(MicroAppInstance microAppInstance, Map<String, String> params) {

    }

    @Override
    public void onNewParams(MicroAppInstance microAppInstance, Map<String, String> params) {

    }

    @Override
    public void onForegroundChanged(MicroAppInstance microAppInstance, boolean isForeground) {

    }

    @Override
    public void onResume(MicroAppInstance microAppInstance) {

    }

    @Override
    public void onPause(MicroAppInstance microAppInstance) {

    }

    @Override
    public void onDestroy(MicroAppInstance microAppInstance) {

    }
}
