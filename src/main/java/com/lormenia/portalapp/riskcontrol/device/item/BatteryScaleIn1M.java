/*
 * Returns the battery-scale rows from the 30 days before currentTime, each copied into a
 * BatteryScaleRecord with its id and scale value.
 */
package com.lormenia.portalapp.riskcontrol.device.item;

import android.content.Context;

import com.lormenia.portalapp.riskcontrol.entity.BatteryScaleEntity;
import com.lormenia.portalapp.riskcontrol.repository.DeviceInfoDatabase;

import java.util.ArrayList;
import java.util.List;

import unnamed.BatteryScaleRecord;
import unnamed.DeviceInfoItem;

public class BatteryScaleIn1M implements DeviceInfoItem {
    private static final String NAME = "battery_scale_in_1m";
    /**
     * 2,592,000,000 ms; the int product 2,592,000 is widened by 1000L before it could overflow.
     */
    private static final long TIME_LENGTH_OF_1_MONTH = 30 * 24 * 60 * 60 * 1000L;

    @Override
    public Object fetch(Context context, long currentTime) {
        List<BatteryScaleRecord> res = new ArrayList<>();
        // The lower bound is currentTime minus 30 days, so a currentTime of 2,592,000,000 queries
        // from 0.
        List<BatteryScaleEntity> batteryScaleEntities = DeviceInfoDatabase.getDatabase(context).getBatteryScaleDao().queryBetween(currentTime - TIME_LENGTH_OF_1_MONTH, currentTime);
        // A null list from the DAO yields an empty result instead of null.
        if (batteryScaleEntities == null) {
            return res;
        }

        for (BatteryScaleEntity batteryScaleEntity : batteryScaleEntities) {
            res.add(entityToModel(batteryScaleEntity));
        }
        return res;
    }

    private BatteryScaleRecord entityToModel(BatteryScaleEntity entity) {
        // Each entity gives exactly one record, so the output size equals the row count.
        BatteryScaleRecord model = new BatteryScaleRecord();
        model.setId(entity.getId());
        model.setBatteryScale(entity.getBatteryScale());
        return model;
    }

    @Override
    public String getItemName() {
        return NAME;
    }
}
