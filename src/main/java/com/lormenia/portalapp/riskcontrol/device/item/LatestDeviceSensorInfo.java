package com.lormenia.portalapp.riskcontrol.device.item;

import android.content.Context;

import com.lormenia.portalapp.riskcontrol.entity.DeviceSensorInfoEntity;
import com.lormenia.portalapp.riskcontrol.repository.DeviceInfoDatabase;

import java.util.ArrayList;
import java.util.List;

import unnamed.DeviceInfoItem;
import unnamed.DeviceSensorInfoRecord;
import unnamed.JsonUtils;
import unnamed.SensorInfo;
import unnamed.TypeReference2;

/**
 * Supplies the most recent stored sensor list. currentTime is ignored, because no time window
 * applies.
 */
public class LatestDeviceSensorInfo implements DeviceInfoItem {
    private static final String NAME = "latest_device_sensor_info";
    /**
     * This is the count passed to queryLatest, so only the newest row is requested.
     */
    private static final int ONE = 1;

    @Override
    public Object fetch(Context context, long currentTime) {
        List<DeviceSensorInfoRecord> res = new ArrayList<>();
        List<DeviceSensorInfoEntity> deviceSensorInfoEntities = DeviceInfoDatabase.getDatabase(context).getDeviceSensorInfoDao().queryLatest(ONE);
        // A null query result becomes an empty list, never null.
        if (deviceSensorInfoEntities == null) {
            return res;
        }

        for (DeviceSensorInfoEntity sensorInfoEntity : deviceSensorInfoEntities) {
            res.add(entityToModel(sensorInfoEntity));
        }
        return res;
    }

    /**
     * The empty anonymous TypeReference2 subclass keeps List<SensorInfo> past erasure, so fromJson
     * knows the element type. The cast to List<SensorInfo> is unchecked.
     */
    private DeviceSensorInfoRecord entityToModel(DeviceSensorInfoEntity entity) {
        DeviceSensorInfoRecord model = new DeviceSensorInfoRecord();
        // The entity id is used as the record timestamp.
        model.setTimestamp(entity.getId());
        // the sensor list is stored as JSON text
        List<SensorInfo> sensorInfoList = (List<SensorInfo>) JsonUtils.fromJson(entity.getSensorInfo(), new TypeReference2<List<SensorInfo>>() {
        }.getType());
        model.setItems(sensorInfoList);
        return model;
    }

    @Override
    public String getItemName() {
        return NAME;
    }
}
