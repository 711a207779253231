/*
 * Returns the virtual-device rows from the 30 days before currentTime as ElapsedTimer objects,
 * with the row id as time in milliseconds and the virtual-device value as the enabled flag.
 */
package com.lormenia.portalapp.riskcontrol.device.item;

import android.content.Context;

import com.lormenia.portalapp.riskcontrol.entity.IsVirtualDeviceEntity;
import com.lormenia.portalapp.riskcontrol.repository.DeviceInfoDatabase;

import java.util.ArrayList;
import java.util.List;

import unnamed.DeviceInfoItem;
import unnamed.ElapsedTimer;

public class IsVirtualDeviceIn1M implements DeviceInfoItem {
    private static final String NAME = "is_virtual_device_in_1m";
    /**
     * 2,592,000,000 ms, which is past the int range and so is kept as a long.
     */
    private static final long TIME_LENGTH_OF_1_MONTH = 30 * 24 * 60 * 60 * 1000L;

    @Override
    public Object fetch(Context context, long currentTime) {
        List<ElapsedTimer> res = new ArrayList<>();
        // The query is bounded by currentTime minus 30 days and by currentTime.
        List<IsVirtualDeviceEntity> isVirtualDeviceEntities = DeviceInfoDatabase.getDatabase(context).getVirtualDeviceDao().queryRange(currentTime - TIME_LENGTH_OF_1_MONTH, currentTime);
        // A null from the DAO is replaced by an empty list.
        if (isVirtualDeviceEntities == null) {
            return res;
        }

        for (IsVirtualDeviceEntity isVirtualDeviceEntity : isVirtualDeviceEntities) {
            res.add(entityToModel(isVirtualDeviceEntity));
        }
        return res;
    }

    private ElapsedTimer entityToModel(IsVirtualDeviceEntity entity) {
        // This item fills an ElapsedTimer rather than a TimedToggle.
        ElapsedTimer model = new ElapsedTimer();
        model.setTimeMillis(entity.getId());
        model.setEnabled(entity.getIsVirtualDevice());
        return model;
    }

    @Override
    public String getItemName() {
        return NAME;
    }
}
