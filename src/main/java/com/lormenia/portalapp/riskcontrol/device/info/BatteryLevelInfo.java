/*
 * Polls the current battery charge level from the sticky ACTION_BATTERY_CHANGED broadcast, saves
 * it with the timestamp as row id, and returns it. cleanExpiredData deletes rows older than the
 * given timestamp.
 */
package com.lormenia.portalapp.riskcontrol.device.info;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import com.lormenia.portalapp.riskcontrol.entity.BatteryLevelEntity;
import com.lormenia.portalapp.riskcontrol.repository.DeviceInfoDatabase;

/**
 * 获取当前电池电量；
 */
public class BatteryLevelInfo extends ActiveDeviceInfo {
    private static final String NAME = "battery_level";

    public BatteryLevelInfo(int collectTimeUnits) {
        super(collectTimeUnits);
    }

    @Override
    public String getName() {
        return NAME;
    }

    /**
     * One row is written per collection, even when the level has not changed.
     */
    private void save(Context context, long timestamp, int level) {
        BatteryLevelEntity batteryLevelEntity = new BatteryLevelEntity();
        batteryLevelEntity.setId(timestamp);
        batteryLevelEntity.setBatteryLevel(level);
        DeviceInfoDatabase deviceInfoDatabase = DeviceInfoDatabase.getDatabase(context);
        deviceInfoDatabase.getBatteryLevelDao().insert(batteryLevelEntity);
    }

    @Override
    public Object collect(Context context, long timestamp) {
        // receiver为null时返回粘性广播ACTION_BATTERY_CHANGED最近一次的Intent；
        Intent intent = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        // -1 is stored if the extra is missing. The level is relative to EXTRA_SCALE: 45 out of a
        // scale of 100 is 45 percent.
        int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        save(context, timestamp, level);
        // Autoboxed to Integer to satisfy the Object return type.
        return level;
    }

    @Override
    public void cleanExpiredData(Context context, long overdueTimestamp) {
        DeviceInfoDatabase deviceInfoDatabase = DeviceInfoDatabase.getDatabase(context);
        deviceInfoDatabase.getBatteryLevelDao().deleteExpired(overdueTimestamp);
    }
}
