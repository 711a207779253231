/*
 * Micro-app delegate that opens MultiAccountManagerActivity and logs lifecycle events under its
 * own delegate name.
 */
package com.ralrerel.hcmine;

import com.ralrerel.hcmine.ui.multiaccount.MultiAccountManagerActivity;

import unnamed.MicroApplication;

public class HCMultipleAccountAppDelegate extends HCMineBaseMicroAppDelegate {
    @Override
    public Class getActivityClass(MicroApplication application) {
        return MultiAccountManagerActivity.class;
    }

    @Override
    public String getDelegateName() {
        return "HCMultipleAccountAppDelegate";
    }
}
