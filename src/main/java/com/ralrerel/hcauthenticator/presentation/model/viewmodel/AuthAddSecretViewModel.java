/*
 * Handles adding an account from a secret. A SingleValueSource secret is turned into a TOTP code
 * preview, and a KeyValueSource pair is created and saved as an account. Each action runs through
 * its own use case, built once in the constructor, and reports back by posting a ResultBase onto
 * the state. Error callbacks only log, so a failed call leaves the previous state in place.
 */
package com.ralrerel.hcauthenticator.presentation.model.viewmodel;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcmobileframework.ddd.presentation.MVIViewModel;

import unnamed.GenerateTotpUseCase;
import unnamed.ResultBase;
import unnamed.SourceType;
import unnamed.TokenRequest;
import unnamed.UseCase;

public class AuthAddSecretViewModel extends MVIViewModel<SourceType, ResultBase> {

    public GenerateTotpUseCase generateTotpUseCase;

    public TokenRequest createAndSaveTotpUseCase;

    public AuthAddSecretViewModel() {
        super();
        initUseCases();
    }

    /**
     * Any other SourceType, or null, is logged and ignored.
     */
    public void dispatchIntent(SourceType intent) {
        if (intent instanceof SourceType.SingleValueSource) {
            generateTotp((SourceType.SingleValueSource) intent);
        } else if (intent instanceof SourceType.KeyValueSource) {
            createAndSaveTotp((SourceType.KeyValueSource) intent);
        } else {
            HCLog.d(AuthAddSecretViewModel.class.getSimpleName(), "dispatch intent else");
        }
    }

    public final void initUseCases() {
        generateTotpUseCase = new GenerateTotpUseCase();
        createAndSaveTotpUseCase = new TokenRequest();
    }

    /**
     * The key is used as the account name and the value as the secret.
     */
    public final void createAndSaveTotp(SourceType.KeyValueSource intent) {
        String name = intent.getKey();
        String secret = intent.getValue();
        createAndSaveTotpUseCase.execute(new TokenRequest.TokenArgs(name, secret), new UseCase.UseCaseCallback<TokenRequest.TokenResult>() {
            @Override
            public void onSuccess(TokenRequest.TokenResult response) {
                HCLog.i(AuthAddSecretViewModel.class.getSimpleName(), "onCreateAndSaveTOTPIntent onSuccess");
                // Success posts EmptyResult; otherwise a BooleanResult passes the response's
                // isRetryable flag to the view.
                if (response.isSuccess()) {
                    mutableState.postValue(new ResultBase.EmptyResult());
                } else {
                    mutableState.postValue(new ResultBase.BooleanResult(response.isRetryable()));
                }
            }

            @Override
            public void onError(Throwable error) {
                HCLog.i(AuthAddSecretViewModel.class.getSimpleName(), "onCreateAndSaveTOTPIntent onError");
            }
        });
    }

    public final void generateTotp(SourceType.SingleValueSource intent) {
        String secret = intent.getValue();
        HCLog.d(AuthAddSecretViewModel.class.getSimpleName(), "onGeneratorTOTPIntent intent call");
        // The second request argument is true here, while AuthenticatorViewModel passes false to
        // the same use case.
        generateTotpUseCase.execute(new GenerateTotpUseCase.GenerateTotpRequest(secret, true), new UseCase.UseCaseCallback<GenerateTotpUseCase.GenerateTotpResponse>() {
            @Override
            public void onSuccess(GenerateTotpUseCase.GenerateTotpResponse response) {
                HCLog.i(AuthAddSecretViewModel.class.getSimpleName(), "dispatch GeneratorTOTPIntent onSuccess : " + response.isSuccess());
                // Both branches carry response.getTotp(); only the result type, MessageResult on
                // success and TextResult otherwise, tells the view which case it got.
                if (response.isSuccess()) {
                    mutableState.postValue(new ResultBase.MessageResult(response.getTotp()));
                } else {
                    mutableState.postValue(new ResultBase.TextResult(response.getTotp()));
                }
            }

            @Override
            public void onError(Throwable error) {
                HCLog.i(AuthAddSecretViewModel.class.getSimpleName(), "dispatch GeneratorTOTPIntent onError.");
            }
        });
    }
}
