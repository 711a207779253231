/*
 * Loads booth data for a given booth id and sign through the located MineApi and returns it as a
 * BoothResponse. execute logs the start and calls getBoothData with the request's context, id and
 * sign. Success flows through onBoothLoaded to deliverBooth, and failure through onBoothError to
 * deliverError. Each delivery step logs its outcome before notifying the callback, and a null
 * callback is skipped on both paths.
 */
package com.ralrerel.arkuix.application.service.mine;

import android.content.Context;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcmobileframework.boothcenter.model.HCBoothModel;

import unnamed.ApiCallback;
import unnamed.DataModel;
import unnamed.MineApi;
import unnamed.ServiceLocator;
import unnamed.UseCase;

public class GetMineBoothDataUseCase extends UseCase<GetMineBoothDataUseCase.RequestValues, GetMineBoothDataUseCase.BoothResponse> {

    private void onBoothError(UseCase.UseCaseCallback<BoothResponse> callback, ApiCallback.ApiError error) {
        deliverError(error, callback);
    }

    /**
     * Wraps the model unchanged, so a null model from the API still reaches onSuccess as a
     * BoothResponse whose boothModel is null.
     */
    private void deliverBooth(HCBoothModel businessBalancePrivatePayResp, UseCase.UseCaseCallback<BoothResponse> callback) {
        HCLog.i("GetMineBoothDataUseCase","on success");
        if (callback != null) {
            callback.onSuccess(new BoothResponse(businessBalancePrivatePayResp));
        }
    }

    /**
     * Replaces the API error with a generic Exception; the original error is neither logged nor
     * passed on.
     */
    private void deliverError(ApiCallback.ApiError error, UseCaseCallback<BoothResponse> callback) {
        HCLog.i("GetMineBoothDataUseCase","on failed");

        if (callback != null) {
            callback.onError(new Exception("get mine booth failed"));
        }
    }
    /**
     * Loads the mine booth data.
     */
    @Override
    public void execute(final GetMineBoothDataUseCase.RequestValues request,final UseCase.UseCaseCallback<GetMineBoothDataUseCase.BoothResponse> callback) {
        HCLog.i("GetMineBoothDataUseCase","start mine exec");
        // The private boothId and boothSign fields are read directly. A MineApi must already be
        // registered, because the located service is used without a check.
        ServiceLocator.getService(MineApi.class)
                .getBoothData(request.getContext(),request.boothId,request.boothSign)
                .success((data) -> this.onBoothLoaded( callback, data))
                .failure((error) -> this.onBoothError( callback, error));
    }

    private void onBoothLoaded(UseCase.UseCaseCallback<GetMineBoothDataUseCase.BoothResponse> callback, HCBoothModel businessBalancePrivatePayResp) {
        deliverBooth(businessBalancePrivatePayResp, callback);
    }

    /**
     * The booth data request.
     */
    public static class RequestValues implements UseCase.Request, DataModel {

        private String boothId;
        private String boothSign;
        /**
         * Transient, so only the booth id and sign are kept when the request is serialized, not
         * the Android context.
         */
        private transient Context context;

        public RequestValues(Context context,String boothId,String boothSign) {
            this.context = context;
            this.boothId = boothId;
            this.boothSign = boothSign;
        }

        public String getBoothId() {
            return boothId;
        }

        public String getBoothSign() {
            return boothSign;
        }

        public Context getContext() {
            return context;
        }

        public void setContext(Context context) {
            this.context = context;
        }
    }

    /**
     * The type Booth response.
     */
    public static class BoothResponse implements UseCase.Response {
        /**
         * boothModel
         */
        public HCBoothModel boothModel;

        /**
         * Instantiates a new booth response.
         *
         * @param boothModel the booth model
         */
        public BoothResponse(HCBoothModel boothModel) {
            this.boothModel = boothModel;
        }

        /**
         * Gets the booth model.
         *
         * @return the booth model
         */
        public HCBoothModel getBoothModel() {
            return boothModel;
        }
    }
}
