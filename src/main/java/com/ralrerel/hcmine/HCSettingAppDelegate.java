/*
 * Micro-app delegate that opens HCSetUpActivity and inherits logging-only lifecycle handling from
 * the base delegate.
 */
package com.ralrerel.hcmine;

import com.ralrerel.hcmine.ui.activity.setup.HCSetUpActivity;

import unnamed.MicroApplication;

public class HCSettingAppDelegate extends HCMineBaseMicroAppDelegate {
    @Override
    public Class getActivityClass(MicroApplication application) {
        return HCSetUpActivity.class;
    }

    @Override
    public String getDelegateName() {
        return "HCSettingAppDelegate";
    }
}
