/*
 * Micro-app delegate that opens HCModeSettingActivity, with lifecycle logging inherited from
 * HCMineBaseMicroAppDelegate.
 */
package com.ralrerel.hcmine;

import com.ralrerel.hcmine.ui.activity.setup.HCModeSettingActivity;

import unnamed.MicroApplication;

public class HCModeSettingAppDelegate extends HCMineBaseMicroAppDelegate {
    @Override
    public Class getActivityClass(MicroApplication application) {
        return HCModeSettingActivity.class;
    }

    @Override
    public String getDelegateName() {
        return "HCModeSettingAppDelegate";
    }
}
