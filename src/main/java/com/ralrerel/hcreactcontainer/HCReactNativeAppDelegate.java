/*
 * Lifecycle hooks that a micro-app framework calls for the React Native micro-app. It always
 * allows launching, asks for an animated push, and names HCReactContainerActivity as the screen to
 * open. The remaining callbacks take no action.
 */
package com.ralrerel.hcreactcontainer;

import com.ralrerel.hcmobileframework.microapp.HCMicroApplicationLaunchMode;

import java.util.Map;

import unnamed.MicroAppLifecycle;
import unnamed.MicroApplication;

public class HCReactNativeAppDelegate implements MicroAppLifecycle
{
    @Override
    public void onLaunch(MicroApplication microAppIntance, Map<String, String> info) {

    }

    @Override
    public boolean canLaunch(MicroApplication microAppIntance, Map<String, String> info, HCMicroApplicationLaunchMode launchMode) {
        // No check is made on the info map or the launch mode.
        return true;
    }

    @Override
    public HCMicroApplicationLaunchMode getLaunchMode(MicroApplication microAppIntance, Map<String, String> info) {
        return HCMicroApplicationLaunchMode.pushWithAnimation;
    }

    @Override
    public Class getActivityClass(MicroApplication microAppIntance) {
        // The activity picks its root component from its own launching intent, so this class keeps
        // no per-launch state.
        return HCReactContainerActivity.class;
    }

    @Override
    public void onCreate(MicroApplication microAppIntance) {

    }

    @Override
    public void onSetVisible(MicroApplication microAppIntance) {

    }

    @Override
    public void onStop(MicroApplication microAppIntance) {

    }

    @Override
    public void onResume(MicroApplication microAppIntance, Map<String, String> info) {

    }

    @Override
    public void onDestroy(MicroApplication microAppIntance, boolean animated) {

    }
}
