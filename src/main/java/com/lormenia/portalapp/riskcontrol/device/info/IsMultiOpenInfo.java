/*
 * Asks the MultiOpenChecker singleton whether the multi-open flag is set, stores that boolean as a
 * row keyed by the sample time, and returns it. collect calls save before returning.
 * cleanExpiredData hands the cutoff time to the multi-open DAO's deleteBefore.
 */
package com.lormenia.portalapp.riskcontrol.device.info;

import android.content.Context;

import com.lormenia.portalapp.riskcontrol.entity.IsMultiOpenEntity;
import com.lormenia.portalapp.riskcontrol.repository.DeviceInfoDatabase;

import unnamed.MultiOpenChecker;

/**
 * Define a class that inherits from ActiveDeviceInfo to collect the multi-open status.
 */
public class IsMultiOpenInfo extends ActiveDeviceInfo {

    private static final String MULTI_OPEN_MSG = "multi_open_msg";

    public IsMultiOpenInfo(int collectCycle) {
        super(collectCycle);
    }

    @Override
    public String getName() {
        return "is_multi_open";
    }

    @Override
    public Object collect(Context context, long now) {
        // The lookup always uses the fixed MULTI_OPEN_MSG key, so every call checks the same flag
        // on the shared instance.
        boolean isMultiOpen = MultiOpenChecker.getInstance().hasFlag(MULTI_OPEN_MSG);
        save(context, now, isMultiOpen);
        return isMultiOpen;
    }

    @Override
    public void cleanExpiredData(Context context, long expiredTime) {
        DeviceInfoDatabase.getDatabase(context).getMultiOpenDao().deleteBefore(expiredTime);
    }

    private void save(Context context, long now, boolean isMultiOpen) {
        IsMultiOpenEntity info = new IsMultiOpenEntity();
        info.setId(now);
        info.setIsMultiOpen(isMultiOpen);
        DeviceInfoDatabase.getDatabase(context).getMultiOpenDao().insert(info);
    }
}
