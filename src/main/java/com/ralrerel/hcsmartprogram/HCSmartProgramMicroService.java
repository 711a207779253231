/*
 * Adapts SmartProgramService to the MicroService lifecycle. initialize passes the Context to
 * SmartProgramService.init and ignores params, start calls SmartProgramService.start, and destroy
 * does nothing.
 */
package com.ralrerel.hcsmartprogram;

import android.content.Context;

import com.ralrerel.hcmiddleware.log.Logger;

import java.util.Map;

import unnamed.MicroService;

public class HCSmartProgramMicroService implements MicroService {

    private static final String TAG = "HCSmartProgramMicroService";

    @Override
    public void start() {
        Logger.debug(TAG, "startService");

        SmartProgramService.start();
    }

    @Override
    public void initialize(Context context, Map<String, String> params) {
        Logger.debug(TAG, "serviceDidCreated");

        SmartProgramService.init(context);
    }

    @Override
    public void destroy() {

    }
}
