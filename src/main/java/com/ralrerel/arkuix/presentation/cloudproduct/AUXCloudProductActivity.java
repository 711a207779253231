/*
 * Stage activity that creates the cloud product bridge once plugins are initialized, using the
 * name EntryProductAbilityBridge and this activity as Context, then sets the product ability's
 * instance name.
 */
package com.ralrerel.arkuix.presentation.cloudproduct;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.arkuix.presentation.base.AUXBaseStageActivity;

public class AUXCloudProductActivity extends AUXBaseStageActivity {
    public AUXCloudProductBridge productBridge;

    @Override
    public void initAfterPlugins() {
        HCLog.i("AUXCloudProductActivity","initActivity!");
        productBridge = new AUXCloudProductBridge(this, "EntryProductAbilityBridge", getBridgeManager());
        super.setInstanceName("com.huaweicloud.m:entry:ProductAbility:");
    }

}
