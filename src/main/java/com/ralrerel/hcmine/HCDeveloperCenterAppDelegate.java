/*
 * Micro-app delegate that opens HCDeveloperCenterActivity. All lifecycle behaviour is inherited
 * from HCMineBaseMicroAppDelegate, including the logging.
 */
package com.ralrerel.hcmine;

import com.ralrerel.hcmine.next.presentation.about.view.HCDeveloperCenterActivity;

import unnamed.MicroApplication;

public class HCDeveloperCenterAppDelegate extends HCMineBaseMicroAppDelegate {
    @Override
    public Class getActivityClass(MicroApplication application) {
        return HCDeveloperCenterActivity.class;
    }

    @Override
    public String getDelegateName() {
        return "HCDeveloperCenterAppDelegate";
    }
}
