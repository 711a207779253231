/*
 * Connects the account-request flow to the micro-app lifecycle. Every lifecycle callback is empty,
 * so the delegate only names HCAccountRequestActivity as its screen, accepts any launch and
 * returns no launch mode.
 */
package com.ralrerel.hcqrcode;

import com.ralrerel.hcmobileframework.microapp.HCMicroApplicationLaunchMode;
import com.ralrerel.hcqrcode.presentation.main.HCAccountRequestActivity;

import java.util.Map;

import unnamed.MicroApplication;
import unnamed.MicroAppLifecycle;

public class HCAccountRequestAppDelegate implements MicroAppLifecycle {
    @Override
    public void onCreate(MicroApplication app) {

    }

    @Override
    public void onLaunch(MicroApplication app, Map<String, String> launchParam) {

    }

    @Override
    public void onStop(MicroApplication app) {

    }

    @Override
    public void onSetVisible(MicroApplication app) {

    }

    public void onForegroundChanged(MicroApplication app, boolean isForeground) {

    }

    @Override
    public void onResume(MicroApplication app, Map<String, String> launchParam) {

    }

    public void onPause(MicroApplication app) {

    }

    @Override
    public Class getActivityClass(MicroApplication app) {
        // HCAccountRequestActivity does the work once it opens: it reads the launch metadata,
        // starts verification and closes the micro-app.
        return HCAccountRequestActivity.class;
    }

    @Override
    public boolean canLaunch(MicroApplication app, Map<String, String> launchParam, HCMicroApplicationLaunchMode mode) {
        // No parameter or mode is checked, so every launch request is accepted.
        return true;
    }

    @Override
    public HCMicroApplicationLaunchMode getLaunchMode(MicroApplication app, Map<String, String> launchParam) {
        // Returns null, so this delegate chooses no launch mode.
        return null;
    }

    @Override
    public void onDestroy(final MicroApplication app, boolean animated) {

    }
}
