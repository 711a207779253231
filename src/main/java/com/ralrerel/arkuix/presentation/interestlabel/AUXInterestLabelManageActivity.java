/*
 * Hosts the interest-label screen: after plugins are initialized it logs, creates the
 * interest-label bridge under a fixed bridge name with the base class's bridge manager, then sets
 * the instance name.
 */
package com.ralrerel.arkuix.presentation.interestlabel;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.arkuix.presentation.base.AUXBaseStageActivity;

public class AUXInterestLabelManageActivity extends AUXBaseStageActivity {

    public AUXInterestLabelManageBridge bridge;

    @Override
    public void initAfterPlugins() {
        HCLog.i("AUXInterestLabelManageActivity", "initActivity!");
        bridge = new AUXInterestLabelManageBridge(this, "EntryEntryAbilityBridge", getBridgeManager());
        setInstanceName("com.huaweicloud.m:entry:EntryAbility:");
    }
}
