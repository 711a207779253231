/*
 * Marks messages as read through MessageApi.markRead, sending the context and a
 * MessageMarkReadedReq from RequestValues. The request answers with a list that
 * AUXMessageModelMapper.convertUnReadList converts into MessageUnReadDO objects, the same type
 * GetUnReadMessageListUseCase returns. That list is wrapped in a ResponseValues, and errors go
 * straight to callback.onError.
 */
package com.ralrerel.arkuix.application.service.message;

import android.content.Context;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.arkuix.domain.entity.message.MessageUnReadDO;
import com.ralrerel.arkuix.domain.vo.converter.AUXMessageModelMapper;
import com.ralrerel.arkuix.domain.vo.message.MessageMarkReadedReq;

import java.util.List;

import unnamed.DataModel;
import unnamed.MessageApi;
import unnamed.ServiceLocator;
import unnamed.UseCase;

public class MarkMessageUseCase
        extends UseCase<MarkMessageUseCase.RequestValues, MarkMessageUseCase.ResponseValues> {

    public MarkMessageUseCase() {
    }

    @Override
    public void execute(MarkMessageUseCase.RequestValues requestValues, final UseCaseCallback<ResponseValues> callback) {
        MessageApi messageApi = ServiceLocator.getService(MessageApi.class);
        // Without a registered MessageApi the use case only logs, and the caller's callback is
        // never reached.
        if (null != messageApi) {
            messageApi.markRead(requestValues.getContext(), requestValues.getMessageMarkReadedReq())
                    .onSuccess((data) -> onMessagesMarked(callback, data))
                    .onError(callback::onError);
        } else {
            HCLog.e("MarkMessageUseCase", "no rest client");
        }
    }

    /**
     * The raw list from markRead goes through convertUnReadList unchecked, so its elements must be
     * of a type that converter accepts.
     */
    private static void onMessagesMarked(UseCaseCallback callback, List unReadMessageListVO) {
        List<MessageUnReadDO> unReadMessageListDO = AUXMessageModelMapper.INSTANCE.convertUnReadList(unReadMessageListVO);
        ResponseValues responseValues = new ResponseValues(unReadMessageListDO);
        callback.onSuccess(responseValues);
    }

    public static class ResponseValues implements UseCase.ResponseValues, DataModel {

        private List<MessageUnReadDO> unReadMessageList;

        public ResponseValues(List<MessageUnReadDO> unReadMessageList) {
            this.unReadMessageList = unReadMessageList;
        }

        public List<MessageUnReadDO> getUnReadMessageList() {
            return unReadMessageList;
        }
    }

    public static class RequestValues implements UseCase.RequestValues, DataModel {

        /**
         * transient, so any serialization that honours the modifier omits it, and this request has
         * no setContext to restore it.
         */
        private transient Context context;

        /**
         * Passed to markRead as is; the caller decides which messages it names.
         */
        private MessageMarkReadedReq messageMarkReadedReq;

        public RequestValues(Context context, MessageMarkReadedReq messageMarkReadedReq) {
            this.context = context;
            this.messageMarkReadedReq = messageMarkReadedReq;
        }

        public Context getContext() {
            return context;
        }

        public MessageMarkReadedReq getMessageMarkReadedReq() {
            return messageMarkReadedReq;
        }
    }
}
