package com.ralrerel.hcqrcode;

import android.content.Context;

import com.lormenia.portalapp.log.HCLog;

import java.util.Map;

import unnamed.AuthorizationAdapter;
import unnamed.DiModuleController;
import unnamed.MicroService;
import unnamed.QRScanService;

/**
 * QR code microservice
 *
 */
public class HCQRCodeMicroService implements MicroService {

    @Override
    public void start() {

    }

    @Override
    public void destroy() {

    }

    @Override
    public void initialize(Context context, Map<String, String> params) {
        HCLog.d("HCQRCodeMicroService", "service created");
        // Registers AuthorizationAdapter as the QRScanService implementation. Lookups through
        // DiModuleController rely on this having run in initialize.
        DiModuleController.getInstance().registerAdapter(QRScanService.class, new AuthorizationAdapter());
    }

}
