/*
 * Lifecycle delegate for a micro-application that tells the host which screen to open.
 * getActivityClass returns CloudProductsActivity and canLaunch accepts any app, parameters and
 * launch mode. getLaunchMode returns null rather than a mode. Each lifecycle callback has an empty
 * body, so the delegate keeps no state and needs no particular call order.
 */
package com.ralrerel.hchomepage.cloudproduct;

import com.ralrerel.hchomepage.cloudproduct.presentation.view.CloudProductsActivity;
import com.ralrerel.hcmobileframework.microapp.HCMicroApplicationLaunchMode;

import java.util.Map;

import unnamed.MicroApplication;
import unnamed.MicroAppLifecycle;

/**
 * 云产品委托
 *
 */
public class CloudProductAppDelegate implements MicroAppLifecycle {

    @Override
    public void onLaunch(MicroApplication app, Map<String, String> launchParams) {
        // doNothing
    }

    @Override
    public void onResume(MicroApplication app, Map<String, String> launchParams) {
        // doNothing
    }

    @Override
    public Class getActivityClass(MicroApplication app) {
        // The host opens this activity class when the micro-application starts.
        return CloudProductsActivity.class;
    }

    @Override
    public boolean canLaunch(MicroApplication app, Map<String, String> params, HCMicroApplicationLaunchMode launchMode) {
        // Launch is allowed whatever the parameters or mode are.
        return true;
    }

    @Override
    public HCMicroApplicationLaunchMode getLaunchMode(MicroApplication app, Map<String, String> params) {
        // No launch mode is supplied.
        return null;
    }

    @Override
    public void onSetVisible(MicroApplication app) {
        // doNothing
    }

    @Override
    public void onStop(MicroApplication app) {
        // doNothing
    }

    @Override
    public void onDestroy(MicroApplication app, boolean isVisible) {
        // doNothing
    }

    @Override
    public void onCreate(MicroApplication app) {
        // doNothing
    }
}
