/*
 * Reads the multi-open rows from the 30 days before currentTime and returns each one as a
 * TimedToggle carrying the row id as time and the multi-open value as enabled.
 */
package com.lormenia.portalapp.riskcontrol.device.item;

import android.content.Context;

import com.lormenia.portalapp.riskcontrol.entity.IsMultiOpenEntity;
import com.lormenia.portalapp.riskcontrol.repository.DeviceInfoDatabase;

import java.util.ArrayList;
import java.util.List;

import unnamed.DeviceInfoItem;
import unnamed.TimedToggle;

public class IsMultiOpenIn1M implements DeviceInfoItem {
    private static final String NAME = "is_multi_open_in_1m";
    /**
     * 30 days = 2,592,000,000 ms, computed in long.
     */
    private static final long TIME_LENGTH_OF_1_MONTH = 30 * 24 * 60 * 60 * 1000L;

    @Override
    public Object fetch(Context context, long currentTime) {
        List<TimedToggle> res = new ArrayList<>();
        // The DAO query is findInRange with the same 30-day bounds as the other monthly items.
        List<IsMultiOpenEntity> isMultiOpenEntities = DeviceInfoDatabase.getDatabase(context).getMultiOpenDao().findInRange(currentTime - TIME_LENGTH_OF_1_MONTH, currentTime);
        // A null DAO result gives an empty list.
        if (isMultiOpenEntities == null) {
            return res;
        }

        for (IsMultiOpenEntity isMultiOpenEntity : isMultiOpenEntities) {
            res.add(entityToModel(isMultiOpenEntity));
        }
        return res;
    }

    private TimedToggle entityToModel(IsMultiOpenEntity entity) {
        TimedToggle model = new TimedToggle();
        model.setTimeMillis(entity.getId());
        // The multi-open value is passed straight into enabled.
        model.setEnabled(entity.getIsMultiOpen());
        return model;
    }

    @Override
    public String getItemName() {
        return NAME;
    }
}
