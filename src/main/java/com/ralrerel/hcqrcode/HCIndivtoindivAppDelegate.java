/*
 * Connects the indivtoindiv flow to the micro-app lifecycle. Its callbacks are all empty; it names
 * HCIndivtoindivActivity as the screen, accepts any launch and returns no launch mode.
 */
package com.ralrerel.hcqrcode;

import com.ralrerel.hcmobileframework.microapp.HCMicroApplicationLaunchMode;
import com.ralrerel.hcqrcode.presentation.main.HCIndivtoindivActivity;

import java.util.Map;

import unnamed.MicroApplication;
import unnamed.MicroAppLifecycle;

public class HCIndivtoindivAppDelegate implements MicroAppLifecycle {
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
        // HCIndivtoindivActivity builds the verification request from the launch metadata, starts
        // IndivToIndivVerifyManager and closes the micro-app.
        return HCIndivtoindivActivity.class;
    }

    @Override
    public boolean canLaunch(MicroApplication app, Map<String, String> launchParam, HCMicroApplicationLaunchMode mode) {
        // No checks are made on parameters or mode, so every launch is accepted.
        return true;
    }

    @Override
    public HCMicroApplicationLaunchMode getLaunchMode(MicroApplication app, Map<String, String> launchParam) {
        // Returns null, so no launch mode is chosen.
        return null;
    }

    @Override
    public void onDestroy(final MicroApplication app, boolean animated) {

    }
}
