/*
 * Entry point of the service: start and destroy only log. initialize registers the smart-program
 * schema handler and binds a DeepLinkAdapter to the DeepLinkHandler type in DiModuleController.
 */
package com.ralrerel.hcgalaxy;

import android.content.Context;

import com.lormenia.portalapp.log.HCLog;

import java.util.Map;

import unnamed.DeepLinkAdapter;
import unnamed.DeepLinkHandler;
import unnamed.DiModuleController;
import unnamed.MicroService;
import unnamed.SmartProgramSchemaRegistrar;

/**
 * 服务入口.
 */
public class GHMicroService implements MicroService {
    private static final String TAG = "GHMicroService";

    /**
     * 服务开始.
     */
    @Override
    public void start() {
        HCLog.i(TAG, "startService");
    }

    /**
     * service will destroy.
     */
    @Override
    public void destroy() {
        HCLog.i(TAG, "serviceWillDestroy");
    }

    /**
     * service did created.
     */
    @Override
    public void initialize(Context context, Map<String, String> initialProps) {
        HCLog.i(TAG, "serviceDidCreated");
        SmartProgramSchemaRegistrar.registerSchemaHandler();
        // Keyed by the DeepLinkHandler class, with a new DeepLinkAdapter created each time
        // initialize runs.
        DiModuleController.getInstance().registerAdapter(DeepLinkHandler.class, new DeepLinkAdapter());
    }
}
