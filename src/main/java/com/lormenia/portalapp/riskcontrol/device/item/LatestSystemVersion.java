/*
 * Fetches stored system-version rows from the Room database and returns them as SystemVersionModel
 * objects under the item name NAME. Unlike the other item readers, fetch calls the DAO's getRecent
 * rather than getLatest, passing ONE, and converts each entity with entityToModel.
 */
package com.lormenia.portalapp.riskcontrol.device.item;

import android.content.Context;

import com.lormenia.portalapp.riskcontrol.entity.SystemVersionEntity;
import com.lormenia.portalapp.riskcontrol.repository.DeviceInfoDatabase;

import java.util.ArrayList;
import java.util.List;

import unnamed.DeviceInfoItem;
import unnamed.SystemVersionModel;

public class LatestSystemVersion implements DeviceInfoItem {

    private static final String NAME = "latest_system_version";

    private static final int ONE = 1;

    /**
     * Carries the row id over as the timestamp and the version string over unchanged.
     */
    private SystemVersionModel entityToModel(SystemVersionEntity entity) {
        SystemVersionModel systemVersionModel = new SystemVersionModel();
        systemVersionModel.setTimestamp(entity.getId());
        systemVersionModel.setSystemVersion(entity.getSystemVersion());
        return systemVersionModel;
    }

    @Override
    public Object fetch(Context context, long timestamp) {
        List<SystemVersionModel> systemVersionList = new ArrayList<>();
        DeviceInfoDatabase deviceInfoDatabase = DeviceInfoDatabase.getDatabase(context);
        List<SystemVersionEntity> entityList = deviceInfoDatabase.getSystemVersionDao().getRecent(ONE);
        // On a null DAO result the empty list is returned, so the caller never sees null.
        if (entityList == null) {
            return systemVersionList;
        }
        for (SystemVersionEntity entity : entityList) {
            systemVersionList.add(entityToModel(entity));
        }
        return systemVersionList;
    }

    @Override
    public String getItemName() {
        return NAME;
    }
}
