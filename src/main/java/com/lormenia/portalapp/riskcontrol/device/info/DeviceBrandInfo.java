/*
 * Reads the device brand from Build.BRAND, stores it under the collection timestamp and returns
 * it. cleanExpiredData deletes rows older than a given timestamp.
 */
package com.lormenia.portalapp.riskcontrol.device.info;

import android.content.Context;
import android.os.Build;

import com.lormenia.portalapp.riskcontrol.entity.DeviceBrandEntity;
import com.lormenia.portalapp.riskcontrol.repository.DeviceInfoDatabase;

/**
 * 获取手机品牌；
 */
public class DeviceBrandInfo extends ActiveDeviceInfo {
    private static final String NAME = "device_brand";

    public DeviceBrandInfo(int collectTimeUnits) {
        super(collectTimeUnits);
    }

    @Override
    public String getName() {
        return NAME;
    }

    private void save(Context context, long timestamp, String brand) {
        DeviceBrandEntity deviceBrandEntity = new DeviceBrandEntity();
        deviceBrandEntity.setId(timestamp);
        deviceBrandEntity.setDeviceBrand(brand);
        DeviceInfoDatabase deviceInfoDatabase = DeviceInfoDatabase.getDatabase(context);
        deviceInfoDatabase.getDeviceBrandDao().insert(deviceBrandEntity);
    }

    @Override
    public Object collect(Context context, long timestamp) {
        // Build.BRAND is fixed for the build, so repeated collections store the same string in new
        // rows.
        String brand = Build.BRAND;
        // Saved before returning, so a failing insert means the caller receives no value.
        save(context, timestamp, brand);
        return brand;
    }

    @Override
    public void cleanExpiredData(Context context, long overdueTimestamp) {
        DeviceInfoDatabase deviceInfoDatabase = DeviceInfoDatabase.getDatabase(context);
        deviceInfoDatabase.getDeviceBrandDao().deleteExpired(overdueTimestamp);
    }
}
