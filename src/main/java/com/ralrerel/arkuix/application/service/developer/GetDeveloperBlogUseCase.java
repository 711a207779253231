/*
 * Loads a page of developer blog data through DeveloperApi.getBlog and delivers it in a
 * ResponseValues. execute resolves the API with ServiceLocator.getService and passes the context,
 * offset and limit from RequestValues. On success, onBlogLoaded calls respondWithBlog, which wraps
 * the HCBlogDataDO as received. On failure, onBlogError calls notifyBlogFailed, which replaces the
 * ApiError with a generic Exception.
 */
package com.ralrerel.arkuix.application.service.developer;

import android.content.Context;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.arkuix.domain.entity.developer.HCBlogDataDO;

import unnamed.DataModel;
import unnamed.DeveloperApi;
import unnamed.RestRequest;
import unnamed.ServiceLocator;
import unnamed.UseCase;

public class GetDeveloperBlogUseCase
        extends UseCase<GetDeveloperBlogUseCase.RequestValues, GetDeveloperBlogUseCase.ResponseValues> {

    public GetDeveloperBlogUseCase() {
    }

    @Override
    public void execute(RequestValues requestValues, final UseCaseCallback<ResponseValues> callback) {
        HCLog.i("GetDeveloperBlogUseCase", "start exec");
        DeveloperApi developerApi = ServiceLocator.getService(DeveloperApi.class);
        developerApi.getBlog(requestValues.context, requestValues.offset, requestValues.limit)
                .onSuccess((blogData) -> this.onBlogLoaded(callback, blogData))
                .onError((error) -> this.onBlogError(callback, error));
    }

    /**
     * The raw callback parameter reaches the typed parameter of respondWithBlog through an
     * unchecked conversion.
     */
    public final void onBlogLoaded(UseCaseCallback callback, HCBlogDataDO blogData) {
        respondWithBlog(blogData, callback);
    }

    private void onBlogError(UseCaseCallback callback, RestRequest.ApiError apiError) {
        notifyBlogFailed(apiError, callback);
    }

    /**
     * The apiError argument is not read: the callback always receives a new Exception with a fixed
     * message, so the ApiError's details do not reach the caller. With a null callback the failure
     * is reported to no one.
     */
    private void notifyBlogFailed(RestRequest.ApiError apiError, UseCaseCallback<ResponseValues> callback) {
        if (null != callback) {
            callback.onError(new Exception("get blog content failed"));
        }
    }

    /**
     * Skips delivery when callback is null; otherwise blogData is wrapped as received, even when
     * it is null.
     */
    public final void respondWithBlog(HCBlogDataDO blogData, UseCaseCallback<ResponseValues> callback) {
        if (null != callback) {
            ResponseValues values = new ResponseValues(blogData);
            callback.onSuccess(values);
        }
    }

    public static class ResponseValues implements UseCase.ResponseValues {

        public HCBlogDataDO blogData;

        public ResponseValues(HCBlogDataDO blogData) {
            this.blogData = blogData;
        }

        public HCBlogDataDO getBlogData() {
            return blogData;
        }
    }

    public static class RequestValues implements UseCase.RequestValues, DataModel {

        /**
         * transient, so any serialization that honours the modifier leaves the Context out;
         * setContext can attach one again afterwards.
         */
        private transient Context context;

        private int offset;

        private int limit;

        public RequestValues(Context context, int offset, int limit) {
            this.context = context;
            this.offset = offset;
            this.limit = limit;
        }

        public int getOffset() {
            return offset;
        }

        public void setContext(Context context) {
            this.context = context;
        }
    }
}
