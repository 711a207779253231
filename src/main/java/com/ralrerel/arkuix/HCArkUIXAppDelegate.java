/*
 * Micro app lifecycle whose only real decisions are fixed: it always opens ArkUIXMainActivity and
 * accepts every launch. The other hooks have empty bodies.
 */
package com.ralrerel.arkuix;

import com.ralrerel.arkuix.presentation.ArkUIXMainActivity;
import com.ralrerel.hcmobileframework.microapp.HCMicroApplicationLaunchMode;

import java.util.Map;

import unnamed.MicroApplication;
import unnamed.MicroAppLifecycle;

public class HCArkUIXAppDelegate implements MicroAppLifecycle {
    /**
     * Launch parameters are ignored because the activity to open never varies.
     */
    @Override
    public void onLaunch(MicroApplication microApplication, Map<String, String> launchParams) {

    }

    @Override
    public Class getActivityClass(MicroApplication microApplication) {
        return ArkUIXMainActivity.class;
    }

    @Override
    public boolean canLaunch(MicroApplication microApplication, Map<String, String> launchParams, HCMicroApplicationLaunchMode launchMode) {
        // Parameters and launch mode are not checked, so no launch is refused here.
        return true;
    }

    @Override
    public HCMicroApplicationLaunchMode getLaunchMode(MicroApplication microApplication, Map<String, String> launchParams) {
        // No launch mode is chosen by this delegate.
        return null;
    }

    @Override
    public void onSetVisible(MicroApplication microApplication) {

    }

    @Override
    public void onStop(MicroApplication microApplication) {

    }

    @Override
    public void onResume(MicroApplication microApplication, Map<String, String> launchParams) {

    }

    @Override
    public void onCreate(MicroApplication microApplication) {

    }

    @Override
    public void onDestroy(MicroApplication microApplication, boolean animated) {

    }
}
