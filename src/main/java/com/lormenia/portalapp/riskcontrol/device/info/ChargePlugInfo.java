/*
 * Polls the power source from the sticky ACTION_BATTERY_CHANGED broadcast, saves the raw
 * EXTRA_PLUGGED code under the collection timestamp and returns it. cleanExpiredData removes rows
 * older than the given timestamp.
 */
package com.lormenia.portalapp.riskcontrol.device.info;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import com.lormenia.portalapp.riskcontrol.entity.ChargePlugEntity;
import com.lormenia.portalapp.riskcontrol.repository.DeviceInfoDatabase;

/**
 * 获取设备充电类型；
 */
public class ChargePlugInfo extends ActiveDeviceInfo {
    private static final String NAME = "charge_plug";

    public ChargePlugInfo(int collectTimeUnits) {
        super(collectTimeUnits);
    }

    @Override
    public String getName() {
        return NAME;
    }

    private void save(Context context, long timestamp, int chargePlug) {
        ChargePlugEntity entity = new ChargePlugEntity();
        entity.setId(timestamp);
        entity.setChargePlug(chargePlug);

        DeviceInfoDatabase deviceInfoDatabase = DeviceInfoDatabase.getDatabase(context);
        deviceInfoDatabase.getChargePlugDao().insert(entity);
    }

    @Override
    public Object collect(Context context, long timestamp) {
        // A null receiver only reads the last sticky intent, so there is nothing to unregister
        // later.
        Intent intent = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        // 0 means running on battery; other values are the BatteryManager BATTERY_PLUGGED_* codes
        // such as AC, USB or wireless. -1 means the extra was absent.
        int chargePlug = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);
        save(context, timestamp, chargePlug);
        return chargePlug;
    }

    @Override
    public void cleanExpiredData(Context context, long overdueTimestamp) {
        DeviceInfoDatabase deviceInfoDatabase = DeviceInfoDatabase.getDatabase(context);
        deviceInfoDatabase.getChargePlugDao().deleteExpired(overdueTimestamp);
    }
}
