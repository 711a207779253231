package com.ralrerel;

import android.content.pm.Signature;

import java.lang.reflect.Method;

import org.robolectric.Shadows;
import org.robolectric.TestLifecycleApplication;

import unnamed.ActivityStack;
import unnamed.ConsoleResourceDataManager;
import unnamed.DataCenter;
import unnamed.MicroAppManager;
import unnamed.UserDataCenter;

/**
 * The app under Robolectric (robolectric.properties names it): MainApplication as the manifest
 * starts it, on a host that differs from a device in two ways the tests make up for. A device's
 * installed package is signed, the host's is not (the launcher's services read the signature); and
 * a test's pages, session and stored app data do not outlive it, as they would in the one process
 * the tests share.
 */
public class TestMainApplication extends MainApplication implements TestLifecycleApplication {
    @Override
    public void beforeTest(Method method) {
        Shadows.shadowOf(getPackageManager()).getInternalMutablePackageInfo(getPackageName()).signatures =
            new Signature[] {new Signature(new byte[] {1})};
    }

    @Override
    public void prepareTest(Object test) {
    }

    @Override
    public void afterTest(Method method) {
        ActivityStack.getInstance().finishAll();
        TestSession.closePages();
        UserDataCenter.getInstance().resetUserData(false);
        DataCenter.getInstance().clearAppData();
        MicroAppManager.instance = null;
        // a console refresh whose answers the ended test's looper never delivered
        ConsoleResourceDataManager.getInstance().isLoading = false;
    }
}
