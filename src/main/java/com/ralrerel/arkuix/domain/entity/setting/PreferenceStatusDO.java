/*
 * Carries one integer switch status through a plain getter and setter, with no checks on the value
 * it holds.
 */
package com.ralrerel.arkuix.domain.entity.setting;

import unnamed.DataModel;

public class PreferenceStatusDO implements DataModel {
    private int switchStatus;

    public int getSwitchStatus() {
        return switchStatus;
    }

    public void setSwitchStatus(int switchStatus) {
        this.switchStatus = switchStatus;
    }
}
