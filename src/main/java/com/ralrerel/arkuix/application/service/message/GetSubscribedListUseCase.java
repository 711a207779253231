/*
 * Fetches the user's message subscriptions through MessageApi.getSubscriptions, using only a
 * Context. AUXMessageModelMapper.convertSubscriptions converts a successful list into
 * SubscriptionDO objects, which are wrapped in a ResponseValues. Errors go unchanged to
 * callback.onError.
 */
package com.ralrerel.arkuix.application.service.message;

import android.content.Context;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.arkuix.domain.entity.message.SubscriptionDO;
import com.ralrerel.arkuix.domain.vo.converter.AUXMessageModelMapper;

import java.util.List;

import unnamed.DataModel;
import unnamed.MessageApi;
import unnamed.ServiceLocator;
import unnamed.UseCase;

public class GetSubscribedListUseCase
        extends UseCase<GetSubscribedListUseCase.RequestValues, GetSubscribedListUseCase.ResponseValues> {

    public GetSubscribedListUseCase() {
    }

    @Override
    public void execute(GetSubscribedListUseCase.RequestValues requestValues, final UseCaseCallback<ResponseValues> callback) {
        MessageApi messageApi = ServiceLocator.getService(MessageApi.class);
        // When no MessageApi is found, the miss is logged and the call is abandoned without any
        // callback.
        if (null != messageApi) {
            messageApi.getSubscriptions(requestValues.getContext())
                    .onSuccess((data) -> onSubscriptionsLoaded(callback, data))
                    .onError(callback::onError);
        } else {
            HCLog.e("GetSubscribedListUseCase", "no rest client");
        }
    }

    /**
     * Takes a raw List so the lambda's untyped result fits. The mapper receives it unchecked, and
     * its output, empty or not, is sent as success.
     */
    private static void onSubscriptionsLoaded(UseCaseCallback callback, List subscriptionVOList) {
        List<SubscriptionDO> subscriptionDOList = AUXMessageModelMapper.INSTANCE.convertSubscriptions(
                subscriptionVOList);
        ResponseValues responseValues = new ResponseValues(subscriptionDOList);
        callback.onSuccess(responseValues);
    }

    public static class ResponseValues implements UseCase.ResponseValues, DataModel {

        private List<SubscriptionDO> subscriptionDOList;

        /**
         * Stores the reference the mapper returned; no copy is made here.
         */
        public ResponseValues(List<SubscriptionDO> subscriptionDOList) {
            this.subscriptionDOList = subscriptionDOList;
        }

        public List<SubscriptionDO> getSubscriptionDOList() {
            return subscriptionDOList;
        }
    }

    public static class RequestValues implements UseCase.RequestValues, DataModel {

        /**
         * transient, so any serialization that honours the modifier omits it, and there is no
         * setter to restore it.
         */
        private transient Context context;

        public RequestValues(Context context) {
            this.context = context;
        }

        public Context getContext() {
            return context;
        }
    }
}
