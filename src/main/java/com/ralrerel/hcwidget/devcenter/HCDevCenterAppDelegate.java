/*
 * Lifecycle delegate for the developer-center micro application: most hooks are empty, launching
 * is always allowed, no launch mode is given, and the activity to show is DevCenterActivity.
 */
package com.ralrerel.hcwidget.devcenter;

import com.ralrerel.hcmobileframework.microapp.HCMicroApplicationLaunchMode;
import com.ralrerel.hcwidget.devcenter.ui.DevCenterActivity;

import java.util.Map;

import unnamed.MicroApplication;
import unnamed.MicroAppLifecycle;

public class HCDevCenterAppDelegate implements MicroAppLifecycle {
    @Override
    public void onLaunch(MicroApplication application, Map<String, String> params) {
    }

    @Override
    public void onDestroy(MicroApplication application, boolean visible) {
    }

    @Override
    public void onCreate(MicroApplication application) {
    }

    @Override
    public void onResume(MicroApplication application, Map<String, String> params) {
    }

    @Override
    public void onStop(MicroApplication application) {
    }

    @Override
    public boolean canLaunch(MicroApplication application, Map<String, String> params,
            HCMicroApplicationLaunchMode mode) {
        // Every launch request is accepted, whatever the params or mode.
        return true;
    }

    @Override
    public HCMicroApplicationLaunchMode getLaunchMode(MicroApplication application,
            Map<String, String> params) {
        // Returns null for any input, so no launch mode is supplied from here.
        return null;
    }

    @Override
    public Class getActivityClass(MicroApplication application) {
        // The same activity class is returned for every application instance.
        return DevCenterActivity.class;
    }

    @Override
    public void onSetVisible(MicroApplication application) {
    }
}
