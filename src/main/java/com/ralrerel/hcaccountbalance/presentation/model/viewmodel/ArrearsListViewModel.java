/*
 * Drives the arrears list screen by mapping AuthResult2 events onto three use cases and posting
 * ArrearsState values on the inherited mutableState. A FailureResult event triggers the list
 * query. A CancelResult event asks for the recharge intent, and a SuccessResult event forwards a
 * visibility flag. List results carry the event's code on both success and failure, and the
 * recharge-intent error and visibility paths produce no state.
 */
package com.ralrerel.hcaccountbalance.presentation.model.viewmodel;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcmobileframework.ddd.presentation.MVIViewModel;

import unnamed.AccountEventHandler;
import unnamed.ArrearsListUseCase;
import unnamed.ArrearsState;
import unnamed.AuthResult2;
import unnamed.RechargeIntentUseCase;
import unnamed.UseCase;

public class ArrearsListViewModel extends MVIViewModel<AuthResult2, ArrearsState> {
    public ArrearsListUseCase arrearsListUseCase = new ArrearsListUseCase();

    public RechargeIntentUseCase rechargeIntentUseCase = new RechargeIntentUseCase();

    public AccountEventHandler visibilityUseCase = new AccountEventHandler();

    /**
     * The event subtype names do not describe what they trigger here; FailureResult, for example,
     * starts a list load. Unmatched subtypes are only logged.
     */
    public void dispatch(AuthResult2 uiEvent) {
        if (uiEvent instanceof AuthResult2.FailureResult) {
            queryArrearsList((AuthResult2.FailureResult) uiEvent);
        } else if (uiEvent instanceof AuthResult2.CancelResult) {
            queryRechargeIntent();
        } else if (uiEvent instanceof AuthResult2.SuccessResult) {
            updateVisibility(((AuthResult2.SuccessResult) uiEvent).isSuccess());
        } else {
            HCLog.d("ArrearsListViewModel", "dispatch else");
        }
    }

    /**
     * The event's context and message become the use case parameters, while its code is kept back
     * and echoed into whichever result is posted.
     */
    public final void queryArrearsList(final AuthResult2.FailureResult event) {
        arrearsListUseCase.execute(new ArrearsListUseCase.ArrearsListParams(event.getContext(), event.getMessage()),
                new UseCase.UseCaseCallback<ArrearsListUseCase.ArrearsListResult>() {
                    @Override
                    public void onSuccess(ArrearsListUseCase.ArrearsListResult response) {
                        mutableState.postValue(new ArrearsState.PayloadItem(response.getItems(), event.getCode()));
                    }

                    @Override
                    public void onError(Throwable error) {
                        // The throwable is ignored; PlainItem carries only the event code, which
                        // the observer can use to tell a failed load apart from a PayloadItem.
                        mutableState.postValue(new ArrearsState.PlainItem(event.getCode()));
                    }
                });
    }

    public final void queryRechargeIntent() {
        rechargeIntentUseCase.run(null, new UseCase.UseCaseCallback<RechargeIntentUseCase.RechargeIntentResult>() {
            @Override
            public void onSuccess(RechargeIntentUseCase.RechargeIntentResult response) {
                // Uses setValue where the list query uses postValue. On failure the error is only
                // logged and the last state stays.
                mutableState.setValue(new ArrearsState.FlaggedItem(response.getValue()));
            }

            @Override
            public void onError(Throwable error) {
                HCLog.w("ArrearsListViewModel", "onGetRechargingIntent error");
            }
        });
    }

    public final void updateVisibility(boolean flag) {
        // The null callback means no outcome comes back and mutableState is never updated by this
        // path.
        visibilityUseCase.run(new AccountEventHandler.EventParams(flag), null);
    }
}
