/*
 * Loads a page of notices of one type through MessageApi.getNotices and returns them as a
 * NoticeListDO. execute reads the four request values through getters. On success,
 * AUXMessageModelMapper.convertNoticeList converts the NoticeListVO, and failures go straight to
 * callback.onError.
 */
package com.ralrerel.arkuix.application.service.message;

import android.content.Context;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.arkuix.domain.entity.message.NoticeListDO;
import com.ralrerel.arkuix.domain.vo.converter.AUXMessageModelMapper;
import com.ralrerel.arkuix.domain.vo.message.NoticeListVO;

import unnamed.DataModel;
import unnamed.MessageApi;
import unnamed.ServiceLocator;
import unnamed.UseCase;

public class GetNoticeListUseCase
        extends UseCase<GetNoticeListUseCase.RequestValues, GetNoticeListUseCase.ResponseValues> {

    public GetNoticeListUseCase() {
    }

    @Override
    public void execute(GetNoticeListUseCase.RequestValues requestValues, final UseCaseCallback<ResponseValues> callback) {
        MessageApi messageApi = ServiceLocator.getService(MessageApi.class);
        if (null != messageApi) {
            // The argument order differs from the constructor's. The constructor takes pageNum,
            // maxNotice and type, but getNotices receives type, maxNotice and pageNum. For
            // example, new RequestValues(ctx, 2, 20, "t") leads to getNotices(ctx, "t", 20, 2), so
            // keep the two orders matched when editing either one.
            messageApi.getNotices(requestValues.getContext()
                    , requestValues.getType()
                    , requestValues.getMaxNoticeParam()
                    , requestValues.getPageNumParam())
                    .onSuccess((data) -> onNoticesLoaded(callback, data))
                    .onError(callback::onError);
        } else {
            // Only logged; the callback is not called when MessageApi is missing.
            HCLog.e("GetNoticeListUseCase", "no rest client");
        }
    }

    /**
     * Public and static, so it can convert and deliver a NoticeListVO without going through
     * execute.
     */
    public static void onNoticesLoaded(UseCaseCallback callback, NoticeListVO noticeListVO) {
        NoticeListDO noticeListDO = AUXMessageModelMapper.INSTANCE.convertNoticeList(noticeListVO);
        ResponseValues values = new ResponseValues(noticeListDO);
        callback.onSuccess(values);
    }

    public static class ResponseValues implements UseCase.ResponseValues, DataModel {

        private NoticeListDO noticeListDO;

        public ResponseValues(NoticeListDO noticeListDO) {
            this.noticeListDO = noticeListDO;
        }

        public NoticeListDO getNoticeListDO() {
            return noticeListDO;
        }
    }

    public static class RequestValues implements UseCase.RequestValues, DataModel {

        private transient Context context;
        private int pageNumParam;
        private int maxNoticeParam;
        private String type;

        /**
         * The parameter order here is pageNumParam, maxNoticeParam, type, the reverse of the order
         * execute uses after the context when calling getNotices.
         */
        public RequestValues(Context context, int pageNumParam, int maxNoticeParam, String type) {
            this.context = context;
            this.pageNumParam = pageNumParam;
            this.maxNoticeParam = maxNoticeParam;
            this.type = type;
        }

        public Context getContext() {
            return context;
        }

        public int getMaxNoticeParam() {
            return maxNoticeParam;
        }

        public int getPageNumParam() {
            return pageNumParam;
        }

        public String getType() {
            return type;
        }

        public void setContext(Context context) {
            this.context = context;
        }
    }
}
