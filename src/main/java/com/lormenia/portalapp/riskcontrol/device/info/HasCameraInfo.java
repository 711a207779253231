/*
 * Checks whether the device declares a camera feature, stores the result under the collection
 * timestamp and returns it as a Boolean. cleanExpiredData removes rows older than a given
 * timestamp.
 */
package com.lormenia.portalapp.riskcontrol.device.info;

import android.content.Context;
import android.content.pm.PackageManager;

import com.lormenia.portalapp.riskcontrol.entity.HasCameraEntity;
import com.lormenia.portalapp.riskcontrol.repository.DeviceInfoDatabase;

/**
 * 获取设备是否有摄像头；
 */
public class HasCameraInfo extends ActiveDeviceInfo {
    private static final String NAME = "has_camera";

    public HasCameraInfo(int collectTimeUnits) {
        super(collectTimeUnits);
    }

    @Override
    public String getName() {
        return NAME;
    }

    private void save(Context context, long timestamp, boolean hasCamera) {
        HasCameraEntity hasCameraEntity = new HasCameraEntity();
        hasCameraEntity.setId(timestamp);
        hasCameraEntity.setHasCamera(hasCamera);
        DeviceInfoDatabase deviceInfoDatabase = DeviceInfoDatabase.getDatabase(context);
        deviceInfoDatabase.getHasCameraDao().insert(hasCameraEntity);
    }

    @Override
    public Object collect(Context context, long timestamp) {
        // FEATURE_CAMERA refers to a camera facing away from the screen, so a device with only a
        // front camera reports false here.
        boolean hasCamera = context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA);
        // Saved on every collection, even though the feature does not change at runtime.
        save(context, timestamp, hasCamera);
        return hasCamera;
    }

    @Override
    public void cleanExpiredData(Context context, long overdueTimestamp) {
        DeviceInfoDatabase deviceInfoDatabase = DeviceInfoDatabase.getDatabase(context);
        deviceInfoDatabase.getHasCameraDao().deleteExpired(overdueTimestamp);
    }

}
