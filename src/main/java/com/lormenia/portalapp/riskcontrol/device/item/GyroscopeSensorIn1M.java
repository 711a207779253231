/*
 * Reads gyroscope rows from the 30 days before currentTime and returns them as SensorSample
 * objects with x, y and z values, using the same sample type as the accelerometer item.
 */
package com.lormenia.portalapp.riskcontrol.device.item;

import android.content.Context;

import com.lormenia.portalapp.riskcontrol.entity.GyroscopeSensorEntity;
import com.lormenia.portalapp.riskcontrol.repository.DeviceInfoDatabase;

import java.util.ArrayList;
import java.util.List;

import unnamed.DeviceInfoItem;
import unnamed.SensorSample;

public class GyroscopeSensorIn1M implements DeviceInfoItem {
    /**
     * Label returned by getItemName.
     */
    private static final String NAME = "gyroscope_in_1m";
    /**
     * 2,592,000,000 ms; 1000L makes the final product long so it does not overflow.
     */
    private static final long TIME_LENGTH_OF_1_MONTH = 30 * 24 * 60 * 60 * 1000L;

    @Override
    public Object fetch(Context context, long currentTime) {
        List<SensorSample> res = new ArrayList<>();
        // The window is [currentTime - 30 days, currentTime], and the DAO query decides whether
        // the bounds are inclusive.
        List<GyroscopeSensorEntity> gyroscopeSensorEntities = DeviceInfoDatabase.getDatabase(context).getGyroscopeDao().queryEntitiesInRange(currentTime - TIME_LENGTH_OF_1_MONTH, currentTime);
        // A null from the DAO is turned into an empty list.
        if (gyroscopeSensorEntities == null) {
            return res;
        }

        for (GyroscopeSensorEntity gyroscopeSensorEntity : gyroscopeSensorEntities) {
            res.add(entityToModel(gyroscopeSensorEntity));
        }
        return res;
    }

    private SensorSample entityToModel(GyroscopeSensorEntity entity) {
        SensorSample model = new SensorSample();
        // The row id fills the timestamp, and the three axis values are copied unchanged.
        model.setTimestamp(entity.getId());
        model.setValueX(entity.getGyroscopeX());
        model.setValueY(entity.getGyroscopeY());
        model.setValueZ(entity.getGyroscopeZ());
        return model;
    }

    @Override
    public String getItemName() {
        return NAME;
    }
}
