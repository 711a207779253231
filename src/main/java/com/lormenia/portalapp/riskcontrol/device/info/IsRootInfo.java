/*
 * Gets the root state from DeviceUtils.isRoot, which takes no Context, saves it in the root table
 * with the sample time as its id, and returns the boolean. cleanExpiredData sends the cutoff time
 * to the root DAO's deleteExpired.
 */
package com.lormenia.portalapp.riskcontrol.device.info;

import android.content.Context;

import com.lormenia.portalapp.foundation.DeviceUtils;
import com.lormenia.portalapp.riskcontrol.entity.IsRootEntity;
import com.lormenia.portalapp.riskcontrol.repository.DeviceInfoDatabase;

public class IsRootInfo extends ActiveDeviceInfo {

    public IsRootInfo(int collectCycle) {
        super(collectCycle);
    }

    @Override
    public String getName() {
        return "is_root";
    }

    @Override
    public Object collect(Context context, long now) {
        boolean isRoot = DeviceUtils.isRoot();
        save(context, now, isRoot);
        return isRoot;
    }

    @Override
    public void cleanExpiredData(Context context, long expiredTime) {
        DeviceInfoDatabase.getDatabase(context).getRootDao().deleteExpired(expiredTime);
    }

    private void save(Context context, long now, boolean isRoot) {
        IsRootEntity info = new IsRootEntity();
        // The id is the collection time, so stored rows are told apart only by when they were
        // sampled.
        info.setId(now);
        info.setIsRoot(isRoot);
        DeviceInfoDatabase.getDatabase(context).getRootDao().insert(info);
    }
}
