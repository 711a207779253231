package com.ralrerel.arkuix.application.service;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.arkuix.domain.entity.InterestLabelCateDO;
import com.ralrerel.arkuix.domain.vo.converter.AUXInterestLabelMapper;

import java.util.List;

import unnamed.DataModel;
import unnamed.InterestLabelApi;
import unnamed.Result2;
import unnamed.ServiceLocator2;
import unnamed.UseCase;

/**
 * Fetches the user's interest labels through InterestLabelApi.queryInterestLabels. It converts them to
 * InterestLabelCateDO before replying.
 */
public class GetMyInterestLabelsUseCase
        extends UseCase<GetMyInterestLabelsUseCase.RequestValues, GetMyInterestLabelsUseCase.ResponseValues> {

    public GetMyInterestLabelsUseCase() {
    }

    @Override
    public void execute(RequestValues requestValues, final UseCaseCallback<ResponseValues> callback) {
        InterestLabelApi interestLabelApi = ServiceLocator2.get(InterestLabelApi.class);
        // If no InterestLabelApi is registered, only an error is logged. The callback is never
        // invoked, so the caller gets neither success nor error.
        if (null != interestLabelApi) {
            interestLabelApi.queryInterestLabels()
                    .onSuccess((data) -> onLabelsLoaded(callback, data))
                    .onError((exception) -> onLabelsError(callback, exception));
        } else {
            HCLog.e("GetMyInterestLabelsUseCase", "no rest client");
        }
    }

    /**
     * Raw UseCaseCallback and List types. The list goes straight to the mapper unchecked, and the
     * converted list is wrapped as success.
     */
    public static void onLabelsLoaded(UseCaseCallback callback, List responseLabelCates) {
        List<InterestLabelCateDO> labelCateDOS = AUXInterestLabelMapper.INSTANCE.convertLabels(responseLabelCates);
        ResponseValues values = new ResponseValues(labelCateDOS);
        callback.onSuccess(values);
    }

    /**
     * The error is forwarded exactly as the request produced it.
     */
    public static void onLabelsError(UseCaseCallback callback, Result2.ErrorInfo error) {
        callback.onError(error);
    }

    public static class ResponseValues implements UseCase.ResponseValues, DataModel {

        private List<InterestLabelCateDO> data;

        public ResponseValues(List<InterestLabelCateDO> data) {
            this.data = data;
        }

        public List<InterestLabelCateDO> getData() {
            return data;
        }

        public void setData(List<InterestLabelCateDO> data) {
            this.data = data;
        }
    }

    /**
     * Carries no parameters because queryInterestLabels takes none.
     */
    public static class RequestValues implements UseCase.RequestValues, DataModel {
        public RequestValues() {
        }
    }
}
