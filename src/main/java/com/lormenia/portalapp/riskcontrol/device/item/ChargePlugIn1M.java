/*
 * Collects charge-plug rows from the 30 days before currentTime and turns each one into a
 * Measurement, with the row id as timestamp in milliseconds and the plug value as count.
 */
package com.lormenia.portalapp.riskcontrol.device.item;

import android.content.Context;

import com.lormenia.portalapp.riskcontrol.entity.ChargePlugEntity;
import com.lormenia.portalapp.riskcontrol.repository.DeviceInfoDatabase;

import java.util.ArrayList;
import java.util.List;

import unnamed.DeviceInfoItem;
import unnamed.Measurement;

public class ChargePlugIn1M implements DeviceInfoItem {
    private static final String NAME = "charge_plug_in_1m";
    /**
     * 30 days in ms (2,592,000,000), needing a long.
     */
    private static final long TIME_LENGTH_OF_1_MONTH = 30 * 24 * 60 * 60 * 1000L;

    @Override
    public Object fetch(Context context, long currentTime) {
        List<Measurement> res = new ArrayList<>();
        // The database is obtained from the Context on every call.
        List<ChargePlugEntity> chargePlugEntities = DeviceInfoDatabase.getDatabase(context).getChargePlugDao().queryRange(currentTime - TIME_LENGTH_OF_1_MONTH, currentTime);
        // A null DAO result gives an empty list; an empty one does too.
        if (chargePlugEntities == null) {
            return res;
        }

        for (ChargePlugEntity chargePlugEntity : chargePlugEntities) {
            res.add(entityToModel(chargePlugEntity));
        }
        return res;
    }

    private Measurement entityToModel(ChargePlugEntity entity) {
        Measurement model = new Measurement();
        model.setTimestampMillis(entity.getId());
        // The plug value is stored in Measurement's count field.
        model.setCount(entity.getChargePlug());
        return model;
    }

    @Override
    public String getItemName() {
        return NAME;
    }
}
