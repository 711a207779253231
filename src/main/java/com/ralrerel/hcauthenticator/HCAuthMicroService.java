package com.ralrerel.hcauthenticator;

import android.content.Context;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcauthenticator.presentation.model.viewmodel.AuthInitTOTPViewModel;

import java.util.Map;

import unnamed.InitTotpIntent;
import unnamed.MicroService;

/**
 * micro service for hcauthenticator
 *
 */
public class HCAuthMicroService implements MicroService {
    /**
     * Set only in initialize, so start must run after initialize or initTotp is called on a null
     * viewModel.
     */
    public AuthInitTOTPViewModel viewModel;
    @Override
    public void start() {
        HCLog.i("HCAuthMicroService", "startService");
        viewModel.initTotp(new InitTotpIntent());
    }

    @Override
    public void destroy() {

    }

    @Override
    public void initialize(Context context, Map<String, String> link) {
        HCLog.i("HCAuthMicroService", "serviceDidCreated");
        // Each initialize replaces any earlier view model.
        viewModel = new AuthInitTOTPViewModel();
    }
}
