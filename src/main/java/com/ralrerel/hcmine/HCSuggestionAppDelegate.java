/*
 * Micro-app delegate that opens HCSuggestionActivity and inherits logging-only lifecycle callbacks
 * from HCMineBaseMicroAppDelegate.
 */
package com.ralrerel.hcmine;

import com.ralrerel.hcmine.ui.activity.suggestion.HCSuggestionActivity;

import unnamed.MicroApplication;

public class HCSuggestionAppDelegate extends HCMineBaseMicroAppDelegate {
    @Override
    public Class getActivityClass(MicroApplication application) {
        return HCSuggestionActivity.class;
    }

    @Override
    public String getDelegateName() {
        return "HCSuggestionAppDelegate";
    }
}
