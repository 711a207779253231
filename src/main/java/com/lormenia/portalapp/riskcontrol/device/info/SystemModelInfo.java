/*
 * Takes the device model name from Build.MODEL, stores it as a row keyed by the sample time, and
 * returns it. Build.MODEL is a constant, so every cycle in one process records the same string
 * again. cleanExpiredData forwards the cutoff time to the model DAO's deleteExpired.
 */
package com.lormenia.portalapp.riskcontrol.device.info;

import android.content.Context;
import android.os.Build;

import com.lormenia.portalapp.riskcontrol.entity.SystemModelEntity;
import com.lormenia.portalapp.riskcontrol.repository.DeviceInfoDatabase;

/**
 * Define a class that inherits from ActiveDeviceInfo to collect the system model.
 */
public class SystemModelInfo extends ActiveDeviceInfo {
    public SystemModelInfo(int collectCycle) {
        super(collectCycle);
    }

    @Override
    public String getName() {
        return "system_model";
    }

    @Override
    public Object collect(Context context, long now) {
        // The string is read as it is, with no null check or trimming before it is saved.
        String systemModel = Build.MODEL;
        save(context, now, systemModel);
        return systemModel;
    }

    @Override
    public void cleanExpiredData(Context context, long expiredTime) {
        DeviceInfoDatabase.getDatabase(context).getSystemModelDao().deleteExpired(expiredTime);
    }

    private void save(Context context, long now, String systemModel) {
        SystemModelEntity info = new SystemModelEntity();
        info.setId(now);
        info.setSystemModel(systemModel);
        DeviceInfoDatabase.getDatabase(context).getSystemModelDao().insert(info);
    }
}
