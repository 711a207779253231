/*
 * Takes the user-visible Android release string from Build.VERSION.RELEASE, stores it under the
 * sample time, and returns it. The value is a constant within a process, so each cycle writes the
 * same value again. cleanExpiredData forwards the cutoff time to the version DAO's deleteExpired.
 */
package com.lormenia.portalapp.riskcontrol.device.info;

import android.content.Context;
import android.os.Build;

import com.lormenia.portalapp.riskcontrol.entity.SystemVersionEntity;
import com.lormenia.portalapp.riskcontrol.repository.DeviceInfoDatabase;

/**
 * Define a class that inherits from ActiveDeviceInfo to collect the system version.
 */
public class SystemVersionInfo extends ActiveDeviceInfo {
    public SystemVersionInfo(int collectCycle) {
        super(collectCycle);
    }

    @Override
    public String getName() {
        return "system_version";
    }

    @Override
    public Object collect(Context context, long now) {
        // This is the release name as a string, such as "13", not the numeric API level.
        String systemVersion = Build.VERSION.RELEASE;
        save(context, now, systemVersion);
        return systemVersion;
    }

    @Override
    public void cleanExpiredData(Context context, long expiredTime) {
        DeviceInfoDatabase.getDatabase(context).getSystemVersionDao().deleteExpired(expiredTime);
    }

    private void save(Context context, long now, String systemVersion) {
        SystemVersionEntity info = new SystemVersionEntity();
        info.setId(now);
        info.setSystemVersion(systemVersion);
        DeviceInfoDatabase.getDatabase(context).getSystemVersionDao().insert(info);
    }
}
