/*
 * Wraps InitTotpUseCase: initTotp ignores its intent and runs the use case with a null request and
 * a null callback, so no result reaches the state.
 */
package com.ralrerel.hcauthenticator.presentation.model.viewmodel;

import com.ralrerel.hcmobileframework.ddd.presentation.MVIViewModel;

import unnamed.InitTotpIntent;
import unnamed.InitTotpUseCase;

public class AuthInitTOTPViewModel extends MVIViewModel<InitTotpIntent, Object> {

    public InitTotpUseCase initTotpUseCase;

    public AuthInitTOTPViewModel() {
        super();
        initTotpUseCase = new InitTotpUseCase();
    }

    public void initTotp(InitTotpIntent intent) {
        initTotpUseCase.execute(null, null);
    }
}
