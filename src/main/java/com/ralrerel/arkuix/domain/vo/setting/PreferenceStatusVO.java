/*
 * Holds one integer switch status, read from and written to JSON under the key switch_status,
 * through a plain getter and setter.
 */
package com.ralrerel.arkuix.domain.vo.setting;

import com.google.gson.annotations.SerializedName;

import unnamed.DataModel;

public class PreferenceStatusVO implements DataModel {
    @SerializedName("switch_status")
    private int switchStatus;

    /**
     * Get switch status
     *
     * @return Switch status
     */
    public int getSwitchStatus() {
        return switchStatus;
    }

    public void setSwitchStatus(int switchStatus) {
        this.switchStatus = switchStatus;
    }
}
