/*
 * Loads app working-time rows from the 30 days before currentTime and converts each one into an
 * AppWorkingTimeRecord, returning them as a list.
 */
package com.lormenia.portalapp.riskcontrol.device.item;

import android.content.Context;

import com.lormenia.portalapp.riskcontrol.entity.AppWorkingTimeEntity;
import com.lormenia.portalapp.riskcontrol.repository.DeviceInfoDatabase;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppWorkingTimeRecord;
import unnamed.DeviceInfoItem;

public class AppWorkingTimeIn1M implements DeviceInfoItem {
    /**
     * Returned by getItemName to label this item.
     */
    private static final String NAME = "app_working_time_in_1m";
    /**
     * 2,592,000,000 ms; the trailing 1000L makes the last multiply a long one.
     */
    private static final long TIME_LENGTH_OF_1_MONTH = 30 * 24 * 60 * 60 * 1000L;

    @Override
    public Object fetch(Context context, long currentTime) {
        List<AppWorkingTimeRecord> res = new ArrayList<>();
        // The database handle is looked up on every fetch, and the window is currentTime minus 30
        // days up to currentTime.
        List<AppWorkingTimeEntity> appWorkingTimeEntities = DeviceInfoDatabase.getDatabase(context).getAppWorkingTimeDao().queryRange(currentTime - TIME_LENGTH_OF_1_MONTH, currentTime);
        // A null DAO result is returned as an empty list, never as null.
        if (appWorkingTimeEntities == null) {
            return res;
        }

        for (AppWorkingTimeEntity appWorkingTimeEntity : appWorkingTimeEntities) {
            res.add(entityToModel(appWorkingTimeEntity));
        }
        return res;
    }

    private AppWorkingTimeRecord entityToModel(AppWorkingTimeEntity entity) {
        // Only id and flag are copied into the record.
        AppWorkingTimeRecord model = new AppWorkingTimeRecord();
        model.setId(entity.getId());
        model.setFlag(entity.getFlag());
        return model;
    }

    @Override
    public String getItemName() {
        return NAME;
    }
}
