/*
 * Decides whether the device is charging from the EXTRA_STATUS of the sticky
 * ACTION_BATTERY_CHANGED broadcast, stores the boolean under the collection timestamp and returns
 * it. cleanExpiredData deletes rows older than the given timestamp.
 */
package com.lormenia.portalapp.riskcontrol.device.info;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import com.lormenia.portalapp.riskcontrol.entity.IsChargingEntity;
import com.lormenia.portalapp.riskcontrol.repository.DeviceInfoDatabase;

/**
 * 是否正在充电；
 */
public class IsChargingInfo extends ActiveDeviceInfo {
    private static final String NAME = "is_charging";

    public IsChargingInfo(int collectTimeUnits) {
        super(collectTimeUnits);
    }

    @Override
    public String getName() {
        return NAME;
    }

    private void save(Context context, long timestamp, boolean isCharging) {
        IsChargingEntity isChargingEntity = new IsChargingEntity();
        isChargingEntity.setId(timestamp);
        isChargingEntity.setIsCharging(isCharging);
        DeviceInfoDatabase deviceInfoDatabase = DeviceInfoDatabase.getDatabase(context);
        deviceInfoDatabase.getIsChargingDao().insert(isChargingEntity);
    }

    @Override
    public Object collect(Context context, long timestamp) {
        // A null receiver registers nothing; only the last sticky battery intent is read.
        Intent intent = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        // -1 is used when the status extra is missing, and it falls through to false below.
        int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        // FULL counts as charging alongside CHARGING; DISCHARGING, NOT_CHARGING, UNKNOWN and a
        // missing status all give false.
        boolean isCharging = (status == BatteryManager.BATTERY_STATUS_CHARGING) || (status == BatteryManager.BATTERY_STATUS_FULL);
        // One row is written per collection.
        save(context, timestamp, isCharging);
        return isCharging;
    }

    @Override
    public void cleanExpiredData(Context context, long overdueTimestamp) {
        DeviceInfoDatabase deviceInfoDatabase = DeviceInfoDatabase.getDatabase(context);
        deviceInfoDatabase.getIsChargingDao().deleteExpired(overdueTimestamp);
    }

}
