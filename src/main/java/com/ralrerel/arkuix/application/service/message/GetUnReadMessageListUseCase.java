/*
 * Retrieves unread message entries of a requested type through MessageApi.getUnread, using the
 * context and reqType from RequestValues. AUXMessageModelMapper.convertUnReadList converts the
 * returned list into MessageUnReadDO objects, which are delivered in a ResponseValues. Errors pass
 * to callback.onError as they came.
 */
package com.ralrerel.arkuix.application.service.message;

import android.content.Context;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.arkuix.domain.entity.message.MessageUnReadDO;
import com.ralrerel.arkuix.domain.vo.converter.AUXMessageModelMapper;

import java.util.List;

import unnamed.DataModel;
import unnamed.MessageApi;
import unnamed.ServiceLocator;
import unnamed.UseCase;

public class GetUnReadMessageListUseCase
        extends UseCase<GetUnReadMessageListUseCase.RequestValues, GetUnReadMessageListUseCase.ResponseValues> {

    public GetUnReadMessageListUseCase() {
    }

    @Override
    public void execute(GetUnReadMessageListUseCase.RequestValues requestValues, final UseCaseCallback<ResponseValues> callback) {
        MessageApi messageApi = ServiceLocator.getService(MessageApi.class);
        // A missing MessageApi is logged and the callback is left uncalled.
        if (null != messageApi) {
            // Both values are read as private fields of the nested class, so getReqType is not
            // used here.
            messageApi.getUnread(requestValues.context, requestValues.reqType)
                    .onSuccess((data) -> GetUnReadMessageListUseCase.onUnReadMessagesLoaded(callback, data))
                    .onError(callback::onError);
        } else {
            HCLog.e("GetUnReadMessageListUseCase", "no rest client");
        }
    }

    /**
     * MarkMessageUseCase uses the same converter, so both responses carry MessageUnReadDO lists.
     */
    private static void onUnReadMessagesLoaded(UseCaseCallback callback, List unReadMessageListVO) {
        List<MessageUnReadDO> unReadMessageListDO = AUXMessageModelMapper.INSTANCE.convertUnReadList(unReadMessageListVO);
        ResponseValues values = new ResponseValues(unReadMessageListDO);
        callback.onSuccess(values);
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
         * transient, so any serialization that honours the modifier drops it. setContext puts a
         * Context back, and there is no getter for it.
         */
        private transient Context context;
        private String reqType;

        public RequestValues(Context context, String reqType) {
            this.context = context;
            this.reqType = reqType;
        }

        public String getReqType() {
            return reqType;
        }

        public void setContext(Context context) {
            this.context = context;
        }
    }
}
