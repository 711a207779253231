/*
 * Takes the most recent device-sensor-info row, parses its stored JSON sensor list into
 * SensorSnapshot objects and returns it, together with the row id, as a SearchResultHolder inside
 * a list.
 */
package com.lormenia.portalapp.riskcontrol.device.item;

import android.content.Context;

import com.lormenia.portalapp.riskcontrol.entity.DeviceSensorInfoEntity;
import com.lormenia.portalapp.riskcontrol.repository.DeviceInfoDatabase;

import java.util.ArrayList;
import java.util.List;

import unnamed.DeviceInfoItem;
import unnamed.SearchResultHolder;
import unnamed.GsonUtils;
import unnamed.SensorSnapshot;
import com.google.gson.reflect.TypeToken;

public class LatestDeviceSensorInfo implements DeviceInfoItem {
    /**
     * Key returned by getItemName.
     */
    private static final String NAME = "latest_device_sensor_info";
    /**
     * Number of rows requested from getRecentSensorInfo.
     */
    private static final int ONE = 1;

    @Override
    public Object fetch(Context context, long currentTime) {
        List<SearchResultHolder> res = new ArrayList<>();
        // Only a row count is used, so currentTime plays no part here.
        List<DeviceSensorInfoEntity> deviceSensorInfoEntities = DeviceInfoDatabase.getDatabase(context).getDeviceSensorInfoDao().getRecentSensorInfo(ONE);
        // A null DAO result yields an empty list, never null.
        if (deviceSensorInfoEntities == null) {
            return res;
        }

        for (DeviceSensorInfoEntity sensorInfoEntity : deviceSensorInfoEntities) {
            res.add(entityToModel(sensorInfoEntity));
        }
        return res;
    }

    /**
     * The empty anonymous TypeToken subclass keeps List<SensorSnapshot> past erasure, so fromJson
     * knows the element type. The cast to List<SensorSnapshot> is unchecked.
     */
    private SearchResultHolder entityToModel(DeviceSensorInfoEntity entity) {
        SearchResultHolder model = new SearchResultHolder();
        // The row id is set as the holder's timestamp.
        model.setTimestamp(entity.getId());
        // the sensor list is stored as JSON text
        List<SensorSnapshot> sensorInfoList = (List<SensorSnapshot>) GsonUtils.fromJson(entity.getSensorInfo(), new TypeToken<List<SensorSnapshot>>() {
        }.getType());
        // Whatever fromJson returns, including null, is stored as the items.
        model.setItems(sensorInfoList);
        return model;
    }

    @Override
    public String getItemName() {
        return NAME;
    }
}
