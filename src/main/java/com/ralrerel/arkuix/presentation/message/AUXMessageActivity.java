/*
 * Hosts the message screen: after plugins are initialized it logs, creates the message bridge
 * under a fixed bridge name, then sets the instance name.
 */
package com.ralrerel.arkuix.presentation.message;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.arkuix.presentation.base.AUXBaseStageActivity;

public class AUXMessageActivity extends AUXBaseStageActivity {

    public AUXMessageBridge bridge;

    @Override
    public void initAfterPlugins() {
        HCLog.i("AUXMessageActivity", "initActivity");
        bridge = new AUXMessageBridge(this, "EntryMessageAbilityBridge", getBridgeManager());
        setInstanceName("com.huaweicloud.m:entry:MessageAbility:");
    }
}
