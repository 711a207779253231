/*
 * Stateless lifecycle delegate for the auth-login micro-app. It opens AuthLoginActivity, always
 * permits launch and uses pushWithAnimation. onLaunch, onCreate and onDestroy only log, and a null
 * options map is logged but otherwise ignored.
 */
package com.ralrerel.hclogin.appdelegate;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hclogin.authlogin.AuthLoginActivity;
import com.ralrerel.hcmobileframework.microapp.HCMicroApplicationLaunchMode;

import java.util.Map;

import unnamed.MicroApplication;
import unnamed.MicroAppLifecycle;

/**
 * description: AuthLoginDelegate
 */
public class AuthLoginDelegate implements MicroAppLifecycle {

    public static final String TAG = "AuthLoginDelegate";

    @Override
    public void onLaunch(MicroApplication microApplication, Map<String, String> options) {
        HCLog.d(TAG, "applicationWillLaunch");

        // Logging only: there is no return, and options is not read afterwards.
        if (options == null) {
            HCLog.d(TAG, "applicationWillLaunch | options is null!");
        }
    }

    @Override
    public void onDestroy(MicroApplication microApplication, boolean visible) {
        HCLog.d(TAG, "applicationWillTerminate");
    }

    @Override
    public void onCreate(MicroApplication microApplication) {
        HCLog.d(TAG, "applicationDidCreate");
    }

    @Override
    public void onResume(MicroApplication microApplication, Map<String, String> options) {
    }

    @Override
    public void onStop(MicroApplication microApplication) {
    }

    @Override
    public Class getActivityClass(MicroApplication microApplication) {
        // A fixed target: unlike LoginAppDelegate, no network check or duplicate-page check comes
        // before it.
        return AuthLoginActivity.class;
    }


    @Override
    public boolean canLaunch(MicroApplication microApplication, Map<String, String> options, HCMicroApplicationLaunchMode launchMode) {
        // Launch is never refused, whatever the options or launch mode.
        return true;
    }

    @Override
    public HCMicroApplicationLaunchMode getLaunchMode(MicroApplication microApplication, Map<String, String> options) {
        return HCMicroApplicationLaunchMode.pushWithAnimation;
    }

    @Override
    public void onSetVisible(MicroApplication microApplication) {
    }
}
