/*
 * Connects the Iac face-recognize flow to the micro-app lifecycle. Every callback is empty; the
 * delegate only names HCIacFaceRecognizeActivity, accepts any launch and returns no launch mode.
 */
package com.ralrerel.hcqrcode;

import com.ralrerel.hcmobileframework.microapp.HCMicroApplicationLaunchMode;
import com.ralrerel.hcqrcode.presentation.main.HCIacFaceRecognizeActivity;

import java.util.Map;

import unnamed.MicroApplication;
import unnamed.MicroAppLifecycle;

public class HCIacFaceRecognizeAppDelegate implements MicroAppLifecycle {
    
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
        // HCIacFaceRecognizeV2AppDelegate returns the same activity, so both delegates open the
        // same screen and run the same flow.
        return HCIacFaceRecognizeActivity.class;
    }

    @Override
    public boolean canLaunch(MicroApplication app, Map<String, String> launchParam, HCMicroApplicationLaunchMode mode) {
        // Always true: no parameter or mode check happens before launch.
        return true;
    }

    @Override
    public HCMicroApplicationLaunchMode getLaunchMode(MicroApplication app, Map<String, String> launchParam) {
        // Returns null, so this delegate sets no launch mode.
        return null;
    }

    @Override
    public void onDestroy(final MicroApplication app, boolean animated) {

    }
}
