/*
 * Turns the has-camera rows from the 30 days before currentTime into TimedToggle objects, each
 * holding the row id as time and the camera value as its enabled flag.
 */
package com.lormenia.portalapp.riskcontrol.device.item;

import android.content.Context;

import com.lormenia.portalapp.riskcontrol.entity.HasCameraEntity;
import com.lormenia.portalapp.riskcontrol.repository.DeviceInfoDatabase;

import java.util.ArrayList;
import java.util.List;

import unnamed.DeviceInfoItem;
import unnamed.TimedToggle;

public class HasCameraIn1M implements DeviceInfoItem {
    private static final String NAME = "has_camera_in_1m";
    /**
     * 30 days expressed in ms: 2,592,000,000.
     */
    private static final long TIME_LENGTH_OF_1_MONTH = 30 * 24 * 60 * 60 * 1000L;

    @Override
    public Object fetch(Context context, long currentTime) {
        List<TimedToggle> res = new ArrayList<>();
        // One query covers the whole 30-day window ending at currentTime.
        List<HasCameraEntity> hasCameraEntities = DeviceInfoDatabase.getDatabase(context).getHasCameraDao().queryCameraRange(currentTime - TIME_LENGTH_OF_1_MONTH, currentTime);
        // A null DAO result means an empty list is returned.
        if (hasCameraEntities == null) {
            return res;
        }

        for (HasCameraEntity hasCameraEntity : hasCameraEntities) {
            res.add(entityToModel(hasCameraEntity));
        }
        return res;
    }

    private TimedToggle entityToModel(HasCameraEntity entity) {
        TimedToggle model = new TimedToggle();
        model.setTimeMillis(entity.getId());
        // The camera value becomes the toggle's enabled state.
        model.setEnabled(entity.getHasCamera());
        return model;
    }

    @Override
    public String getItemName() {
        return NAME;
    }
}
