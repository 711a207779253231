/*
 * Lifecycle delegate that opens HCCommonProductManagerActivity, the same screen
 * HCCommonProductManagerDelegate opens. It never refuses a launch, always uses pushWithAnimation,
 * and keeps every lifecycle callback empty.
 */
package com.ralrerel.hcconsole.delegate;

import com.ralrerel.hcconsole.ui.HCCommonProductManagerActivity;
import com.ralrerel.hcmobileframework.microapp.HCMicroApplicationLaunchMode;

import java.util.Map;

import unnamed.MicroApplication;
import unnamed.MicroAppLifecycle;

public class HCToolsDelegate implements MicroAppLifecycle {
    @Override
    public Class getActivityClass(MicroApplication microApplication) {
        return HCCommonProductManagerActivity.class;
    }

    @Override
    public boolean canLaunch(MicroApplication microApplication, Map<String, String> map, HCMicroApplicationLaunchMode launchMode) {
        return true;
    }

    @Override
    public HCMicroApplicationLaunchMode getLaunchMode(MicroApplication microApplication, Map<String, String> map) {
        return HCMicroApplicationLaunchMode.pushWithAnimation;
    }

    @Override
    public void onLaunch(MicroApplication microApplication, Map<String, String> map) {

    }

    @Override
    public void onDestroy(MicroApplication microApplication, boolean animated) {

    }

    @Override
    public void onResume(MicroApplication microApplication, Map<String, String> map) {

    }

    @Override
    public void onStop(MicroApplication microApplication) {

    }

    @Override
    public void onCreate(MicroApplication microApplication) {

    }

    @Override
    public void onSetVisible(MicroApplication microApplication) {

    }
}
