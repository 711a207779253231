/*
 * Fetches battery-level rows from the 30 days before currentTime and maps each one to a
 * SessionRecord holding the row id as timestamp and the level as count.
 */
package com.lormenia.portalapp.riskcontrol.device.item;

import android.content.Context;

import com.lormenia.portalapp.riskcontrol.entity.BatteryLevelEntity;
import com.lormenia.portalapp.riskcontrol.repository.DeviceInfoDatabase;

import java.util.ArrayList;
import java.util.List;

import unnamed.SessionRecord;
import unnamed.DeviceInfoItem;

public class BatteryLevelIn1M implements DeviceInfoItem {
    private static final String NAME = "battery_level_in_1m";
    /**
     * 30 days of 86,400,000 ms each, which is 2,592,000,000 ms, kept as a long.
     */
    private static final long TIME_LENGTH_OF_1_MONTH = 30 * 24 * 60 * 60 * 1000L;

    @Override
    public Object fetch(Context context, long currentTime) {
        List<SessionRecord> res = new ArrayList<>();
        // Rows keep the DAO's order, with no sorting or filtering here.
        List<BatteryLevelEntity> batteryLevelEntities = DeviceInfoDatabase.getDatabase(context).getBatteryLevelDao().queryBetween(currentTime - TIME_LENGTH_OF_1_MONTH, currentTime);
        // A null DAO result gives an empty list.
        if (batteryLevelEntities == null) {
            return res;
        }

        for (BatteryLevelEntity batteryLevelEntity : batteryLevelEntities) {
            res.add(entityToModel(batteryLevelEntity));
        }
        return res;
    }

    private SessionRecord entityToModel(BatteryLevelEntity entity) {
        SessionRecord model = new SessionRecord();
        model.setTimestamp(entity.getId());
        // SessionRecord carries the battery level in its count field.
        model.setCount(entity.getBatteryLevel());
        return model;
    }

    @Override
    public String getItemName() {
        return NAME;
    }
}
