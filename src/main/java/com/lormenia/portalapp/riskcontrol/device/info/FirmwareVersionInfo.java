/*
 * Reads the build display string (Build.DISPLAY), stores it under the collection timestamp and
 * returns it. cleanExpiredData deletes rows older than a given timestamp.
 */
package com.lormenia.portalapp.riskcontrol.device.info;

import android.content.Context;
import android.os.Build;

import com.lormenia.portalapp.riskcontrol.entity.FirmwareVersionEntity;
import com.lormenia.portalapp.riskcontrol.repository.DeviceInfoDatabase;

/**
 * 获取版本型号；
 */
public class FirmwareVersionInfo extends ActiveDeviceInfo {
    private static final String NAME = "firmware_version";

    public FirmwareVersionInfo(int collectTimeUnits) {
        super(collectTimeUnits);
    }

    @Override
    public String getName() {
        return NAME;
    }

    private void save(Context context, long timestamp, String version) {
        FirmwareVersionEntity firmwareVersionEntity = new FirmwareVersionEntity();
        firmwareVersionEntity.setId(timestamp);
        firmwareVersionEntity.setFirmwareVersion(version);
        DeviceInfoDatabase deviceInfoDatabase = DeviceInfoDatabase.getDatabase(context);
        deviceInfoDatabase.getFirmwareVersionDao().insert(firmwareVersionEntity);
    }

    @Override
    public Object collect(Context context, long timestamp) {
        // Build.DISPLAY is the build ID string meant for display to the user; it does not change
        // while the process runs.
        String version = Build.DISPLAY;
        // Each collection inserts a new row, even when the value is unchanged.
        save(context, timestamp, version);
        return version;
    }

    @Override
    public void cleanExpiredData(Context context, long overdueTimestamp) {
        DeviceInfoDatabase deviceInfoDatabase = DeviceInfoDatabase.getDatabase(context);
        deviceInfoDatabase.getFirmwareVersionDao().deleteExpired(overdueTimestamp);
    }
}
