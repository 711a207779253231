/*
 * Saves one interest label choice through InterestLabelApi.saveLabelSelection and reports only
 * whether it worked. execute passes manageType, tagValue and tagValueId from RequestValues in that
 * order. Success yields an empty ResponseValues, and failure forwards the request's ErrorInfo to
 * the callback.
 */
package com.ralrerel.arkuix.application.service;

import com.lormenia.portalapp.log.HCLog;

import unnamed.DataModel;
import unnamed.InterestLabelApi;
import unnamed.Result2;
import unnamed.ServiceLocator2;
import unnamed.UseCase;

public class UpdateInterestLabelUseCase
        extends UseCase<UpdateInterestLabelUseCase.RequestValues, UpdateInterestLabelUseCase.ResponseValues> {

    public UpdateInterestLabelUseCase() {
    }

    @Override
    public void execute(RequestValues requestValues, final UseCaseCallback<ResponseValues> callback) {
        InterestLabelApi interestLabelApi = ServiceLocator2.get(InterestLabelApi.class);
        // A missing InterestLabelApi is only logged, and the callback is never invoked on this
        // path.
        if (null != interestLabelApi) {
            interestLabelApi.saveLabelSelection(requestValues.manageType
                    , requestValues.tagValue
                    , requestValues.tagValueId)
                    .onSuccess((data) -> onLabelUpdated(callback, data))
                    .onError((data) -> onLabelUpdateError(callback, data));
        } else {
            HCLog.e("UpdateInterestLabelUseCase", "no rest client");
        }
    }

    /**
     * The response body data is ignored. An empty ResponseValues only signals that the update
     * completed.
     */
    public static void onLabelUpdated(UseCaseCallback callback, Object data) {
        ResponseValues values = new ResponseValues();
        callback.onSuccess(values);
    }

    /**
     * Forwards the ErrorInfo unchanged. Unlike onLabelUpdated it is private, so only the lambda in
     * execute reaches it.
     */
    private static void onLabelUpdateError(UseCaseCallback callback, Result2.ErrorInfo data) {
        callback.onError(data);
    }

    public static class ResponseValues implements UseCase.ResponseValues, DataModel {

        public ResponseValues() {
        }
    }

    /**
     * The fields have no getters; execute reads them directly, which Java permits from the
     * enclosing class, and passes them on without any range or null check.
     */
    public static class RequestValues implements UseCase.RequestValues, DataModel {
        private int manageType;
        private String tagValue;
        private String tagValueId;

        public RequestValues(int manageType, String tagValue, String tagValueId) {
            this.manageType = manageType;
            this.tagValue = tagValue;
            this.tagValueId = tagValueId;
        }
    }
}
