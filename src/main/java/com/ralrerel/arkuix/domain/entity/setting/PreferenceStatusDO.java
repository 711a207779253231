package com.ralrerel.arkuix.domain.entity.setting;

import unnamed.DataItem;

/**
 * Holds a single switch state; switchStatus stays 0 until setSwitchStatus is called.
 */
public class PreferenceStatusDO implements DataItem {
    private int switchStatus;

    public int getSwitchStatus() {
        return switchStatus;
    }

    public void setSwitchStatus(int switchStatus) {
        this.switchStatus = switchStatus;
    }
}
