/*
 * Turns two text intents into the steps of adding a TOTP account. A Primary value is sent to
 * TotpUrlTask to obtain an auth URL, which becomes the UrlOnlyEvent state. A Secondary value then
 * saves that URL under the given name through SaveTotpByNameUseCase. The save step reads the URL
 * back from the current state, so it relies on the create step having set a state first. Errors
 * from either use case are only logged.
 */
package com.ralrerel.hcauthenticator.presentation.model.viewmodel;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcauthenticator.domain.model.entity.TOTPAuthURLDO;
import com.ralrerel.hcmobileframework.ddd.presentation.MVIViewModel;

import unnamed.SaveTotpByNameUseCase;
import unnamed.TextResult;
import unnamed.TotpAuthEvent;
import unnamed.TotpUrlTask;
import unnamed.UseCase;

public class AuthAddAccountViewModel extends MVIViewModel<TextResult, TotpAuthEvent> {

    public SaveTotpByNameUseCase saveTotpUseCase;

    public TotpUrlTask createTotpUseCase;

    public AuthAddAccountViewModel() {
        super();
        initUseCases();
    }

    /**
     * Routing is by intent subtype; any other TextResult, including null, falls through to a debug
     * log and changes nothing.
     */
    public void dispatchIntent(TextResult intent) {
        if (intent instanceof TextResult.Primary) {
            createTotp((TextResult.Primary) intent);
        } else if (intent instanceof TextResult.Secondary) {
            saveTotpByName((TextResult.Secondary) intent);
        } else {
            HCLog.d(AuthAddAccountViewModel.class.getSimpleName(), "dispatch intent else");
        }
    }

    public final void initUseCases() {
        this.createTotpUseCase = new TotpUrlTask();
        this.saveTotpUseCase = new SaveTotpByNameUseCase();
    }

    public final void createTotp(TextResult.Primary intent) {
        String name = intent.getValue();
        // The request carries only the entered value. On success the response's urlInfo becomes
        // the new state, which saveTotpByName and getCurrentTotp later read.
        createTotpUseCase.execute(new TotpUrlTask.TotpUrlRequest(name), new UseCase.UseCaseCallback<TotpUrlTask.TotpUrlResponse>() {
            @Override
            public void onSuccess(TotpUrlTask.TotpUrlResponse response) {
                HCLog.i(AuthAddAccountViewModel.class.getSimpleName(), "dispatch CreateTOTPIntent onSuccess ");
                mutableState.postValue(new TotpAuthEvent.UrlOnlyEvent(response.urlInfo));
            }

            @Override
            public void onError(Throwable error) {
                HCLog.i(AuthAddAccountViewModel.class.getSimpleName(), "dispatch CreateTOTPIntent onError");
            }
        });
    }

    public final void saveTotpByName(TextResult.Secondary intent) {
        // Without a fetched auth URL (no or an invalid "mfaURL") there is nothing to save.
        if (mutableState.getValue() == null) {
            return;
        }
        String name = intent.getValue();
        // This is read once into a local, so both save callbacks report the same URL object.
        TOTPAuthURLDO urlDO = getCurrentTotp();
        saveTotpUseCase.execute(new SaveTotpByNameUseCase.SaveTotpRequest(name, urlDO), new UseCase.UseCaseCallback<SaveTotpByNameUseCase.SaveTotpResponse>() {
            @Override
            public void onSuccess(SaveTotpByNameUseCase.SaveTotpResponse response) {
                // A successful save posts CancelEvent; otherwise FlaggedEvent carries the use
                // case's message next to the same URL.
                if (response.success) {
                    mutableState.postValue(new TotpAuthEvent.CancelEvent(urlDO));
                } else {
                    mutableState.postValue(new TotpAuthEvent.FlaggedEvent(urlDO, response.message));
                }
            }

            @Override
            public void onError(Throwable error) {
                HCLog.d(AuthAddAccountViewModel.class.getSimpleName(), "dispatch SaveTOTPByNameIntent onError");
            }
        });
    }

    /**
     * Reads the auth URL from the last state set; callers must make sure a state exists, as
     * saveTotpByName does with its null check.
     */
    public final TOTPAuthURLDO getCurrentTotp() {
        return mutableState.getValue().getAuthUrl();
    }
}
