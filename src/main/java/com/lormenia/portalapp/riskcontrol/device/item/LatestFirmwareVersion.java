/*
 * Reads firmware-version rows from the Room database and returns them as a list of
 * FirmwareVersionModel objects for the device info item keyed by NAME. fetch passes ONE to the
 * firmware DAO's getLatest and maps each returned entity through entityToModel.
 */
package com.lormenia.portalapp.riskcontrol.device.item;

import android.content.Context;

import com.lormenia.portalapp.riskcontrol.entity.FirmwareVersionEntity;
import com.lormenia.portalapp.riskcontrol.repository.DeviceInfoDatabase;

import java.util.ArrayList;
import java.util.List;

import unnamed.DeviceInfoItem;
import unnamed.FirmwareVersionModel;

public class LatestFirmwareVersion implements DeviceInfoItem {

    private static final String NAME = "latest_firmware_version";

    private static final int ONE = 1;

    /**
     * Copies the row's id into the model's timestamp, so the primary key is read as the record's
     * time.
     */
    private FirmwareVersionModel entityToModel(FirmwareVersionEntity entity) {
        FirmwareVersionModel versionModel = new FirmwareVersionModel();
        versionModel.setTimestamp(entity.getId());
        versionModel.setFirmwareVersion(entity.getFirmwareVersion());
        return versionModel;
    }

    @Override
    public Object fetch(Context context, long timestamp) {
        List<FirmwareVersionModel> firmwareVersionList = new ArrayList<>();
        DeviceInfoDatabase deviceInfoDatabase = DeviceInfoDatabase.getDatabase(context);
        List<FirmwareVersionEntity> entityList = deviceInfoDatabase.getFirmwareVersionDao().getLatest(ONE);
        // A null result from the DAO yields an empty list, so callers always receive a list.
        if (entityList == null) {
            return firmwareVersionList;
        }
        for (FirmwareVersionEntity entity : entityList) {
            firmwareVersionList.add(entityToModel(entity));
        }
        return firmwareVersionList;
    }


    @Override
    public String getItemName() {
        return NAME;
    }
}
