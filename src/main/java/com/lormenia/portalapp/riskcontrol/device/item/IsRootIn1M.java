/*
 * Returns the root-check rows from the 30 days before currentTime as TimestampedFlag objects, with
 * the row id as timestamp and the root value as enabled.
 */
package com.lormenia.portalapp.riskcontrol.device.item;

import android.content.Context;

import com.lormenia.portalapp.riskcontrol.entity.IsRootEntity;
import com.lormenia.portalapp.riskcontrol.repository.DeviceInfoDatabase;

import java.util.ArrayList;
import java.util.List;

import unnamed.DeviceInfoItem;
import unnamed.TimestampedFlag;

public class IsRootIn1M implements DeviceInfoItem {
    private static final String NAME = "is_root_in_1m";
    /**
     * 2,592,000,000 ms; the long literal prevents int overflow.
     */
    private static final long TIME_LENGTH_OF_1_MONTH = 30 * 24 * 60 * 60 * 1000L;

    @Override
    public Object fetch(Context context, long currentTime) {
        List<TimestampedFlag> res = new ArrayList<>();
        // The window covers the 30 days that end at currentTime.
        List<IsRootEntity> isRootEntities = DeviceInfoDatabase.getDatabase(context).getRootDao().queryBetween(currentTime - TIME_LENGTH_OF_1_MONTH, currentTime);
        // A null DAO result becomes an empty list.
        if (isRootEntities == null) {
            return res;
        }

        for (IsRootEntity isRootEntity : isRootEntities) {
            res.add(entityToModel(isRootEntity));
        }
        return res;
    }

    private TimestampedFlag entityToModel(IsRootEntity entity) {
        // This item fills a TimestampedFlag, whose timestamp setter is setTimestampMillis.
        TimestampedFlag model = new TimestampedFlag();
        model.setTimestampMillis(entity.getId());
        model.setEnabled(entity.getIsRoot());
        return model;
    }

    @Override
    public String getItemName() {
        return NAME;
    }
}
