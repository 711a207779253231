/*
 * Lifecycle delegate for the notice micro app: create, launch and destroy only write debug logs,
 * resume, stop and visibility do nothing, and the app always opens NoticeActivity with the
 * push-with-animation mode.
 */
package com.ralrerel.hcnotice;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcmobileframework.microapp.HCMicroApplicationLaunchMode;
import com.ralrerel.hcnotice.presentation.view.NoticeActivity;

import java.util.Map;

import unnamed.MicroApplication;
import unnamed.MicroAppLifecycle;

/**
 * 通知消息微应用代理
 */
public class NoticeAppDelegate implements MicroAppLifecycle {
    @Override
    public void onLaunch(MicroApplication application, Map<String, String> params) {
        HCLog.d("NoticeAppDelegate", "applicationWillLaunch");
    }

    @Override
    public void onDestroy(MicroApplication application, boolean isVisibility) {
        HCLog.d("NoticeAppDelegate", "applicationWillTerminate");
    }

    @Override
    public void onCreate(MicroApplication application) {
        HCLog.d("NoticeAppDelegate", "applicationDidCreate");
    }

    /**
     * Left empty, so resuming the app with new params triggers nothing from this delegate.
     */
    @Override
    public void onResume(MicroApplication application, Map<String, String> params) {
    }

    @Override
    public void onStop(MicroApplication application) {
    }

    @Override
    public Class<?> getActivityClass(MicroApplication application) {
        // The same activity class is returned for every application instance.
        return NoticeActivity.class;
    }

    @Override
    public boolean canLaunch(MicroApplication application, Map<String, String> params,
                             HCMicroApplicationLaunchMode launchMode) {
        // Accepts every launch regardless of parameters or mode, so no request is refused here.
        return true;
    }

    @Override
    public HCMicroApplicationLaunchMode getLaunchMode(MicroApplication application,
                                                      Map<String, String> params) {
        // The params are ignored, so every launch uses the same animated push.
        return HCMicroApplicationLaunchMode.pushWithAnimation;
    }

    @Override
    public void onSetVisible(MicroApplication application) {
    }
}
