/*
 * Lifecycle callbacks for a micro application. Every launch request is accepted, and it opens
 * HCSearchActivity in the push-with-animation launch mode. The launch-related callbacks ignore the
 * parameter map, so a launch behaves the same whatever arguments the caller passes.
 */
package com.ralrerel.hcsearch;

import com.ralrerel.hcmobileframework.microapp.HCMicroApplicationLaunchMode;
import com.ralrerel.hcsearch.presentation.main.view.HCSearchActivity;

import java.util.Map;

import unnamed.MicroApplication;
import unnamed.MicroAppLifecycle;

public class HCSearchAppDelegate implements MicroAppLifecycle {

    @Override
    public void onLaunch(MicroApplication microApplication, Map<String, String> map) {

    }

    @Override
    public Class getActivityClass(MicroApplication microApplication) {
        // Fixed result, independent of the application instance passed in.
        return HCSearchActivity.class;
    }

    @Override
    public boolean canLaunch(MicroApplication microApplication, Map<String, String> map, HCMicroApplicationLaunchMode hcMicroApplicationLaunchMode) {
        // Accepts unconditionally, so neither the parameters nor the requested mode can veto a
        // launch.
        return true;
    }

    @Override
    public HCMicroApplicationLaunchMode getLaunchMode(MicroApplication microApplication, Map<String, String> map) {
        // Constant mode; the map argument is not consulted.
        return HCMicroApplicationLaunchMode.pushWithAnimation;
    }

    @Override
    public void onSetVisible(MicroApplication microApplication) {

    }

    @Override
    public void onDestroy(MicroApplication microApplication, boolean visible) {

    }

    @Override
    public void onCreate(MicroApplication microApplication) {

    }

    @Override
    public void onResume(MicroApplication microApplication, Map<String, String> map) {

    }

    @Override
    public void onStop(MicroApplication microApplication) {

    }
}
