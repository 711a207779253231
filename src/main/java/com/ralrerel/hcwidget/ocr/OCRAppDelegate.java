/*
 * A lifecycle delegate for a micro application that opens HCChooseTypeActivity as its entry screen
 * with a push animation. Every launch request is accepted. The create, resume, launch, visibility,
 * stop and destroy callbacks are left empty, so the delegate keeps no state between calls.
 */
package com.ralrerel.hcwidget.ocr;

import com.ralrerel.hcmobileframework.microapp.HCMicroApplicationLaunchMode;
import com.ralrerel.hcwidget.modifyphonenumber.ui.HCChooseTypeActivity;

import java.util.Map;

import unnamed.MicroApplication;
import unnamed.MicroAppLifecycle;

/**
 * Application life cycle
 */
public class OCRAppDelegate implements MicroAppLifecycle {
    @Override
    public Class getActivityClass(MicroApplication microApplication) {
        // The same activity class is returned whatever micro application is passed in.
        return HCChooseTypeActivity.class;
    }

    @Override
    public HCMicroApplicationLaunchMode getLaunchMode(MicroApplication microApplication, Map<String, String> map) {
        return HCMicroApplicationLaunchMode.pushWithAnimation;
    }

    @Override
    public boolean canLaunch(MicroApplication microApplication, Map<String, String> map,
                             HCMicroApplicationLaunchMode hcMicroApplicationLaunchMode) {
        // A launch is never refused, whatever the parameters or launch mode.
        return true;
    }

    @Override
    public void onLaunch(MicroApplication microApplication, Map<String, String> map) {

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

    @Override
    public void onSetVisible(MicroApplication microApplication) {

    }
}
