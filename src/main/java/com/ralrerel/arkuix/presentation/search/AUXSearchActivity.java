/*
 * Search screen activity that, once plugins are initialized, creates the search bridge named
 * EntrySearchAbilityBridge and sets the Ark UI instance name for the search ability.
 */
package com.ralrerel.arkuix.presentation.search;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.arkuix.presentation.base.AUXBaseStageActivity;

/**
 * 搜索activity
 */
public class AUXSearchActivity extends AUXBaseStageActivity {
    public AUXSearchBridge searchBridge;

    /**
     * 初始化页面
     */
    @Override
    public void initAfterPlugins() {
        HCLog.i("AUXSearchActivity", "initActivity!");
        searchBridge = new AUXSearchBridge(this, "EntrySearchAbilityBridge", getBridgeManager());
        setInstanceName("com.huaweicloud.m:entry:SearchAbility:");
    }
}
