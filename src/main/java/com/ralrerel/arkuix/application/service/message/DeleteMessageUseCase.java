/*
 * Deletes messages by id through MessageApi.deleteMessages and returns the list that the request
 * reports back. execute takes the context and the id list from RequestValues. On success,
 * onMessagesDeleted wraps the returned list as is, with no mapper step. Errors go straight to
 * callback.onError.
 */
package com.ralrerel.arkuix.application.service.message;

import android.content.Context;

import com.lormenia.portalapp.log.HCLog;

import java.util.List;

import unnamed.DataModel;
import unnamed.MessageApi;
import unnamed.ServiceLocator;
import unnamed.UseCase;

public class DeleteMessageUseCase
        extends UseCase<DeleteMessageUseCase.RequestValues, DeleteMessageUseCase.ResponseValues> {

    public DeleteMessageUseCase() {
    }

    @Override
    public void execute(DeleteMessageUseCase.RequestValues requestValues, final UseCaseCallback<ResponseValues> callback) {
        MessageApi messageApi = ServiceLocator.getService(MessageApi.class);
        // A missing MessageApi is only logged, and the callback hears nothing.
        if (null != messageApi) {
            messageApi.deleteMessages(requestValues.getContext(), requestValues.getMessageIds())
                    .onSuccess((data) -> onMessagesDeleted(callback, data))
                    .onError(callback::onError);
        } else {
            HCLog.e("DeleteMessageUseCase", "no rest client");
        }
    }

    /**
     * The raw List from the API is stored in a List<String> field through an unchecked conversion,
     * and its element type is not checked here.
     */
    private static void onMessagesDeleted(UseCaseCallback callback, List messageIds) {
        ResponseValues values = new ResponseValues(messageIds);
        callback.onSuccess(values);
    }

    public static class RequestValues implements UseCase.RequestValues, DataModel {

        /**
         * transient, so any serialization that honours the modifier drops it; setContext restores
         * it.
         */
        private transient Context context;
        private List<String> messageIds;

        public RequestValues(Context context, List<String> messageIds) {
            this.context = context;
            this.messageIds = messageIds;
        }

        public Context getContext() {
            return context;
        }

        public List<String> getMessageIds() {
            return messageIds;
        }

        public void setContext(Context context) {
            this.context = context;
        }
    }

    public static class ResponseValues implements UseCase.ResponseValues, DataModel {
        /**
         * Holds the list that the delete request returned, which is not the list passed in through
         * RequestValues.
         */
        private List<String> messageIds;

        public ResponseValues(List<String> messageIds) {
            this.messageIds = messageIds;
        }

        public List<String> getMessageIds() {
            return messageIds;
        }
    }
}
