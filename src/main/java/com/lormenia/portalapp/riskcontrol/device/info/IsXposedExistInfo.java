/*
 * Asks DeviceUtils.isXposedExist whether the Xposed framework is present, stores that boolean
 * under the sample time, and returns it. collect saves before returning. cleanExpiredData passes
 * the cutoff time to the Xposed DAO's deleteBefore.
 */
package com.lormenia.portalapp.riskcontrol.device.info;

import android.content.Context;

import com.lormenia.portalapp.foundation.DeviceUtils;
import com.lormenia.portalapp.riskcontrol.entity.IsXposedExistEntity;
import com.lormenia.portalapp.riskcontrol.repository.DeviceInfoDatabase;

/**
 * Define a class that inherits from ActiveDeviceInfo to collect the xposed status.
 */
public class IsXposedExistInfo extends ActiveDeviceInfo {
    public IsXposedExistInfo(int collectCycle) {
        super(collectCycle);
    }

    @Override
    public String getName() {
        return "is_xposed_exist";
    }

    @Override
    public Object collect(Context context, long now) {
        // The Context goes straight to DeviceUtils, and the result is stored and returned
        // unchanged.
        boolean isXposedExist = DeviceUtils.isXposedExist(context);
        save(context, now, isXposedExist);
        return isXposedExist;
    }

    @Override
    public void cleanExpiredData(Context context, long expiredTime) {
        DeviceInfoDatabase.getDatabase(context).getXposedDao().deleteBefore(expiredTime);
    }

    private void save(Context context, long now, boolean isXposedExist) {
        IsXposedExistEntity info = new IsXposedExistEntity();
        info.setId(now);
        info.setIsXposedExist(isXposedExist);
        DeviceInfoDatabase.getDatabase(context).getXposedDao().insert(info);
    }
}
