/*
 * Lifecycle delegate for registration that reuses the login entry page. It copies the same three
 * option values into TokenStore as LoginAppDelegate, and it clears TokenStore on create and on
 * destroy. Unlike the login delegate, getActivityClass always returns HWIDLoginEntryActivity, with
 * no network check or duplicate-page check. Launch is always allowed with pushWithAnimation, and
 * the remaining callbacks only log.
 */
package com.ralrerel.hclogin.appdelegate;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hclogin.iamlogin.HWIDLoginEntryActivity;
import com.ralrerel.hcmobileframework.microapp.HCMicroApplicationLaunchMode;

import java.util.Map;

import unnamed.MicroApplication;
import unnamed.MicroAppLifecycle;
import unnamed.TokenStore;

/**
 * description: RegisterAppDelegate
 */
public class RegisterAppDelegate implements MicroAppLifecycle {

    private static final String TAG = "RegisterAppDelegate";

    @Override
    public void onLaunch(MicroApplication microApplication, Map<String, String> options) {
        HCLog.d(TAG, "applicationWillLaunch");

        // Null options returns early, leaving TokenStore untouched.
        if (options == null) {
            HCLog.d(TAG, "applicationWillLaunch | options is null!");
            return;
        }

        // The "targetSchema" value becomes the access token; a missing key gives null.
        String accessTokenStr = options.get("targetSchema");
        HCLog.d(TAG, "applicationWillLaunch | targetSchema = " + accessTokenStr);
        TokenStore.getInstance().setAccessToken(accessTokenStr);

        // The "mode" value becomes the refresh token.
        String refreshTokenStr = options.get("mode");
        HCLog.d(TAG, "applicationWillLaunch | mode = " + refreshTokenStr);
        TokenStore.getInstance().setRefreshToken(refreshTokenStr);

        // The "sourceTrack" value becomes the uid.
        String uidStr = options.get("sourceTrack");
        HCLog.d(TAG, "applicationWillLaunch | sourceTrack = " + uidStr);
        TokenStore.getInstance().setUid(uidStr);
    }

    /**
     * Clears tokens on every exit. Unlike LoginAppDelegate, the SafeProtectManager
     * value is not reset here.
     */
    @Override
    public void onDestroy(MicroApplication microApplication, boolean visible) {
        HCLog.d(TAG, "applicationWillTerminate");
        TokenStore.getInstance().clear();
    }

    @Override
    public void onCreate(MicroApplication microApplication) {
        HCLog.d(TAG, "applicationDidCreate");
        // Creation starts from an empty TokenStore, as it does in LoginAppDelegate.
        TokenStore.getInstance().clear();
    }

    @Override
    public void onResume(MicroApplication microApplication, Map<String, String> options) {
        HCLog.d(TAG, "didResumeWithOptions");
    }

    @Override
    public void onStop(MicroApplication microApplication) {
        HCLog.d(TAG, "applicationWillPause");
    }

    @Override
    public Class getActivityClass(MicroApplication microApplication) {
        // Returned unconditionally, so a new entry page is requested even if one is already open.
        return HWIDLoginEntryActivity.class;
    }


    @Override
    public boolean canLaunch(MicroApplication microApplication, Map<String, String> options, HCMicroApplicationLaunchMode launchMode) {
        HCLog.d(TAG, "applicationShouldStart");
        return true;
    }

    @Override
    public HCMicroApplicationLaunchMode getLaunchMode(MicroApplication microApplication, Map<String, String> options) {
        HCLog.d(TAG, "HCMicroApplicationLaunchMode");
        return HCMicroApplicationLaunchMode.pushWithAnimation;
    }

    @Override
    public void onSetVisible(MicroApplication microApplication) {
        HCLog.d(TAG, "applicationDidLaunch");
    }
}
