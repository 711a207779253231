/*
 * Tells the micro-app framework which screen to open and how to open it: getActivityClass always
 * answers HCAccountBalanceActivity, canLaunch always agrees and getLaunchMode always asks for
 * pushWithAnimation. None of these answers depends on the MicroApplication or the parameter map
 * passed in, and no callback keeps state between calls.
 */
package com.ralrerel.hcaccountbalance;

import com.ralrerel.hcaccountbalance.presentation.view.HCAccountBalanceActivity;
import com.ralrerel.hcmobileframework.microapp.HCMicroApplicationLaunchMode;

import java.util.Map;

import unnamed.MicroApplication;
import unnamed.MicroAppLifecycle;

public class HCAccountBalanceAppDelegate implements MicroAppLifecycle {
    @Override
    public Class getActivityClass(MicroApplication microApplication) {
        return HCAccountBalanceActivity.class;
    }

    /**
     * Returns true for every map and launch mode, so no parameter can stop the launch.
     */
    @Override
    public boolean canLaunch(MicroApplication microApplication, Map<String, String> map, HCMicroApplicationLaunchMode hcMicroApplicationLaunchMode) {
        return true;
    }

    @Override
    public void onLaunch(MicroApplication microApplication, Map<String, String> map) {

    }

    @Override
    public void onResume(MicroApplication microApplication, Map<String, String> map) {

    }

    @Override
    public HCMicroApplicationLaunchMode getLaunchMode(MicroApplication microApplication, Map<String, String> map) {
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
