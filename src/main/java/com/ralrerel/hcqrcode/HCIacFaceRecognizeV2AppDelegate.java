/*
 * Second lifecycle delegate for the Iac face-recognize flow, with the same behaviour as
 * HCIacFaceRecognizeAppDelegate: empty callbacks, HCIacFaceRecognizeActivity as the screen, every
 * launch accepted and no launch mode.
 */
package com.ralrerel.hcqrcode;

import com.ralrerel.hcmobileframework.microapp.HCMicroApplicationLaunchMode;
import com.ralrerel.hcqrcode.presentation.main.HCIacFaceRecognizeActivity;

import java.util.Map;

import unnamed.MicroApplication;
import unnamed.MicroAppLifecycle;

public class HCIacFaceRecognizeV2AppDelegate implements MicroAppLifecycle {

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
        // Same activity as HCIacFaceRecognizeAppDelegate. The activity reads its options, such as
        // type and name, from the launch metadata.
        return HCIacFaceRecognizeActivity.class;
    }

    @Override
    public boolean canLaunch(MicroApplication app, Map<String, String> launchParam, HCMicroApplicationLaunchMode mode) {
        // Accepts every launch without looking at the parameters or the mode.
        return true;
    }

    @Override
    public HCMicroApplicationLaunchMode getLaunchMode(MicroApplication app, Map<String, String> launchParam) {
        // Returning null leaves the launch mode unset.
        return null;
    }

    @Override
    public void onDestroy(final MicroApplication app, boolean animated) {

    }
}
