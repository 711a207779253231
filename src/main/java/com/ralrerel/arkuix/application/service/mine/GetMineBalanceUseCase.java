/*
 * Fetches the user's balance list through the located MineApi and hands it to the use-case
 * callback wrapped in a BalanceResponse. execute starts the getBalance call with the request's
 * context and query type. The success path runs onBalanceLoaded then deliverBalance, and the
 * failure path runs onBalanceError then deliverError. Both delivery methods skip a null callback,
 * so the call can be started without a listener.
 */
package com.ralrerel.arkuix.application.service.mine;

import android.content.Context;

import com.lormenia.portalapp.log.HCLog;

import java.util.List;

import unnamed.ApiCallback;
import unnamed.BalanceItem;
import unnamed.DataModel;
import unnamed.MineApi;
import unnamed.ServiceLocator;
import unnamed.UseCase;

public class GetMineBalanceUseCase extends UseCase<GetMineBalanceUseCase.RequestValues, GetMineBalanceUseCase.BalanceResponse> {

    private void onBalanceError(UseCase.UseCaseCallback<BalanceResponse> callback, ApiCallback.ApiError error) {
        deliverError(error, callback);
    }


    /**
     * The API error is not forwarded; the callback gets a new Exception with a fixed message, so
     * callers cannot tell failure causes apart.
     */
    private void deliverError(ApiCallback.ApiError error, UseCase.UseCaseCallback<BalanceResponse> callback) {
        if (callback != null) {
            callback.onError(new Exception("get balance failed"));
        }
    }
    /**
     * The list is wrapped as received, so a null or empty list from the API still reaches
     * onSuccess.
     */
    private void deliverBalance(List<BalanceItem> businessBalancePrivatePayResp, UseCase.UseCaseCallback<BalanceResponse> callback) {

        if (callback != null) {
            callback.onSuccess(new GetMineBalanceUseCase.BalanceResponse(businessBalancePrivatePayResp));
        }
    }

    /**
     * Gets balance.
     */
    @Override
    public void execute(final GetMineBalanceUseCase.RequestValues request,
                            final UseCase.UseCaseCallback<GetMineBalanceUseCase.BalanceResponse> callback) {
        HCLog.i("GetMineBalanceUseCase", "start balance exec");
        // A MineApi must be registered before execute runs, because the located service is used
        // directly.
        ServiceLocator.getService(MineApi.class)
                .getBalance(request.getContext(),request.queryType)
                .success((data) -> this.onBalanceLoaded( callback, data))
                .failure((error) -> this.onBalanceError( callback, error));
    }

    /**
     * The raw List from the API is handed on as List<BalanceItem>; its elements are not checked
     * here.
     */
    private void onBalanceLoaded(UseCase.UseCaseCallback<GetMineBalanceUseCase.BalanceResponse> callback,List businessBalancePrivatePayResp) {
        deliverBalance(businessBalancePrivatePayResp, callback);
    }

    /**
     * The balance request.
     */
    public static class RequestValues implements UseCase.Request, DataModel {
        private String queryType;

        private Context context;

        public RequestValues(Context context) {
            this.context = context;
        }

        public Context getContext() {
            return context;
        }

        public void setContext(Context context) {
            this.context = context;
        }
    }

    /**
     * The type Balance response.
     */
    public static class BalanceResponse implements UseCase.Response {
        /**
         * balances
         */
        public List<BalanceItem> balances;

        /**
         * Instantiates a new Balance response.
         *
         * @param balances the balances
         */
        public BalanceResponse(List<BalanceItem> balances) {
            // Stores the list reference as given, with no copy and no null check.
            this.balances = balances;
        }

        /**
         * Gets balances.
         *
         * @return the balances
         */
        public List<BalanceItem> getBalances() {
            return balances;
        }
    }
}
