/*
 * Fetches the newest device-brand row through a count-limited DAO call and returns it as a list of
 * DeviceBrandRecord objects, each holding the row's id and brand.
 */
package com.lormenia.portalapp.riskcontrol.device.item;

import android.content.Context;

import com.lormenia.portalapp.riskcontrol.entity.DeviceBrandEntity;
import com.lormenia.portalapp.riskcontrol.repository.DeviceInfoDatabase;

import java.util.ArrayList;
import java.util.List;

import unnamed.DeviceBrandRecord;
import unnamed.DeviceInfoItem;

public class LatestDeviceBrand implements DeviceInfoItem {
    /**
     * Label returned by getItemName.
     */
    private static final String NAME = "latest_device_brand";
    /**
     * Row count passed to getLatest; no time window is used, so currentTime is ignored.
     */
    private static final int ONE = 1;

    @Override
    public Object fetch(Context context, long currentTime) {
        List<DeviceBrandRecord> res = new ArrayList<>();
        // The DAO is asked for one row, but the result stays a list so it matches the list shape
        // of the other items.
        List<DeviceBrandEntity> deviceBrandEntities = DeviceInfoDatabase.getDatabase(context).getDeviceBrandDao().getLatest(ONE);
        // A null DAO result gives an empty list.
        if (deviceBrandEntities == null) {
            return res;
        }

        for (DeviceBrandEntity deviceBrandEntity : deviceBrandEntities) {
            res.add(entityToModel(deviceBrandEntity));
        }
        return res;
    }

    private DeviceBrandRecord entityToModel(DeviceBrandEntity entity) {
        DeviceBrandRecord model = new DeviceBrandRecord();
        // The id and brand are copied as they are.
        model.setId(entity.getId());
        model.setDeviceBrand(entity.getDeviceBrand());
        return model;
    }

    @Override
    public String getItemName() {
        return NAME;
    }
}
