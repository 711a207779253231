/*
 * Micro-app delegate whose launch target is HCAccountUserInfoActivityHwid. Its lifecycle logging
 * comes from HCMineBaseMicroAppDelegate.
 */
package com.ralrerel.hcmine;

import com.ralrerel.hcmine.ui.activity.accountmanager.HCAccountUserInfoActivityHwid;

import unnamed.MicroApplication;

public class HCAccountManageAppDelegate extends HCMineBaseMicroAppDelegate {
    @Override
    public Class getActivityClass(MicroApplication application) {
        return HCAccountUserInfoActivityHwid.class;
    }

    @Override
    public String getDelegateName() {
        return "HCAccountManageAppDelegate";
    }
}
