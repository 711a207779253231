/*
 * Connects the QR code micro application to the host framework's lifecycle callbacks. It always
 * allows launching, names QRScanActivity as the screen to open and returns null as the launch
 * mode. Only termination and becoming visible do any work, and each writes a debug log line; the
 * other callbacks are empty.
 */
package com.ralrerel.hcqrcode;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcmobileframework.microapp.HCMicroApplicationLaunchMode;
import com.ralrerel.hcqrcode.presentation.main.QRScanActivity;

import java.util.Map;

import unnamed.MicroApplication;
import unnamed.MicroAppLifecycle;

/**
 * Application delegate
 *
 */
public class HCQRCodeAppDelegate implements MicroAppLifecycle {
    @Override
    public boolean canLaunch(MicroApplication app, Map<String, String> params, HCMicroApplicationLaunchMode mode) {

        return true;
    }

    @Override
    public void onResume(MicroApplication app, Map<String, String> params) {

    }

    @Override
    public void onDestroy(MicroApplication app, boolean visible) {
        HCLog.d("HCQRCodeAppDelegate", "applicationWillTerminate");
    }

    @Override
    public void onStop(MicroApplication app) {

    }

    @Override
    public void onCreate(MicroApplication microApplication) {

    }

    @Override
    public HCMicroApplicationLaunchMode getLaunchMode(MicroApplication app, Map<String, String> params) {

        // No launch mode is chosen here, so the caller of this lifecycle receives null.
        return null;
    }

    @Override
    public Class getActivityClass(MicroApplication app) {
        return QRScanActivity.class;
    }

    @Override
    public void onLaunch(MicroApplication app, Map<String, String> params) {

    }

    @Override
    public void onSetVisible(MicroApplication app) {
        HCLog.d("HCQRCodeAppDelegate", "applicationDidLaunch");
    }
}
