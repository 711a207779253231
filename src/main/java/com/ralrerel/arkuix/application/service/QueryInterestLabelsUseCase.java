/*
 * Looks up interest label categories that match a keyword, one page at a time, and returns them as
 * domain objects. execute resolves InterestLabelApi from ServiceLocator2 and passes the keyword,
 * offset and limit from RequestValues. On success it unwraps the payload with getData and sends
 * that list through AUXInterestLabelMapper.convertLabelCates into a ResponseValues. Request errors
 * go to the callback unchanged.
 */
package com.ralrerel.arkuix.application.service;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.arkuix.domain.entity.InterestLabelCateDO;
import com.ralrerel.arkuix.domain.vo.converter.AUXInterestLabelMapper;
import com.ralrerel.hcmine.interestlabel.domain.vo.InterestLabelCateVO;

import java.util.List;

import unnamed.DataModel;
import unnamed.InterestLabelApi;
import unnamed.ServiceLocator2;
import unnamed.UseCase;

public class QueryInterestLabelsUseCase
        extends UseCase<QueryInterestLabelsUseCase.RequestValues, QueryInterestLabelsUseCase.ResponseValues> {

    public QueryInterestLabelsUseCase() {
    }

    @Override
    public void execute(RequestValues requestValues, final UseCaseCallback<ResponseValues> callback) {
        InterestLabelApi interestLabelApi = ServiceLocator2.get(InterestLabelApi.class);
        // When no InterestLabelApi is registered, the miss is only logged: neither onSuccess nor
        // onError of the callback is called, so the caller gets no reply.
        if (null != interestLabelApi) {
            interestLabelApi.queryLabelCategories(requestValues.tagValueKeywords, requestValues.offset, requestValues.limit)
                    .onSuccess((labelCates) -> this.onLabelsLoaded(callback, labelCates.getData()))
                    .onError(callback::onError);
        } else {
            HCLog.e("QueryInterestLabelsUseCase", "no rest client");
        }
    }

    /**
     * Takes raw types so the lambda can pass the list from getData along. The list then reaches
     * respondWithLabels through an unchecked conversion to List<InterestLabelCateVO>.
     */
    private void onLabelsLoaded(UseCaseCallback callback, List responseLabelCates) {
        respondWithLabels(callback, responseLabelCates);
    }

    public final void respondWithLabels(UseCaseCallback<ResponseValues> callback, List<InterestLabelCateVO> responseLabelCates) {
        List<InterestLabelCateDO> labelCateDOS = AUXInterestLabelMapper.INSTANCE.convertLabelCates(responseLabelCates);
        ResponseValues values = new ResponseValues(labelCateDOS);
        callback.onSuccess(values);
    }

    public static class ResponseValues implements UseCase.ResponseValues, DataModel {

        private List<InterestLabelCateDO> data;

        public ResponseValues(List<InterestLabelCateDO> data) {
            this.data = data;
        }

        public List<InterestLabelCateDO> getData() {
            return this.data;
        }
    }

    public static class RequestValues implements UseCase.RequestValues, DataModel {
        /**
         * execute reads these fields directly, which Java allows from the enclosing class; there
         * are no getters.
         */
        private String tagValueKeywords;
        private int offset;
        private int limit;

        public RequestValues(String tagValueKeywords, int offset, int limit) {
            this.tagValueKeywords = tagValueKeywords;
            this.offset = offset;
            this.limit = limit;
        }
    }
}
