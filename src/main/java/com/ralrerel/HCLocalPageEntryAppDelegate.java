/*
 * Routes a launch of this micro app to one of three local settings screens. onLaunch records the
 * requested targetId, and getActivityClass turns it into the activity to open, so it depends on
 * onLaunch having run first.
 */
package com.ralrerel;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcmine.HCMineBaseMicroAppDelegate;
import com.ralrerel.hcmine.ui.activity.feedback.ProblemFeedbackActivity;
import com.ralrerel.hcmine.ui.activity.permissionmanagement.PermissionManagementActivity;
import com.ralrerel.hcmine.ui.activity.setup.HCModeSettingActivity;

import java.util.Map;

import unnamed.MapUtils;
import unnamed.MicroApplication;
import unnamed.StringUtils;

public class HCLocalPageEntryAppDelegate extends HCMineBaseMicroAppDelegate {
    /**
     * Kept between calls, so an empty or missing parameter map leaves any earlier launch's value
     * in place.
     */
    public String targetId;

    @Override
    public void onLaunch(MicroApplication microApplication, Map<String, String> launchParams) {
        if (!MapUtils.isNullOrEmpty(launchParams)) {
            targetId = launchParams.get("targetId");
        }
    }

    @Override
    public Class getActivityClass(MicroApplication microApplication) {
        if (StringUtils.isEqual(targetId, "functionFeedback")) {
            return ProblemFeedbackActivity.class;
        } else if (StringUtils.isEqual(targetId, "systemPermission")) {
            return PermissionManagementActivity.class;
        } else if (StringUtils.isEqual(targetId, "modeSetting")) {
            return HCModeSettingActivity.class;
        } else {
            // Any value that matches none of the three ids is logged and opens the feedback
            // screen, so a caller still gets an activity.
            HCLog.e(getDelegateName(), "no targetId: " + targetId);
            return ProblemFeedbackActivity.class;
        }
    }

    @Override
    public String getDelegateName() {
        return "HCLocalPageEntryAppDelegate";
    }
}
