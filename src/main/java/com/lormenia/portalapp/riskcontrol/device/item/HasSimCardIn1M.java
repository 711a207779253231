/*
 * Converts the SIM-card rows from the 30 days before currentTime into TimedToggle objects, with
 * the row id as time and the SIM value as the enabled flag.
 */
package com.lormenia.portalapp.riskcontrol.device.item;

import android.content.Context;

import com.lormenia.portalapp.riskcontrol.entity.HasSimCardEntity;
import com.lormenia.portalapp.riskcontrol.repository.DeviceInfoDatabase;

import java.util.ArrayList;
import java.util.List;

import unnamed.DeviceInfoItem;
import unnamed.TimedToggle;

public class HasSimCardIn1M implements DeviceInfoItem {
    private static final String NAME = "has_sim_card_in_1m";
    /**
     * 2,592,000,000 ms; the long literal 1000L keeps the product from overflowing an int.
     */
    private static final long TIME_LENGTH_OF_1_MONTH = 30 * 24 * 60 * 60 * 1000L;

    @Override
    public Object fetch(Context context, long currentTime) {
        List<TimedToggle> res = new ArrayList<>();
        // The window ends at currentTime and starts 30 days earlier.
        List<HasSimCardEntity> hasSimCardEntities = DeviceInfoDatabase.getDatabase(context).getHasSimCardDao().queryBetween(currentTime - TIME_LENGTH_OF_1_MONTH, currentTime);
        // A null from the DAO yields an empty list.
        if (hasSimCardEntities == null) {
            return res;
        }

        for (HasSimCardEntity hasSimCardEntity : hasSimCardEntities) {
            res.add(entityToModel(hasSimCardEntity));
        }
        return res;
    }

    private TimedToggle entityToModel(HasSimCardEntity entity) {
        TimedToggle model = new TimedToggle();
        model.setTimeMillis(entity.getId());
        // Only the id and SIM value reach the toggle.
        model.setEnabled(entity.getHasSim());
        return model;
    }

    @Override
    public String getItemName() {
        return NAME;
    }
}
