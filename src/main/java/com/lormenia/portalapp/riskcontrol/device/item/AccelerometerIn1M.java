/*
 * Reads the accelerometer rows stored during the 30 days before currentTime and returns them as a
 * list of SensorSample objects, one per row, in the order the DAO gives them.
 */
package com.lormenia.portalapp.riskcontrol.device.item;

import android.content.Context;

import com.lormenia.portalapp.riskcontrol.entity.AccelerometerEntity;
import com.lormenia.portalapp.riskcontrol.repository.DeviceInfoDatabase;

import java.util.ArrayList;
import java.util.List;

import unnamed.DeviceInfoItem;
import unnamed.SensorSample;

public class AccelerometerIn1M implements DeviceInfoItem {
    /**
     * Key returned by getItemName to label this item's result.
     */
    private static final String NAME = "accelerometer_in_1m";
    /**
     * The int part 30*24*60*60 = 2,592,000 fits in an int, and multiplying by 1000L then widens to
     * long for 2,592,000,000 ms, which would overflow an int.
     */
    private static final long TIME_LENGTH_OF_1_MONTH = 30 * 24 * 60 * 60 * 1000L;

    @Override
    public Object fetch(Context context, long currentTime) {
        List<SensorSample> res = new ArrayList<>();
        // For currentTime 3,000,000,000 the query window starts at 408,000,000.
        List<AccelerometerEntity> accelerometerEntities = DeviceInfoDatabase.getDatabase(context).getAccelerometerDao().queryInRange(currentTime - TIME_LENGTH_OF_1_MONTH, currentTime);
        // A null DAO result becomes an empty list, so callers never receive null.
        if (accelerometerEntities == null) {
            return res;
        }

        for (AccelerometerEntity accelerometerEntity : accelerometerEntities) {
            res.add(entityToModel(accelerometerEntity));
        }
        return res;
    }

    private SensorSample entityToModel(AccelerometerEntity entity) {
        SensorSample model = new SensorSample();
        // The row id is what goes into the sample's timestamp.
        model.setTimestamp(entity.getId());
        model.setValueX(entity.getAccelerometerX());
        model.setValueY(entity.getAccelerometerY());
        model.setValueZ(entity.getAccelerometerZ());
        return model;
    }

    @Override
    public String getItemName() {
        return NAME;
    }
}
