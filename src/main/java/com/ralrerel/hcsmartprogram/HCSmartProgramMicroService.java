package com.ralrerel.hcsmartprogram;

import android.content.Context;

import com.ralrerel.hcfoundation.microservice.MicroService;
import com.ralrerel.hcmiddleware.log.Logger;

/**
 * Starts and initialises SmartProgramService through the MicroService hooks. Stopping does
 * nothing.
 */
public class HCSmartProgramMicroService implements MicroService {

    private static final String TAG = "HCSmartProgramMicroService";

    @Override
    public void startService() {
        Logger.debug(TAG, "startService");

        SmartProgramService.start();
    }

    @Override
    public void serviceDidCreated(Context context) {
        Logger.debug(TAG, "serviceDidCreated");

        SmartProgramService.init(context);
    }

    @Override
    public void stopService() {

    }
}
