/*
 * Turns account-balance screen events into calls on five use cases and publishes their outcomes as
 * ActionResult values on the inherited mutableState. dispatch chooses the handler by the event's
 * runtime type, and any unmatched type is only logged. The balance and pay handlers copy fields
 * from the triggering event into the result they post, so observers receive request context
 * alongside the response. Recharge navigation and visibility updates pass a null callback and
 * never post state.
 */
package com.ralrerel.hcaccountbalance.presentation.model.viewmodel;

import android.content.Context;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcmobileframework.ddd.presentation.MVIViewModel;

import unnamed.AccountEventHandler;
import unnamed.ActionResult;
import unnamed.CodedException;
import unnamed.ContextRequest;
import unnamed.NetworkRequestHandler;
import unnamed.RechargeIntentUseCase;
import unnamed.RechargeNavUseCase;
import unnamed.UiEvent;
import unnamed.UseCase;

public class AccountBalanceViewModel extends MVIViewModel<UiEvent, ActionResult> {
    public NetworkRequestHandler balanceUseCase = new NetworkRequestHandler();

    public RechargeNavUseCase rechargeNavUseCase = new RechargeNavUseCase();

    public ContextRequest payUseCase = new ContextRequest();

    public RechargeIntentUseCase rechargeIntentUseCase = new RechargeIntentUseCase();

    public AccountEventHandler visibilityUseCase = new AccountEventHandler();

    /**
     * Checks each event subtype in turn. Each event reaches exactly one handler or the log line,
     * so a new UiEvent subtype must be added here or it is silently ignored.
     */
    public void dispatch(UiEvent uiEvent) {
        if (uiEvent instanceof UiEvent.TitledEvent) {
            queryBalance((UiEvent.TitledEvent) uiEvent);
        } else if (uiEvent instanceof UiEvent.ContextEvent) {
            openRecharge(((UiEvent.ContextEvent) uiEvent).getContext());
        } else if (uiEvent instanceof UiEvent.ShareEvent) {
            queryPay((UiEvent.ShareEvent) uiEvent);
        } else if (uiEvent instanceof UiEvent.EmptyEvent) {
            queryRechargeIntent();
        } else if (uiEvent instanceof UiEvent.EnabledEvent) {
            updateVisibility(((UiEvent.EnabledEvent) uiEvent).isEnabled());
        } else {
            HCLog.d("AccountBalanceViewModel", "dispatch else");
        }
    }

    /**
     * The count and flag from the event are not sent to the use case. They are carried into both
     * the success and the error result, so the observer gets them back whatever the outcome.
     */
    public final void queryBalance(final UiEvent.TitledEvent event) {
        balanceUseCase.execute(new NetworkRequestHandler.RequestParams(event.getContext(), event.getTitle()),
                new UseCase.UseCaseCallback<NetworkRequestHandler.RequestResult>() {
                    @Override
                    public void onSuccess(NetworkRequestHandler.RequestResult response) {
                        mutableState.postValue(
                                new ActionResult.ItemResult(response.getResult(), event.getCount(), event.isFlag()));
                    }

                    @Override
                    public void onError(Throwable error) {
                        // The error is cast to CodedException to read its numeric code, so this
                        // branch relies on the balance use case failing only with that type.
                        mutableState.postValue(new ActionResult.CountResult(
                                ((CodedException) error).getCode(), event.getCount(), event.isFlag()));
                    }
                });
    }

    /**
     * No parameters are passed. On success the use case's value is wrapped in a BooleanResult; on
     * failure only a warning is logged and no state changes.
     */
    public final void queryRechargeIntent() {
        rechargeIntentUseCase.run(null, new UseCase.UseCaseCallback<RechargeIntentUseCase.RechargeIntentResult>() {
            @Override
            public void onSuccess(RechargeIntentUseCase.RechargeIntentResult response) {
                mutableState.setValue(new ActionResult.BooleanResult(response.getValue()));
            }

            @Override
            public void onError(Throwable error) {
                HCLog.w("AccountBalanceViewModel", "onGetRechargingIntent error");
            }
        });
    }

    /**
     * Navigation is fire-and-forget: with a null callback this method gives no success or error
     * signal back to the view.
     */
    public final void openRecharge(Context context) {
        rechargeNavUseCase.run(new RechargeNavUseCase.RechargeNavParams(context), null);
    }

    public final void queryPay(final UiEvent.ShareEvent event) {
        payUseCase.execute(new ContextRequest.RequestParams(event.getContext(), event.getLabel(), event.getUrl(), event.getText()),
                new UseCase.UseCaseCallback<UseCase.ResponseModel>() {
                    @Override
                    public void onSuccess(UseCase.ResponseModel response) {
                        // The boolean is true only when the event's url is exactly "1"; a null or
                        // any other url gives false. For example, url "1" with text "ok" posts
                        // (true, "ok").
                        mutableState.postValue(new ActionResult.BooleanStringResult("1".equals(event.getUrl()), event.getText()));
                    }

                    @Override
                    public void onError(Throwable error) {
                        // Only the error message reaches the observer, and it may be null if the
                        // throwable has none.
                        mutableState.postValue(new ActionResult.StringResult(error.getMessage()));
                    }
                });
    }

    /**
     * Forwards the flag and expects no reply, so visibility changes leave mutableState untouched.
     */
    public final void updateVisibility(boolean flag) {
        visibilityUseCase.run(new AccountEventHandler.EventParams(flag), null);
    }
}
