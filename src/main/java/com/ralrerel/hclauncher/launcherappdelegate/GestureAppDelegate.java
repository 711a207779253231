/*
 * Micro-app lifecycle callbacks for the gesture verification pages. onLaunch records the "type"
 * launch option, and getActivityClass maps that value to one of four gesture activities. The
 * mapping compares verificationType with HCVerificationPageTypeEnum values in a fixed order. It
 * falls back to SettingGestureActivity when none match, including when no type was ever set. The
 * other callbacks only log, launch is always allowed and the mode is pushWithAnimation.
 */
package com.ralrerel.hclauncher.launcherappdelegate;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hclauncher.HCVerificationPageTypeEnum;
import com.ralrerel.hcmobileframework.microapp.HCMicroApplicationLaunchMode;
import com.ralrerel.hcwidget.safeprotect.activity.CheckGestureActivity;
import com.ralrerel.hcwidget.safeprotect.activity.LauncherGestureActivity;
import com.ralrerel.hcwidget.safeprotect.activity.ReviseGestureActivity;
import com.ralrerel.hcwidget.safeprotect.activity.SettingGestureActivity;

import java.util.Map;

import unnamed.MicroApplication;
import unnamed.MicroAppLifecycle;

/**
 *description: GestureAppDelegate
 */
public class GestureAppDelegate implements MicroAppLifecycle {

    private static final String TAG = "GestureAppDelegate";

    /**
     * Written by onLaunch and read by getActivityClass; the instance keeps it between launches.
     */
    public String verificationType = null;


    @Override
    public void onLaunch(MicroApplication microApplication, Map<String, String> options) {
        // A null options map keeps the previous verificationType, so an earlier type can still
        // pick the page.
        if (options == null) {
            return;
        }
        verificationType = options.get("type");
    }

    @Override
    public void onDestroy(MicroApplication microApplication, boolean visible) {
        HCLog.d(TAG, "applicationWillTerminate");
    }

    @Override
    public void onCreate(MicroApplication microApplication) {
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
        // equals is called on the enum value, so a null verificationType simply fails every test
        // and reaches the default.
        if (HCVerificationPageTypeEnum.GESTURE_VERIFICATION_SET.getValue().equals(verificationType)) {
            return SettingGestureActivity.class;
        }
        if (HCVerificationPageTypeEnum.GESTURE_VERIFICATION_MODIFY.getValue().equals(verificationType)) {
            return ReviseGestureActivity.class;
        }
        if (HCVerificationPageTypeEnum.GESTURE_VERIFICATION.getValue().equals(verificationType)) {
            return CheckGestureActivity.class;
        }
        if (HCVerificationPageTypeEnum.GESTURE_VERIFICATION_LAUNCH_APP.getValue().equals(verificationType)) {
            return LauncherGestureActivity.class;
        }

        // Any unmatched or null type opens the setting page, the same page as
        // GESTURE_VERIFICATION_SET.
        return SettingGestureActivity.class;
    }


    @Override
    public boolean canLaunch(MicroApplication microApplication, Map<String, String> options, HCMicroApplicationLaunchMode launchMode) {
        HCLog.d(TAG, "applicationShouldStart");
        return true;
    }

    @Override
    public HCMicroApplicationLaunchMode getLaunchMode(MicroApplication microApplication, Map<String, String> options) {
        HCLog.d(TAG, "applicationLaunchMode");
        return HCMicroApplicationLaunchMode.pushWithAnimation;
    }

    @Override
    public void onSetVisible(MicroApplication microApplication) {
        HCLog.d(TAG, "applicationDidLaunch");
    }
}
