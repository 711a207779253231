/*
 * Pages through the messages of one category and status through MessageApi.getMessages. execute
 * passes the context, categoryId, status, offset and limit from RequestValues in that order. On
 * success, AUXMessageModelMapper.convertMessages turns the returned list into MessageDO objects
 * inside a ResponseValues. Errors reach callback.onError unchanged.
 */
package com.ralrerel.arkuix.application.service.message;

import android.content.Context;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.arkuix.domain.entity.message.MessageDO;
import com.ralrerel.arkuix.domain.vo.converter.AUXMessageModelMapper;

import java.util.List;

import unnamed.DataModel;
import unnamed.MessageApi;
import unnamed.ServiceLocator;
import unnamed.UseCase;

public class GetMessageListUseCase
        extends UseCase<GetMessageListUseCase.RequestValues, GetMessageListUseCase.ResponseValues> {

    public GetMessageListUseCase() {
    }

    @Override
    public void execute(GetMessageListUseCase.RequestValues requestValues, final UseCaseCallback<ResponseValues> callback) {
        MessageApi messageApi = ServiceLocator.getService(MessageApi.class);
        // A null MessageApi is logged and the request is dropped without any callback.
        if (null != messageApi) {
            // The context is read from the field directly while the other four arguments go
            // through getters; both routes give the same values.
            messageApi.getMessages(requestValues.context, requestValues.getCategoryId(), requestValues.getStatus(),
                    requestValues.getOffset(), requestValues.getLimit())
                    .onSuccess((data) -> onMessagesLoaded(callback, data))
                    .onError(callback::onError);
        } else {
            HCLog.e("GetMessageListUseCase", "no rest client");
        }
    }

    /**
     * The raw List from the API is handed to convertMessages unchecked, and the mapper's result
     * becomes the payload.
     */
    private static void onMessagesLoaded(UseCaseCallback callback, List messageListVO) {
        List<MessageDO> messageListDO = AUXMessageModelMapper.INSTANCE.convertMessages(messageListVO);
        ResponseValues values = new ResponseValues(messageListDO);
        callback.onSuccess(values);
    }

    public static class ResponseValues implements UseCase.ResponseValues, DataModel {

        private List<MessageDO> messageListDO;

        public ResponseValues(List<MessageDO> messageListDO) {
            this.messageListDO = messageListDO;
        }

        public List<MessageDO> getMessageListDO() {
            return messageListDO;
        }
    }

    public static class RequestValues implements UseCase.RequestValues, DataModel {

        /**
         * transient, so any serialization that honours the modifier drops it; setContext attaches
         * one again.
         */
        private transient Context context;
        private String categoryId;
        private String status;
        /**
         * offset and limit are passed through unchanged; no range check happens here.
         */
        private int offset;
        private int limit;

        public RequestValues(Context context, String categoryId, String status, int offset, int limit) {
            this.context = context;
            this.categoryId = categoryId;
            this.status = status;
            this.offset = offset;
            this.limit = limit;
        }

        public String getCategoryId() {
            return categoryId;
        }

        public Context getContext() {
            return context;
        }

        public int getLimit() {
            return limit;
        }

        public int getOffset() {
            return offset;
        }

        public String getStatus() {
            return status;
        }

        public void setContext(Context context) {
            this.context = context;
        }
    }
}
