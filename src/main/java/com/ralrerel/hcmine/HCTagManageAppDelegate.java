/*
 * Micro-app delegate that always opens InterestLabelManageActivity, whatever MicroApplication is
 * passed in, and reports a fixed string as its delegate name.
 */
package com.ralrerel.hcmine;

import com.ralrerel.hcmine.interestlabel.presentation.view.InterestLabelManageActivity;

import unnamed.MicroApplication;

public class HCTagManageAppDelegate extends HCMineBaseMicroAppDelegate {
    @Override
    public Class getActivityClass(MicroApplication microApplication) {
        return InterestLabelManageActivity.class;
    }

    @Override
    public String getDelegateName() {
        return "HCTagManageAppDelegate";
    }
}
