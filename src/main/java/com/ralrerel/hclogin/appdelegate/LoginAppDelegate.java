/*
 * Lifecycle delegate for the login micro-app that moves launch options into TokenStore and decides
 * whether a login page opens. onCreate and onDestroy clear TokenStore. onLaunch stores three
 * option values as the access token, refresh token and uid. getActivityClass returns null instead
 * of HWIDLoginEntryActivity when the network helper is disabled or a login entry page already
 * exists.
 */
package com.ralrerel.hclogin.appdelegate;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hclogin.iamlogin.HWIDLoginEntryActivity;
import com.ralrerel.hcmobileframework.microapp.HCMicroApplicationLaunchMode;

import java.util.Map;

import unnamed.ActivityStack;
import unnamed.MicroApplication;
import unnamed.MicroAppLifecycle;
import unnamed.NetworkErrorHelper;
import unnamed.SafeProtectManager;
import unnamed.TokenStore;

/**
 * description: LoginAppDelegate
 */
public class LoginAppDelegate implements MicroAppLifecycle {

    private static final String TAG = "LoginAppDelegate";

    @Override
    public void onLaunch(MicroApplication microApplication, Map<String, String> options) {
        HCLog.d(TAG, "applicationWillLaunch");

        // With null options it returns early, so the token values in TokenStore stay as they were.
        if (options == null) {
            HCLog.d(TAG, "applicationWillLaunch | options is null!");
            return;
        }

        // The access token is read from the "targetSchema" key; a missing key gives Map.get's
        // null, which is passed on to setAccessToken.
        String accessTokenStr = options.get("targetSchema");
        HCLog.d(TAG, "applicationWillLaunch | targetSchema = " + accessTokenStr);
        TokenStore.getInstance().setAccessToken(accessTokenStr);

        // The refresh token comes from the "mode" key and follows the same null handling.
        String refreshTokenStr = options.get("mode");
        HCLog.d(TAG, "applicationWillLaunch | mode = " + refreshTokenStr);
        TokenStore.getInstance().setRefreshToken(refreshTokenStr);

        // The uid comes from the "sourceTrack" key.
        String uidStr = options.get("sourceTrack");
        HCLog.d(TAG, "applicationWillLaunch | sourceTrack = " + uidStr);
        TokenStore.getInstance().setUid(uidStr);
    }

    /**
     * Tokens are cleared and the SafeProtectManager page tag is reset whether visible is true or
     * false.
     */
    @Override
    public void onDestroy(MicroApplication microApplication, boolean visible) {
        HCLog.d(TAG, "applicationWillTerminate");
        TokenStore.getInstance().clear();
        SafeProtectManager.getInstance().setPageTag("");
    }

    @Override
    public void onCreate(MicroApplication microApplication) {
        HCLog.d(TAG, "applicationDidCreate");
        // Clears any tokens left from a previous run when the micro-app is created.
        TokenStore.getInstance().clear();
    }

    @Override
    public void onResume(MicroApplication microApplication, Map<String, String> options) {
    }

    @Override
    public void onStop(MicroApplication microApplication) {
        HCLog.d(TAG, "applicationWillPause");
    }

    @Override
    public Class getActivityClass(MicroApplication microApplication) {
        HCLog.d(TAG, "targetActivityInApplication");
        // When the helper is disabled, an error dialog is shown and null is returned, so no page
        // opens.
        if (!NetworkErrorHelper.getInstance().isEnabled()) {
            NetworkErrorHelper.getInstance().showErrorDialog();
            return null;
        }

        // The check matches the activity by its name string and keeps a second login entry page
        // off the stack.
        if (ActivityStack.isActivityExist("HWIDLoginEntryActivity")) {
            return null;
        }
        return HWIDLoginEntryActivity.class;
    }

    @Override
    public boolean canLaunch(MicroApplication microApplication, Map<String, String> options, HCMicroApplicationLaunchMode launchMode) {
        HCLog.d(TAG, "applicationShouldStart");
        return true;
    }

    @Override
    public HCMicroApplicationLaunchMode getLaunchMode(MicroApplication microApplication, Map<String, String> options) {
        return HCMicroApplicationLaunchMode.pushWithAnimation;
    }

    @Override
    public void onSetVisible(MicroApplication microApplication) {
        HCLog.d(TAG, "applicationDidLaunch");
    }
}
