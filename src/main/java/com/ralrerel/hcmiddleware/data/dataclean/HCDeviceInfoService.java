package com.ralrerel.hcmiddleware.data.dataclean;

import android.content.Context;

import com.ralrerel.hcfoundation.service.MicroService;
import com.lormenia.portalapp.foundation.DeviceUtils;
import com.ralrerel.hcmiddleware.data.dataCenter.DataCenter;
import com.ralrerel.hcmiddleware.data.dataCenter.DataCenterCallback;

/**
 * On start, compares the device ID stored under "storage_imei_key" with the current one and wipes
 * app data through DataCleanManager when they differ.
 */
public class HCDeviceInfoService implements MicroService {
    private Context context;

    @Override
    public void init(Context mContext) {
        context = mContext;
    }

    @Override
    public void start() {
        // init must run before start, otherwise context is still null when getDeviceId is called.
        DataCenter.getInstance().query("storage_imei_key", new DataCenterCallback() {
            @Override
            public void onResult(Object obj) {
                String deviceId = DeviceUtils.getDeviceId(context);
                // First run with nothing stored: record the current ID and leave data untouched.
                if (obj == null) {
                    DataCenter.getInstance().save(deviceId, "storage_imei_key", null);
                } else {
                    // The stored value must be a String; any other type throws ClassCastException
                    // inside the callback.
                    String storeImei = (String) obj;
                    if (!storeImei.equals(deviceId)) {
                        // stored device id differs from the current one
                        clearStoredImei();
                    }
                }

            }
        });
    }

    private void clearStoredImei() {
        DataCleanManager.getInstance().cleanData();
    }

    @Override
    public void stop() {

    }
}
