/*
 * Reports whether a SIM is present, based on TelephonyManager.getSimState, stores the result under
 * the collection timestamp and returns it. cleanExpiredData deletes rows older than a given
 * timestamp.
 */
package com.lormenia.portalapp.riskcontrol.device.info;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.lormenia.portalapp.riskcontrol.entity.HasSimCardEntity;
import com.lormenia.portalapp.riskcontrol.repository.DeviceInfoDatabase;

/**
 * 获取设备是否有SIM卡；
 */
public class HasSimCardInfo extends ActiveDeviceInfo {
    private static final String NAME = "has_sim";

    public HasSimCardInfo(int collectTimeUnits) {
        super(collectTimeUnits);
    }

    @Override
    public String getName() {
        return NAME;
    }

    private void save(Context context, long timestamp, boolean hasSim) {
        HasSimCardEntity hasSimEntity = new HasSimCardEntity();
        hasSimEntity.setId(timestamp);
        hasSimEntity.setHasSim(hasSim);
        DeviceInfoDatabase deviceInfoDatabase = DeviceInfoDatabase.getDatabase(context);
        deviceInfoDatabase.getHasSimCardDao().insert(hasSimEntity);
    }

    @Override
    public Object collect(Context context, long timestamp) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

        if (telephonyManager == null) {
            // When no TelephonyManager is available, false is returned and no row is written, so
            // stored history has no entry for that collection.
            return false;
        }
        int simState = telephonyManager.getSimState();
        // Only ABSENT and UNKNOWN count as no SIM. Locked states such as PIN_REQUIRED, as well as
        // READY, count as present.
        boolean hasSim = (simState != TelephonyManager.SIM_STATE_ABSENT) && (simState != TelephonyManager.SIM_STATE_UNKNOWN);
        save(context, timestamp, hasSim);
        return hasSim;
    }

    @Override
    public void cleanExpiredData(Context context, long overdueTimestamp) {
        DeviceInfoDatabase deviceInfoDatabase = DeviceInfoDatabase.getDatabase(context);
        deviceInfoDatabase.getHasSimCardDao().deleteExpired(overdueTimestamp);
    }

}
