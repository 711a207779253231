/*
 * Fetches stored system-model rows from the Room database and returns them as TimestampedName
 * objects under the item name NAME. fetch passes ONE to the system-model DAO's getLatest and maps
 * every entity through entityToModel.
 */
package com.lormenia.portalapp.riskcontrol.device.item;

import android.content.Context;

import com.lormenia.portalapp.riskcontrol.entity.SystemModelEntity;
import com.lormenia.portalapp.riskcontrol.repository.DeviceInfoDatabase;

import java.util.ArrayList;
import java.util.List;

import unnamed.DeviceInfoItem;
import unnamed.TimestampedName;

public class LatestSystemModel implements DeviceInfoItem {

    private static final String NAME = "latest_system_model";

    private static final int ONE = 1;

    /**
     * The row id fills the timestamp and the model string fills the name, so both come straight
     * from the stored row.
     */
    private TimestampedName entityToModel(SystemModelEntity entity) {
        TimestampedName timestampedName = new TimestampedName();
        timestampedName.setTimestamp(entity.getId());
        timestampedName.setName(entity.getSystemModel());
        return timestampedName;
    }

    @Override
    public Object fetch(Context context, long timestamp) {
        List<TimestampedName> systemModelList = new ArrayList<>();
        DeviceInfoDatabase deviceInfoDatabase = DeviceInfoDatabase.getDatabase(context);
        List<SystemModelEntity> entityList = deviceInfoDatabase.getSystemModelDao().getLatest(ONE);
        // An empty list, not null, is returned when the DAO gives null.
        if (entityList == null) {
            return systemModelList;
        }
        for (SystemModelEntity entity : entityList) {
            systemModelList.add(entityToModel(entity));
        }
        return systemModelList;
    }

    @Override
    public String getItemName() {
        return NAME;
    }
}
