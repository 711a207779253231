/*
 * Loads the message categories for the current context through MessageApi.getCategories.
 * AUXMessageModelMapper.convertCategoryData converts the MessageCategoryDataVO from a successful
 * request, and the result is delivered in a ResponseValues. Errors pass straight to
 * callback.onError, and RequestValues carries only the Context.
 */
package com.ralrerel.arkuix.application.service.message;

import android.content.Context;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.arkuix.domain.entity.message.MessageCategoryDataDO;
import com.ralrerel.arkuix.domain.vo.converter.AUXMessageModelMapper;
import com.ralrerel.arkuix.domain.vo.message.MessageCategoryDataVO;

import unnamed.DataModel;
import unnamed.MessageApi;
import unnamed.ServiceLocator;
import unnamed.UseCase;

public class GetCategoriesListUseCase
        extends UseCase<GetCategoriesListUseCase.RequestValues, GetCategoriesListUseCase.ResponseValues> {

    public GetCategoriesListUseCase() {
    }

    @Override
    public void execute(GetCategoriesListUseCase.RequestValues requestValues, final UseCaseCallback<ResponseValues> callback) {
        MessageApi messageApi = ServiceLocator.getService(MessageApi.class);
        // Without a registered MessageApi the use case only logs, and the callback is not invoked.
        if (null != messageApi) {
            messageApi.getCategories(requestValues.context)
                    .onSuccess((data) -> GetCategoriesListUseCase.onCategoriesLoaded(callback, data))
                    .onError(callback::onError);
        } else {
            HCLog.e("GetCategoriesListUseCase", "no rest client");
        }
    }

    /**
     * Public and static, so a caller can pass in a callback and a VO directly, outside execute.
     * Whatever the mapper returns, null included, becomes the success payload.
     */
    public static void onCategoriesLoaded(UseCaseCallback callback, MessageCategoryDataVO messageCategoryDataVO) {
        MessageCategoryDataDO messageCategoryDataDO = AUXMessageModelMapper.INSTANCE.convertCategoryData(
                messageCategoryDataVO);
        ResponseValues values = new ResponseValues(messageCategoryDataDO);
        callback.onSuccess(values);
    }

    public static class ResponseValues implements UseCase.ResponseValues, DataModel {

        private MessageCategoryDataDO messageCategoryDataDO;

        public ResponseValues(MessageCategoryDataDO messageCategoryDataDO) {
            this.messageCategoryDataDO = messageCategoryDataDO;
        }

        public MessageCategoryDataDO getMessageCategoryDataDO() {
            return messageCategoryDataDO;
        }
    }

    public static class RequestValues implements UseCase.RequestValues, DataModel {

        /**
         * transient, so any serialization that honours the modifier omits it. Unlike the other
         * message requests, this one has no setContext, so a Context dropped that way cannot be
         * put back.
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
