/*
 * Hosts the settings stage: once plugins are ready it creates the settings bridge under a fixed
 * bridge name and then sets the stage instance name.
 */
package com.ralrerel.arkuix.presentation.setting;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.arkuix.presentation.base.AUXBaseStageActivity;

public class AUXSettingActivity extends AUXBaseStageActivity {
    public AUXSettingBridge bridge;

    @Override
    public void initAfterPlugins() {
        HCLog.i("AUXSettingActivity", "initActivity");
        bridge = new AUXSettingBridge(this, "EntrySettingAbilityBridge", getBridgeManager());
        setInstanceName("com.huaweicloud.m:entry:SettingAbility:");
    }
}
