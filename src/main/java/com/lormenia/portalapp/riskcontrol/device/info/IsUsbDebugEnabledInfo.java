/*
 * Reads the adb_enabled secure setting to tell whether USB debugging is on, saves the boolean with
 * the sample time as its id, and returns it. Writes go through the DAO's insertEntity, and
 * cleanExpiredData purges through its deleteOlderThan.
 */
package com.lormenia.portalapp.riskcontrol.device.info;

import android.content.ContentResolver;
import android.content.Context;
import android.provider.Settings;

import com.lormenia.portalapp.riskcontrol.entity.IsUsbDebugEnabledEntity;
import com.lormenia.portalapp.riskcontrol.repository.DeviceInfoDatabase;

/**
 * Define a class that inherits from ActiveDeviceInfo to collect the usb debugging enabled state.
 */
public class IsUsbDebugEnabledInfo extends ActiveDeviceInfo {
    public IsUsbDebugEnabledInfo(int collectCycle) {
        super(collectCycle);
    }

    @Override
    public String getName() {
        return "is_usb_debug_enabled";
    }

    @Override
    public Object collect(Context context, long now) {
        ContentResolver contentResolver = context.getContentResolver();
        // getInt returns the default of 0 when the setting is absent, so a missing value counts as
        // disabled. Any positive value, such as 1, counts as enabled.
        boolean isUsbDebugEnabled = (Settings.Secure.getInt(contentResolver, "adb_enabled", 0) > 0);
        save(context, now, isUsbDebugEnabled);
        return isUsbDebugEnabled;
    }

    @Override
    public void cleanExpiredData(Context context, long expiredTime) {
        DeviceInfoDatabase.getDatabase(context).getUsbDebugDao().deleteOlderThan(expiredTime);
    }

    private void save(Context context, long now, boolean isUsbDebugEnabled) {
        IsUsbDebugEnabledEntity info = new IsUsbDebugEnabledEntity();
        info.setId(now);
        info.setIsUsbDebugEnabled(isUsbDebugEnabled);
        DeviceInfoDatabase.getDatabase(context).getUsbDebugDao().insertEntity(info);
    }
}
