/*
 * Reads the os.version system property as the kernel version string, stores it under the sample
 * time, and returns it. collect saves before returning. cleanExpiredData forwards the cutoff time
 * to the kernel DAO's deleteOlderThan.
 */
package com.lormenia.portalapp.riskcontrol.device.info;

import android.content.Context;

import com.lormenia.portalapp.riskcontrol.entity.KernelVersionEntity;
import com.lormenia.portalapp.riskcontrol.repository.DeviceInfoDatabase;

/**
 * Define a class that inherits from ActiveDeviceInfo to collect the kernel version.
 */
public class KernelVersionInfo extends ActiveDeviceInfo {
    private static final String OS_VERSION = "os.version";

    public KernelVersionInfo(int collectCycle) {
        super(collectCycle);
    }

    @Override
    public String getName() {
        return "kernel_version";
    }

    @Override
    public Object collect(Context context, long now) {
        // System.getProperty returns null when the property is not set. That null is passed on to
        // save and returned as it is.
        String kernelVersion = System.getProperty(OS_VERSION);
        save(context, now, kernelVersion);
        return kernelVersion;
    }

    @Override
    public void cleanExpiredData(Context context, long expiredTime) {
        DeviceInfoDatabase.getDatabase(context).getKernelVersionDao().deleteOlderThan(expiredTime);
    }

    private void save(Context context, long now, String kernelVersion) {
        KernelVersionEntity info = new KernelVersionEntity();
        info.setId(now);
        info.setKernelVersion(kernelVersion);
        DeviceInfoDatabase.getDatabase(context).getKernelVersionDao().insert(info);
    }
}
