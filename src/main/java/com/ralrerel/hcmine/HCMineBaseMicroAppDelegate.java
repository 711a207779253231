/*
 * Shared MicroAppLifecycle base for the mine micro-app delegates. Each lifecycle callback only
 * writes a debug log tagged with getDelegateName(), and launch is never refused. Subclasses supply
 * the delegate name and the activity to open; any extra launch-time state, such as the page in
 * HCSecurityVerifyAppDelegate, is read by overriding onLaunch and calling super.
 */
package com.ralrerel.hcmine;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcmobileframework.microapp.HCMicroApplicationLaunchMode;

import java.util.Map;

import unnamed.MicroApplication;
import unnamed.MicroAppLifecycle;

public abstract class HCMineBaseMicroAppDelegate implements MicroAppLifecycle {

    @Override
    public void onLaunch(MicroApplication application, Map<String, String> info) {
        HCLog.d(getDelegateName(), "applicationWillLaunch");
    }

    @Override
    public void onDestroy(MicroApplication application, boolean visible) {
        HCLog.d(getDelegateName(), "applicationWillTerminate");
    }

    @Override
    public void onCreate(MicroApplication application) {
        HCLog.d(getDelegateName(), "applicationDidCreate");
    }

    @Override
    public void onResume(MicroApplication application, Map<String, String> params) {
        HCLog.d(getDelegateName(), "didResumeWithOptions");
    }

    @Override
    public void onStop(MicroApplication application) {
        HCLog.d(getDelegateName(), "applicationWillPause");
    }

    /**
     * Returns true for any application, information or launch mode, so no launch is ever refused.
     */
    @Override
    public boolean canLaunch(MicroApplication application, Map<String, String> information,
            HCMicroApplicationLaunchMode launchMode) {
        return true;
    }

    @Override
    public HCMicroApplicationLaunchMode getLaunchMode(MicroApplication application, Map<String, String> launchInfo) {
        // Every subclass inherits this fixed push-with-animation launch mode unless it overrides
        // it.
        return HCMicroApplicationLaunchMode.pushWithAnimation;
    }

    @Override
    public void onSetVisible(MicroApplication application) {
        HCLog.d(getDelegateName(), "applicationDidLaunch");
    }

    /**
     * Used as the log tag in every callback. The subclasses shown return their own class name.
     */
    public abstract String getDelegateName();
}
