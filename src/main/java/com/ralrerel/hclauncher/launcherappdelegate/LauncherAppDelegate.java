/*
 * Stateless lifecycle delegate for the launcher micro-app. It always permits launch, always opens
 * HCLauncherActivity and always uses pushWithAnimation. All other callbacks do nothing.
 */
package com.ralrerel.hclauncher.launcherappdelegate;

import com.ralrerel.hclauncher.HCLauncherActivity;
import com.ralrerel.hcmobileframework.microapp.HCMicroApplicationLaunchMode;

import java.util.Map;

import unnamed.MicroApplication;
import unnamed.MicroAppLifecycle;

/**
 * 启动微工程appdelegate
 */
public class LauncherAppDelegate implements MicroAppLifecycle {

    @Override
    public void onLaunch(MicroApplication microApplication, Map<String, String> options) {
    }

    @Override
    public void onDestroy(MicroApplication microApplication, boolean visible) {

    }

    @Override
    public void onCreate(MicroApplication microApplication) {
    }

    @Override
    public void onResume(MicroApplication microApplication, Map<String, String> options) {

    }

    @Override
    public void onStop(MicroApplication microApplication) {
    }

    @Override
    public Class getActivityClass(MicroApplication microApplication) {
        // The result does not depend on the micro-app or on the launch options.
        return HCLauncherActivity.class;
    }


    @Override
    public boolean canLaunch(MicroApplication microApplication, Map<String, String> options, HCMicroApplicationLaunchMode launchMode) {
        // Launch is never refused, so every request for this micro-app reaches HCLauncherActivity.
        return true;
    }

    @Override
    public HCMicroApplicationLaunchMode getLaunchMode(MicroApplication microApplication, Map<String, String> options) {
        return HCMicroApplicationLaunchMode.pushWithAnimation;
    }

    @Override
    public void onSetVisible(MicroApplication microApplication) {
    }
}
