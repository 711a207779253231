/*
 * Asks DeviceUtils.checkIsRunningInEmulator, using the given Context, whether the app runs in an
 * emulator. It records the boolean in the virtual-device table keyed by the sample time and
 * returns it. save runs before collect returns, and cleanExpiredData forwards the cutoff to the
 * DAO's deleteExpired.
 */
package com.lormenia.portalapp.riskcontrol.device.info;

import android.content.Context;

import com.lormenia.portalapp.foundation.DeviceUtils;
import com.lormenia.portalapp.riskcontrol.entity.IsVirtualDeviceEntity;
import com.lormenia.portalapp.riskcontrol.repository.DeviceInfoDatabase;

/**
 * Define a class that inherits from ActiveDeviceInfo to collect the virtual device status.
 */
public class IsVirtualDeviceInfo extends ActiveDeviceInfo {
    public IsVirtualDeviceInfo(int collectCycle) {
        super(collectCycle);
    }

    @Override
    public String getName() {
        return "is_virtual_device";
    }

    @Override
    public Object collect(Context context, long now) {
        boolean isVirtualDevice = DeviceUtils.checkIsRunningInEmulator(context);
        save(context, now, isVirtualDevice);
        return isVirtualDevice;
    }

    @Override
    public void cleanExpiredData(Context context, long expiredTime) {
        DeviceInfoDatabase.getDatabase(context).getVirtualDeviceDao().deleteExpired(expiredTime);
    }

    private void save(Context context, long now, boolean isVirtualDevice) {
        IsVirtualDeviceEntity info = new IsVirtualDeviceEntity();
        // Using now as the id means each stored answer is identified by its collection time.
        info.setId(now);
        info.setIsVirtualDevice(isVirtualDevice);
        DeviceInfoDatabase.getDatabase(context).getVirtualDeviceDao().insert(info);
    }
}
