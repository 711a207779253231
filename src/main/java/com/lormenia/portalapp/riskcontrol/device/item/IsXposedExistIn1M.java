/*
 * Maps the Xposed-presence rows from the 30 days before currentTime to TimedToggle objects, with
 * the row id as time and the presence value as enabled.
 */
package com.lormenia.portalapp.riskcontrol.device.item;

import android.content.Context;

import com.lormenia.portalapp.riskcontrol.entity.IsXposedExistEntity;
import com.lormenia.portalapp.riskcontrol.repository.DeviceInfoDatabase;

import java.util.ArrayList;
import java.util.List;

import unnamed.DeviceInfoItem;
import unnamed.TimedToggle;

public class IsXposedExistIn1M implements DeviceInfoItem {
    private static final String NAME = "is_xposed_exist_in_1m";
    /**
     * 30 days in milliseconds (2,592,000,000), as a long.
     */
    private static final long TIME_LENGTH_OF_1_MONTH = 30 * 24 * 60 * 60 * 1000L;

    @Override
    public Object fetch(Context context, long currentTime) {
        List<TimedToggle> res = new ArrayList<>();
        // One DAO call covers the whole window that ends at currentTime.
        List<IsXposedExistEntity> isXposedExistEntities = DeviceInfoDatabase.getDatabase(context).getXposedDao().queryBetween(currentTime - TIME_LENGTH_OF_1_MONTH, currentTime);
        // A null DAO result returns an empty list.
        if (isXposedExistEntities == null) {
            return res;
        }

        for (IsXposedExistEntity isXposedExistEntity : isXposedExistEntities) {
            res.add(entityToModel(isXposedExistEntity));
        }
        return res;
    }

    private TimedToggle entityToModel(IsXposedExistEntity entity) {
        TimedToggle model = new TimedToggle();
        model.setTimeMillis(entity.getId());
        // The presence value sets the toggle's enabled state.
        model.setEnabled(entity.getIsXposedExist());
        return model;
    }

    @Override
    public String getItemName() {
        return NAME;
    }
}
