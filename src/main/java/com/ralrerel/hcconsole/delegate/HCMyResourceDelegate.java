/*
 * Lifecycle delegate for a micro application that always opens HCMyResourceActivity. It never
 * refuses a launch, always uses pushWithAnimation, and its lifecycle callbacks do nothing, so it
 * holds no state.
 */
package com.ralrerel.hcconsole.delegate;

import com.ralrerel.hcconsole.ui.HCMyResourceActivity;
import com.ralrerel.hcmobileframework.microapp.HCMicroApplicationLaunchMode;

import java.util.Map;

import unnamed.MicroApplication;
import unnamed.MicroAppLifecycle;

public class HCMyResourceDelegate implements MicroAppLifecycle {
    @Override
    public Class getActivityClass(MicroApplication microApplication) {
        return HCMyResourceActivity.class;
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
