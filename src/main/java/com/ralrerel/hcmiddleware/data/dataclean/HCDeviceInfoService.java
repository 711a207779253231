package com.ralrerel.hcmiddleware.data.dataclean;

import android.content.Context;

import com.lormenia.portalapp.foundation.DeviceUtils;

import java.util.Map;

import unnamed.CompletionCallback2;
import unnamed.DataCenter;
import unnamed.MicroService;

/**
 * On start, compares the device ID stored under "storage_imei_key" with the current one and wipes
 * app data when they differ.
 */
public class HCDeviceInfoService implements MicroService {
    private Context context;

    @Override
    public void initialize(Context mContext, Map<String, String> params) {
        context = mContext;
    }

    @Override
    public void start() {
        // init must run before start, otherwise context is still null when getDeviceId is called.
        DataCenter.getInstance().loadAppDataAsync("storage_imei_key", new CompletionCallback2() {
            @Override
            public void onCompletion(Object storedValue) {
                String deviceId = DeviceUtils.getDeviceId(context);
                // First run with nothing stored: record the current ID and leave data untouched.
                if (storedValue == null) {
                    DataCenter.getInstance().saveAppData(deviceId, "storage_imei_key");
                } else {
                    // The stored value must be a String; any other type throws ClassCastException
                    // inside the callback.
                    String storeImei = (String) storedValue;
                    if (!storeImei.equals(deviceId)) {
                        // stored device id differs from the current one
                        clearStoredImei();
                    }
                }

            }
        });
    }

    private void clearStoredImei() {
        DataCenter.getInstance().clearAppData();
    }

    @Override
    public void destroy() {

    }
}
