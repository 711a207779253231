/*
 * Returns the charging-state rows from the 30 days before currentTime as TimedToggle objects,
 * where the row id is the time and the charging value is the enabled flag.
 */
package com.lormenia.portalapp.riskcontrol.device.item;

import android.content.Context;

import com.lormenia.portalapp.riskcontrol.entity.IsChargingEntity;
import com.lormenia.portalapp.riskcontrol.repository.DeviceInfoDatabase;

import java.util.ArrayList;
import java.util.List;

import unnamed.TimedToggle;
import unnamed.DeviceInfoItem;

public class IsChargingIn1M implements DeviceInfoItem {
    private static final String NAME = "is_charging_in_1m";
    /**
     * Thirty days in milliseconds, 2,592,000,000, held as a long.
     */
    private static final long TIME_LENGTH_OF_1_MONTH = 30 * 24 * 60 * 60 * 1000L;

    @Override
    public Object fetch(Context context, long currentTime) {
        List<TimedToggle> res = new ArrayList<>();
        // Rows come back in DAO order and are mapped one to one.
        List<IsChargingEntity> isChargingEntities = DeviceInfoDatabase.getDatabase(context).getIsChargingDao().queryBetween(currentTime - TIME_LENGTH_OF_1_MONTH, currentTime);
        // A null DAO result gives an empty list, never null.
        if (isChargingEntities == null) {
            return res;
        }

        for (IsChargingEntity isChargingEntity : isChargingEntities) {
            res.add(entityToModel(isChargingEntity));
        }
        return res;
    }

    private TimedToggle entityToModel(IsChargingEntity entity) {
        TimedToggle model = new TimedToggle();
        model.setTimeMillis(entity.getId());
        // The charging value is stored as the toggle's enabled state.
        model.setEnabled(entity.getIsCharging());
        return model;
    }

    @Override
    public String getItemName() {
        return NAME;
    }
}
