/*
 * Micro-app delegate that picks one of three safety screens from the "page" launch parameter.
 * onLaunch stores the parameter, and getActivityClass reads it, so the choice only applies when
 * onLaunch runs first.
 */
package com.ralrerel.hcmine;

import com.ralrerel.hcmine.ui.activity.safeprotect.HCSafeProtectActivity;
import com.ralrerel.hcmine.ui.activity.safeprotect.devicemanage.HCDeviceManageActivity;
import com.ralrerel.hcmine.ui.activity.safeprotect.safelock.HCSafetyLockActivity;

import java.util.Map;

import unnamed.MapUtils;
import unnamed.MicroApplication;

public class HCSecurityVerifyAppDelegate extends HCMineBaseMicroAppDelegate {
    public String page = null;

    @Override
    public void onLaunch(MicroApplication application, Map<String, String> params) {
        super.onLaunch(application, params);

        // With null or empty params, page is not reset, so a value stored by an earlier launch
        // still steers getActivityClass.
        if (MapUtils.isNullOrEmpty(params)) {
            return;
        }
        page = params.get("page");
    }

    @Override
    public Class getActivityClass(MicroApplication application) {
        // Calling equals on the literal lets a null page fall through. For example,
        // "deviceManager" opens HCDeviceManageActivity, and null or any other value opens
        // HCSafeProtectActivity.
        if ("safetyLock".equals(page)) {
            return HCSafetyLockActivity.class;
        }

        if ("deviceManager".equals(page)) {
            return HCDeviceManageActivity.class;
        }
        return HCSafeProtectActivity.class;
    }

    @Override
    public String getDelegateName() {
        return "HCSecurityVerifyAppDelegate";
    }
}
