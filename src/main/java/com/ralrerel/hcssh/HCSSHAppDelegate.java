/*
 * Micro app delegate for the SSH module. It maps every launch to HCSSHActivity, always allows
 * launching, and always picks the animated push mode. Every lifecycle callback has an empty body,
 * so the delegate keeps no state of its own.
 */
package com.ralrerel.hcssh;

import com.ralrerel.hcmobileframework.microapp.HCMicroApplicationLaunchMode;
import com.ralrerel.hcssh.ui.activity.HCSSHActivity;

import java.util.Map;

import unnamed.MicroApplication;
import unnamed.MicroAppLifecycle;

/**
 * Delegate of the "ssh" micro app: opens the SSH home (connection and identity lists).
 */
public class HCSSHAppDelegate implements MicroAppLifecycle {
    @Override
    public Class getActivityClass(MicroApplication microApplication) {
        return HCSSHActivity.class;
    }

    @Override
    public boolean canLaunch(MicroApplication microApplication, Map<String, String> map,
            HCMicroApplicationLaunchMode launchMode) {
        // Returns true whatever the app, parameters or requested mode.
        return true;
    }

    /**
     * Empty like the other lifecycle callbacks below; launching relies only on getActivityClass
     * and getLaunchMode.
     */
    @Override
    public void onLaunch(MicroApplication microApplication, Map<String, String> map) {
    }

    @Override
    public void onResume(MicroApplication microApplication, Map<String, String> map) {
    }

    @Override
    public HCMicroApplicationLaunchMode getLaunchMode(MicroApplication microApplication, Map<String, String> map) {
        // The same mode for every call; the parameter map is ignored.
        return HCMicroApplicationLaunchMode.pushWithAnimation;
    }

    @Override
    public void onDestroy(MicroApplication microApplication, boolean visible) {
    }

    @Override
    public void onStop(MicroApplication microApplication) {
    }

    @Override
    public void onSetVisible(MicroApplication microApplication) {
    }

    @Override
    public void onCreate(MicroApplication microApplication) {
    }
}
