package com.ralrerel.hcmine;

import android.content.Context;

import com.lormenia.portalapp.log.HCLog;

import java.util.Map;

import unnamed.MicroService;

/**
 * Every hook only logs. The service keeps no state, so stopService has nothing to release.
 */
public class HCAccountDataMicroService implements MicroService {
    @Override
    public void startService() {
        HCLog.d("HCAccountDataMicroService", "startService");
    }

    @Override
    public void stopService() {
        // Keep empty.
    }

    @Override
    public void serviceDidCreate(Context context, Map<String, String> params) {
        HCLog.d("HCAccountDataMicroService", "serviceDidCreated");
    }
}
