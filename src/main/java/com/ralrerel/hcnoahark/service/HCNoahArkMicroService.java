/*
 * Micro service whose start triggers a device-data upload: initialize stores the context, start
 * logs and calls initAppSession, and destroy only logs.
 */
package com.ralrerel.hcnoahark.service;

import android.content.Context;

import com.lormenia.portalapp.log.HCLog;

import java.util.Map;

import unnamed.AppConfig;
import unnamed.BehaviorUploader;
import unnamed.MicroService;

/**
 * noahArk微服务
 */
public class HCNoahArkMicroService implements MicroService {
    private static final String TAG = "HCNoahArkMicroService";

    /**
     * Null until initialize runs, so start must come after it.
     */
    public Context context;

    @Override
    public void start() {
        HCLog.i(TAG, "startService");
        initAppSession();
    }

    @Override
    public void destroy() {
        HCLog.d(TAG, "serviceWillDestroy");
    }

    @Override
    public void initialize(Context context, Map<String, String> params) {
        HCLog.i(TAG, "serviceDidCreated");
        this.context = context;
    }

    public final void initAppSession() {
        HCLog.i(TAG, "initAppSession");
        // When the app config check fails, the upload is skipped after an error is logged, and
        // nothing in this class retries it later.
        if (!AppConfig.isConfigured(context)) {
            HCLog.e(TAG, "initAppSession network is not enable !!");
            return;
        }
        // Runs on every start call, so repeated starts upload again.
        BehaviorUploader.uploadDeviceData();
    }
}
