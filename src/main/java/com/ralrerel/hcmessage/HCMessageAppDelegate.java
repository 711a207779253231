/*
 * Connects the message center to the micro-application host by giving fixed answers to the host's
 * questions. canLaunch always returns true, getActivityClass always returns HCMessageActivity and
 * getLaunchMode always returns pushWithAnimation, whatever map or launch mode is passed. Every
 * lifecycle callback is empty, so nothing is kept between calls.
 */
package com.ralrerel.hcmessage;

import com.ralrerel.hcmessage.presentation.view.HCMessageActivity;
import com.ralrerel.hcmobileframework.microapp.HCMicroApplicationLaunchMode;

import java.util.Map;

import unnamed.MicroApplication;
import unnamed.MicroAppLifecycle;

/**
 * 消息中心，MicroAppLifecycle实现类
 */
public class HCMessageAppDelegate implements MicroAppLifecycle {
    /**
     * The launch parameters in the map are not read here, and neither are the resume parameters
     * further down.
     */
    @Override
    public void onLaunch(MicroApplication microApplication, Map<String, String> map) {
    }

    @Override
    public Class getActivityClass(MicroApplication microApplication) {
        //返回微应用的主Activity.class
        return HCMessageActivity.class;
    }

    @Override
    public boolean canLaunch(MicroApplication microApplication, Map<String, String> map,
        HCMicroApplicationLaunchMode hcMicroApplicationLaunchMode) {
        //微应用是否可以启动
        return true;
    }

    @Override
    public void onDestroy(MicroApplication microApplication, boolean animated) {
    }

    @Override
    public void onSetVisible(MicroApplication microApplication) {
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
    public HCMicroApplicationLaunchMode getLaunchMode(MicroApplication microApplication, Map<String, String> map) {
        // 微应用的启动模式
        return HCMicroApplicationLaunchMode.pushWithAnimation;
    }
}
