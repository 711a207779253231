/*
 * Micro-app delegate that opens HCAboutActivity and tags the base class's lifecycle logs with its
 * own name.
 */
package com.ralrerel.hcmine;

import com.ralrerel.hcmine.next.presentation.about.view.HCAboutActivity;

import unnamed.MicroApplication;

public class HCAboutAppDelegate extends HCMineBaseMicroAppDelegate {
    @Override
    public Class getActivityClass(MicroApplication application) {
        return HCAboutActivity.class;
    }

    @Override
    public String getDelegateName() {
        return "HCAboutAppDelegate";
    }
}
