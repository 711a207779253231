/*
 * Developer fragment that, once its bridges are initialized, creates the developer bridge with the
 * fragment's Context and BridgeManager and sets the developer ability's instance name.
 */
package com.ralrerel.arkuix.presentation.developer;

import com.ralrerel.arkuix.presentation.base.AUXBaseFragment;

/**
 * 开发者Fragment
 */
public class EntryDeveloperAbilityFragment extends AUXBaseFragment {
    public EntryDeveloperAbilityBridge developerBridge;

    @Override
    public void initAfterBridges() {
        developerBridge = new EntryDeveloperAbilityBridge(getContext(), "EntryDeveloperAbilityBridge",
            getBridgeManager());
        super.setInstanceName("com.huaweicloud.m:entry:DeveloperAbility:");
    }
}
