/*
 * Lets the micro-app framework open ServiceContractOpenActivity with the pushNoAnimation launch
 * mode, while leaving every lifecycle callback empty. canLaunch refuses the launch whenever the
 * micro app already holds an HCServiceContractActivity, the main privacy screen, rather than
 * checking for this delegate's own activity.
 */
package com.ralrerel.hcwidget.servicecontract;

import android.app.Activity;

import com.ralrerel.hcmobileframework.microapp.HCMicroApplicationLaunchMode;

import java.util.Map;

import unnamed.MicroApplication;
import unnamed.MicroAppLifecycle;

public class HCServiceContractOpenAppDelegate implements MicroAppLifecycle {
    @Override
    public void onLaunch(MicroApplication microApp, Map<String, String> data) {

    }

    @Override
    public void onDestroy(MicroApplication microApp, boolean isVisible) {
    }

    @Override
    public void onCreate(MicroApplication microApp) {

    }

    @Override
    public void onResume(MicroApplication microApp, Map<String, String> data) {
    }

    @Override
    public void onStop(MicroApplication microApp) {

    }

    @Override
    public Class getActivityClass(MicroApplication microApp) {
        return ServiceContractOpenActivity.class;
    }

    @Override
    public boolean canLaunch(MicroApplication microApp, Map<String, String> data,
        HCMicroApplicationLaunchMode launchMode) {
        // Any HCServiceContractActivity among the micro app's activities blocks the launch; an
        // empty list allows it.
        for (Activity activity : microApp.activities) {
            if (activity instanceof HCServiceContractActivity) {
                return false;
            }
        }
        return true;
    }

    @Override
    public HCMicroApplicationLaunchMode getLaunchMode(MicroApplication microApp, Map<String, String> data) {
        return HCMicroApplicationLaunchMode.pushNoAnimation;
    }

    @Override
    public void onSetVisible(MicroApplication microApp) {

    }

}
