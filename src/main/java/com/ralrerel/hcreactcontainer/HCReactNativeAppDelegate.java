package com.ralrerel.hcreactcontainer;

import com.ralrerel.hcmobileframework.microapp.HCMicroApplicationLaunchMode;
import com.ralrerel.hcmobileframework.microapp.MicroAppDelegate;
import com.ralrerel.hcmobileframework.microapp.MicroAppInstance;

import java.util.Map;

/**
 * Launch policy for the React Native micro app. It always launches, pushes with animation and is
 * hosted in HCReactContainerActivity. The lifecycle callbacks do nothing.
 */
public class HCReactNativeAppDelegate implements MicroAppDelegate
{
    @Override
    public void onBeforeStart(MicroAppInstance microAppIntance, Map<String, String> info) {

    }

    @Override
    public boolean shouldLaunch(MicroAppInstance microAppIntance, Map<String, String> info, HCMicroApplicationLaunchMode launchMode) {
        return true;
    }

    @Override
    public HCMicroApplicationLaunchMode getLaunchMode(MicroAppInstance microAppIntance, Map<String, String> info) {
        return HCMicroApplicationLaunchMode.pushWithAnimation;
    }

    @Override
    public Class getActivityClass(MicroAppInstance microAppIntance) {
        return HCReactContainerActivity.class;
    }

    @Override
    public void onStart(MicroAppInstance microAppIntance) {

    }

    @Override
    public void onVisibilityChanged(MicroAppInstance microAppIntance, boolean isVisible) {

    }

    @Override
    public void onPause(MicroAppInstance microAppIntance) {

    }

    @Override
    public void onClose(MicroAppInstance microAppIntance, Map<String, String> info) {

    }

    @Override
    public void onDestroy(MicroAppInstance microAppIntance) {

    }
}
