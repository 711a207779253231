/*
 * Chooses which screen the micro app opens: onLaunch records the "pageName" launch parameter, and
 * getActivityClass reads it afterwards, so onLaunch must run first for the choice to take effect.
 * Launching is never refused and always pushes with animation.
 */
package com.ralrerel.hcauthenticator;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcauthenticator.presentation.view.HCAuthAddAccountActivity;
import com.ralrerel.hcauthenticator.presentation.view.HCAuthenticatorActivity;
import com.ralrerel.hcmobileframework.microapp.HCMicroApplicationLaunchMode;

import java.util.Map;

import unnamed.MicroApplication;
import unnamed.MicroAppLifecycle;

/**
 * application delegate for hcauthenticator
 *
 */
public class HCAuthenticatorAppDelegate implements MicroAppLifecycle {
    /**
     * Stays null until onLaunch gets a non-null map; each later launch overwrites it, with null
     * when the key is absent.
     */
    public String pageName;

    @Override
    public void onSetVisible(MicroApplication app) {
    }

    @Override
    public void onCreate(MicroApplication app) {
    }

    @Override
    public boolean canLaunch(MicroApplication app, Map<String, String> params, HCMicroApplicationLaunchMode launchMode) {
        return true;
    }

    @Override
    public HCMicroApplicationLaunchMode getLaunchMode(MicroApplication app, Map<String, String> params) {
        return HCMicroApplicationLaunchMode.pushWithAnimation;
    }

    @Override
    public void onLaunch(MicroApplication app, Map<String, String> params) {
        HCLog.d("HCAuthenticatorAppDelegate", "didResumeWithOptions");
        // A null map leaves pageName untouched, so an earlier launch's choice still applies.
        if (params == null) {
            return;
        }
        pageName = params.get("pageName");
    }

    @Override
    public void onStop(MicroApplication app) {

    }

    @Override
    public void onResume(MicroApplication microApplication, Map<String, String> map) {

    }

    @Override
    public void onDestroy(MicroApplication microApplication, boolean visible) {

    }

    @Override
    public Class getActivityClass(MicroApplication app) {
        // The constant is on the left so a null pageName falls through to the default activity
        // instead of throwing; only the exact value "addAccount" selects the other screen.
        if ("addAccount".equals(pageName)) {
            return HCAuthAddAccountActivity.class;
        }
        return HCAuthenticatorActivity.class;
    }
}
