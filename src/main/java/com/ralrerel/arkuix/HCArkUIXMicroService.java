/*
 * Micro service that, on creation, registers a factory for ArkUIService in the shared
 * ServiceRegistry. Its start and will-destroy hooks only log.
 */
package com.ralrerel.arkuix;

import android.content.Context;

import com.lormenia.portalapp.log.HCLog;

import java.util.Map;

import unnamed.ArkUIService;
import unnamed.ArkUIServiceFactory;
import unnamed.MicroService;
import unnamed.ServiceRegistry;

public class HCArkUIXMicroService implements MicroService {
    @Override
    public void onStart() {
        HCLog.i("HCArkUIXMicroService", "startService");
    }

    @Override
    public void onWillDestroy() {
        HCLog.i("HCArkUIXMicroService", "serviceWillDestroy");
    }

    @Override
    public void onCreated(Context context, Map<String, String> serviceParams) {
        HCLog.i("HCArkUIXMicroService", "serviceDidCreated");
        // Registration happens in the creation hook, not in onStart, and runs once for each
        // onCreated call.
        ServiceRegistry.getInstance().register(ArkUIService.class, new ArkUIServiceFactory());
    }
}
