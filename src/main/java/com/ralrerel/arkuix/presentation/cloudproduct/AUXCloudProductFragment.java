/*
 * Fragment counterpart of AUXCloudProductActivity. After bridges are set up, it creates a product
 * bridge with the same name using the fragment's Context, and sets the same product ability
 * instance name.
 */
package com.ralrerel.arkuix.presentation.cloudproduct;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.arkuix.presentation.base.AUXBaseFragment;

public class AUXCloudProductFragment extends AUXBaseFragment {
    public AUXCloudProductBridge productBridge;

    @Override
    public void initAfterBridges() {
        HCLog.i("AUXCloudProductActivity","AUXCloudProductFragment!");
        productBridge = new AUXCloudProductBridge(getContext(), "EntryProductAbilityBridge", getBridgeManager());
        super.setInstanceName("com.huaweicloud.m:entry:ProductAbility:");
    }
}
