/*
 * Polls the battery's maximum level value (EXTRA_SCALE) from the sticky ACTION_BATTERY_CHANGED
 * broadcast, stores it under the collection timestamp and returns it. Together with the level
 * collector it lets a percentage be computed as level * 100 / scale.
 */
package com.lormenia.portalapp.riskcontrol.device.info;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import com.lormenia.portalapp.riskcontrol.entity.BatteryScaleEntity;
import com.lormenia.portalapp.riskcontrol.repository.DeviceInfoDatabase;

/**
 * 获取电池电量最大值；
 */
public class BatteryScaleInfo extends ActiveDeviceInfo {
    private static final String NAME = "battery_scale";

    public BatteryScaleInfo(int collectTimeUnits) {
        super(collectTimeUnits);
    }

    @Override
    public String getName() {
        return NAME;
    }

    /**
     * Writes a new row on every collection; nothing is de-duplicated.
     */
    private void save(Context context, long timestamp, int scale) {
        BatteryScaleEntity batteryScaleEntity = new BatteryScaleEntity();
        batteryScaleEntity.setId(timestamp);
        batteryScaleEntity.setBatteryScale(scale);
        DeviceInfoDatabase deviceInfoDatabase = DeviceInfoDatabase.getDatabase(context);
        deviceInfoDatabase.getBatteryScaleDao().insert(batteryScaleEntity);
    }

    @Override
    public Object collect(Context context, long timestamp) {
        // A null receiver registers nothing and only returns the last sticky battery intent.
        Intent intent = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        // -1 is stored if the broadcast carries no scale; otherwise this is the denominator for
        // the stored level, often 100.
        int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        save(context, timestamp, scale);
        return scale;
    }

    @Override
    public void cleanExpiredData(Context context, long overdueTimestamp) {
        DeviceInfoDatabase deviceInfoDatabase = DeviceInfoDatabase.getDatabase(context);
        deviceInfoDatabase.getBatteryScaleDao().deleteExpired(overdueTimestamp);
    }
}
