/*
 * Connects this micro-app to the micro-app lifecycle with empty callbacks. Its only effects are
 * naming HCRecordDetectInstructActivity as the screen to open, accepting any launch and returning
 * no launch mode.
 */
package com.ralrerel.hcqrcode;

import com.ralrerel.hcmobileframework.microapp.HCMicroApplicationLaunchMode;
import com.ralrerel.hcqrcode.presentation.detect.HCRecordDetectInstructActivity;

import java.util.Map;

import unnamed.MicroApplication;
import unnamed.MicroAppLifecycle;

public class HCBellerVerifiedAppDelegate implements MicroAppLifecycle {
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
        // This is the one activity tied to this delegate; nothing else in the lifecycle acts on
        // the app or the launch parameters.
        return HCRecordDetectInstructActivity.class;
    }

    @Override
    public boolean canLaunch(MicroApplication app, Map<String, String> launchParam, HCMicroApplicationLaunchMode mode) {
        // Launch parameters and mode are ignored, so every launch is accepted.
        return true;
    }

    @Override
    public HCMicroApplicationLaunchMode getLaunchMode(MicroApplication app, Map<String, String> launchParam) {
        // Returns null, so no launch mode is chosen here.
        return null;
    }

    @Override
    public void onDestroy(final MicroApplication app, boolean animated) {

    }
}
