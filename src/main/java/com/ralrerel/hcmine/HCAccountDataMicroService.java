package com.ralrerel.hcmine;

import android.content.Context;

import com.lormenia.portalapp.log.HCLog;

import java.util.Map;

import unnamed.MicroService;

/**
 * Every hook only logs. The service keeps no state, so destroy has nothing to release.
 */
public class HCAccountDataMicroService implements MicroService {
    @Override
    public void start() {
        HCLog.d("HCAccountDataMicroService", "startService");
    }

    @Override
    public void destroy() {
        // Keep empty.
    }

    @Override
    public void initialize(Context context, Map<String, String> params) {
        HCLog.d("HCAccountDataMicroService", "serviceDidCreated");
    }
}
