/*
 * Plugs the booth feature into a micro-service lifecycle: initialize captures the application
 * context, and start passes it to the booth manager singleton.
 */
package com.ralrerel.hcmobileframework.boothcenter;

import android.content.Context;

import com.lormenia.portalapp.log.HCLog;

import java.util.Map;

import unnamed.BoothManager;
import unnamed.MicroService;

public class HCBoothMicroService implements MicroService {
    private static final String TAG = "HCBoothMicroService";

    public Context appContext;

    @Override
    public void initialize(Context applicationContext, Map<String, String> configParams) {
        HCLog.i(TAG, "serviceDidCreated");
        // Stores the application-wide context rather than whatever context was passed in, so the
        // service does not keep an activity alive; configParams are ignored.
        this.appContext = applicationContext.getApplicationContext();
    }

    @Override
    public void start() {
        HCLog.i(TAG, "startService");
        // Relies on initialize having run first. Otherwise appContext is still null here.
        BoothManager.getInstance().init(appContext);
    }

    @Override
    public void destroy() {

    }
}
