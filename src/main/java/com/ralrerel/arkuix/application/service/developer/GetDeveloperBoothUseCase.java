/*
 * Fetches a developer booth by id and sign through DeveloperApi.getBooth and returns the
 * HCBoothModel in a ResponseValues. execute resolves the API with ServiceLocator.getService. It
 * wires success to onBoothLoaded and then respondWithBooth, and failure to onBoothError and then
 * notifyBoothFailed. Each outcome is logged at info level before the callback is used.
 */
package com.ralrerel.arkuix.application.service.developer;

import android.content.Context;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcmobileframework.boothcenter.model.HCBoothModel;

import unnamed.DataModel;
import unnamed.DeveloperApi;
import unnamed.RestRequest;
import unnamed.ServiceLocator;
import unnamed.UseCase;

public class GetDeveloperBoothUseCase
        extends UseCase<GetDeveloperBoothUseCase.RequestValues, GetDeveloperBoothUseCase.ResponseValues> {

    public GetDeveloperBoothUseCase() {
    }

    @Override
    public void execute(RequestValues requestValues, final UseCaseCallback<ResponseValues> callback) {
        HCLog.i("GetDeveloperBoothUseCase", "start exec");
        DeveloperApi developerApi = ServiceLocator.getService(DeveloperApi.class);
        developerApi.getBooth(requestValues.getContext(), requestValues.boothId, requestValues.boothSign)
                .onSuccess((data) -> this.onBoothLoaded(callback, data))
                .onError((error) -> this.onBoothError(callback, error));
    }

    /**
     * The raw callback type reaches the typed parameter of respondWithBooth through an unchecked
     * conversion.
     */
    public final void onBoothLoaded(UseCaseCallback callback, HCBoothModel data) {
        respondWithBooth(data, callback);
    }

    private void onBoothError(UseCaseCallback callback, RestRequest.ApiError data) {
        notifyBoothFailed(data, callback);
    }

    /**
     * The error argument is not read; the callback gets a new Exception with a fixed message
     * instead. The log line is written even when callback is null and nothing is reported.
     */
    private void notifyBoothFailed(RestRequest.ApiError error, UseCaseCallback<ResponseValues> callback) {
        HCLog.i("GetDeveloperBoothUseCase", "failed");
        if (null != callback) {
            callback.onError(new Exception("get study booth failed"));
        }
    }

    /**
     * The model is wrapped as received, so a null HCBoothModel still counts as success. A null
     * callback only gets the log line.
     */
    public final void respondWithBooth(HCBoothModel data, UseCaseCallback<ResponseValues> callback) {
        HCLog.i("GetDeveloperBoothUseCase", "success");
        if (null != callback) {
            ResponseValues values = new ResponseValues(data);
            callback.onSuccess(values);
        }
    }

    public static class ResponseValues implements UseCase.ResponseValues {

        public HCBoothModel booth;

        public ResponseValues(HCBoothModel booth) {
            this.booth = booth;
        }

        public HCBoothModel getBooth() {
            return booth;
        }
    }

    public static class RequestValues implements UseCase.RequestValues, DataModel {
        /**
         * transient, so any serialization that honours the modifier leaves it out; setContext lets
         * a caller attach a Context again before execute reads it through getContext.
         */
        private transient Context context;
        private String boothId;
        private String boothSign;

        public RequestValues(Context context, String boothId, String boothSign) {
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
}
