package com.lormenia.portalapp.riskcontrol.device.info;

import android.app.Application;
import android.content.Context;

import unnamed.DeviceInfoProvider;

/**
 * Define an interface that inherits from DeviceInfoProvider to listen to changes in device status.
 */
public interface PassiveDeviceInfo extends DeviceInfoProvider {
    /**
     * This interface declares no collect method; data arrives through the callback that register
     * sets up, and unregister removes it.
     */
    @Override
    void cleanExpiredData(Context context, long expiredTime);

    @Override
    String getName();

    @Override
    DeviceInfoType getType();

    /**
     * Used to initialize data.
     *
     * @param application the application
     * @param context the context
     */
    @Override
    void init(Application application, Context context);

    /**
     * The method used to register callback, and it is return false when fails.
     *
     * @return boolean
     */
    boolean register();

    /**
     * The method used to unregister, which will unregister register() method.
     */
    void unregister();
}
