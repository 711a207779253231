/*
 * Lists every sensor the device reports, reduces each to a name and type in a SensorSnapshot,
 * serialises the list to JSON with GsonUtils and saves it under the collection timestamp. If no
 * SensorManager can be obtained, nothing is saved and an empty list is returned instead of a JSON
 * string. cleanExpiredData removes rows older than the given timestamp.
 */
package com.lormenia.portalapp.riskcontrol.device.info;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import com.lormenia.portalapp.riskcontrol.entity.DeviceSensorInfoEntity;
import com.lormenia.portalapp.riskcontrol.repository.DeviceInfoDatabase;

import java.util.ArrayList;
import java.util.List;

import unnamed.GsonUtils;
import unnamed.Logger5;
import unnamed.SensorSnapshot;

/**
 * 获取设备所支持的传感器列表；
 */
public class DeviceSensorInfo extends ActiveDeviceInfo {
    private static final String TAG = "DeviceSensorInfo";

    private static final String NAME = "device_sensor_info";

    public DeviceSensorInfo(int collectTimeUnits) {
        super(collectTimeUnits);
    }

    @Override
    public String getName() {
        return NAME;
    }

    private void save(Context context, long timestamp, String sensorInfo) {
        DeviceSensorInfoEntity deviceSensorInfoEntity = new DeviceSensorInfoEntity();
        deviceSensorInfoEntity.setId(timestamp);
        deviceSensorInfoEntity.setSensorInfo(sensorInfo);
        DeviceInfoDatabase deviceInfoDatabase = DeviceInfoDatabase.getDatabase(context);
        deviceInfoDatabase.getDeviceSensorInfoDao().insert(deviceSensorInfoEntity);
    }

    @Override
    public Object collect(Context context, long timestamp) {
        // Created up front so the early return below has something to hand back.
        List<SensorSnapshot> sensorSnapshotList = new ArrayList<>();
        SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        if (sensorManager == null) {
            Logger5.w(TAG, "failed to get SensorManager.");
            // This path returns the list object itself, not JSON, and writes no row, so callers
            // can receive either type.
            return sensorSnapshotList;
        }

        // TYPE_ALL returns sensors of every type, not only the default one for each type.
        List<Sensor> sensorList = sensorManager.getSensorList(Sensor.TYPE_ALL);
        for(Sensor sensor : sensorList) {
            SensorSnapshot sensorSnapshot = new SensorSnapshot();
            sensorSnapshot.setName(sensor.getName());
            // The numeric Sensor.TYPE_* constant is stored, not a readable type name.
            sensorSnapshot.setType(sensor.getType());
            sensorSnapshotList.add(sensorSnapshot);
        }
        String json = GsonUtils.toJson(sensorSnapshotList);
        save(context, timestamp, json);
        // The same JSON string that was stored is returned.
        return json;
    }

    @Override
    public void cleanExpiredData(Context context, long overdueTimestamp) {
        DeviceInfoDatabase deviceInfoDatabase = DeviceInfoDatabase.getDatabase(context);
        deviceInfoDatabase.getDeviceSensorInfoDao().deleteExpired(overdueTimestamp);
    }
}
