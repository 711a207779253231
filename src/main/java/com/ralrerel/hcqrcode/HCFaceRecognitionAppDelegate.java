/*
 * Connects the face-recognition flow to the micro-app lifecycle. All lifecycle callbacks are
 * empty; the delegate only names HCFaceRecognitionActivity, accepts any launch and returns no
 * launch mode.
 */
package com.ralrerel.hcqrcode;

import com.ralrerel.hcmobileframework.microapp.HCMicroApplicationLaunchMode;
import com.ralrerel.hcqrcode.presentation.main.HCFaceRecognitionActivity;

import java.util.Map;

import unnamed.MicroApplication;
import unnamed.MicroAppLifecycle;

public class HCFaceRecognitionAppDelegate implements MicroAppLifecycle {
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
        // HCFaceRecognitionActivity builds the request from the launch metadata, starts
        // recognition and then closes the micro-app itself.
        return HCFaceRecognitionActivity.class;
    }

    @Override
    public boolean canLaunch(MicroApplication app, Map<String, String> launchParam, HCMicroApplicationLaunchMode mode) {
        // Parameters and mode are not inspected, so every launch is accepted.
        return true;
    }

    @Override
    public HCMicroApplicationLaunchMode getLaunchMode(MicroApplication app, Map<String, String> launchParam) {
        // Returns null, leaving the launch mode unset.
        return null;
    }

    @Override
    public void onDestroy(final MicroApplication app, boolean animated) {

    }
}
