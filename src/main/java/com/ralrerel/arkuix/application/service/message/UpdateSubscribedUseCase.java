/*
 * Sends a new subscribe status for one item through the located MessageApi and reports completion
 * to the use-case callback. execute looks up the API and passes the request's context, id and
 * status to updateSubscribed. On success the callback gets an empty ResponseValues; on failure the
 * API's error goes straight to onError. The context is transient, so it is left out when the
 * request is serialized, while id and subscribe_status are included.
 */
package com.ralrerel.arkuix.application.service.message;

import android.content.Context;

import com.google.gson.annotations.SerializedName;
import com.lormenia.portalapp.log.HCLog;

import unnamed.DataModel;
import unnamed.MessageApi;
import unnamed.ServiceLocator;
import unnamed.UseCase;

/**
 * 更新
 */
public class UpdateSubscribedUseCase
        extends UseCase<UpdateSubscribedUseCase.RequestValues, UpdateSubscribedUseCase.ResponseValues> {
    /**
     * 更新
     *
     * @param req 请求
     */
    @Override
    public void execute(final RequestValues req, final UseCaseCallback<ResponseValues> callback) {
        MessageApi clientApi = ServiceLocator.getService(MessageApi.class);
        // When no MessageApi is registered the method logs and returns, so the callback receives
        // neither onSuccess nor onError.
        if (clientApi == null) {
            HCLog.e("UpdateSubscribedUseCase", "no rest client");
            return;
        }
        clientApi.updateSubscribed(req.getContext(), req.getId(), req.getSubscribeStatus())
                .success((successWrapper) -> deliverResponse(callback, successWrapper))
                .failure((error) -> callback.onError(error));
    }

    /**
     * The API's result object is not read; ResponseValues has no fields, so success only tells the
     * caller that the update finished.
     */
    private static void deliverResponse(final UseCaseCallback callback, Object successWrapper) {
        callback.onSuccess(new ResponseValues());
    }

    /**
     * 请求数据
     */
    public static class RequestValues implements Request, DataModel {
        private transient Context context;

        private String id;

        @SerializedName("subscribe_status")
        private String subscribeStatus;

        public RequestValues(Context context, String id, String subscribeStatus) {
            this.context = context;
            this.id = id;
            this.subscribeStatus = subscribeStatus;
        }

        public Context getContext() {
            return context;
        }

        public String getId() {
            return id;
        }

        public String getSubscribeStatus() {
            return subscribeStatus;
        }

        public void setContext(Context context) {
            this.context = context;
        }
    }

    /**
     * 响应
     */
    public static class ResponseValues implements Response, DataModel {
        /**
         * 响应
         */
        public ResponseValues() {
        }
    }
}
