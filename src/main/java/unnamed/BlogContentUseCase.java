/*
 * Fetches one page of blog data through the BoothApi service and reports it to a UseCaseCallback.
 * execute unpacks BlogRequestParams into the service call, then routes success through
 * onBlogLoaded to notifySuccess, which wraps the data in a BlogContentResult, and failure through
 * onBlogFailed to notifyError. Both notify methods do nothing when the callback is null, so a
 * caller may pass null to fire the request without hearing the outcome.
 */
package unnamed;

import android.content.Context;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcstudy.domain.model.entity.HCBlogDataDO;

public class BlogContentUseCase extends UseCase<BlogContentUseCase.BlogRequestParams, BlogContentUseCase.BlogContentResult> {

    public void execute(BlogRequestParams requestValue, UseCaseCallback<BlogContentResult> callback) {
        HCLog.i("STUDY_GetStudyBlogUseCase", "start exec");

        // The service is looked up on every execute call, and context, blog id, page index and
        // page size are passed in that order.
        ServiceLocator4.getService(BoothApi.class)
                .getBlogData(
                        BlogRequestParams.getContext(requestValue),
                        BlogRequestParams.getBlogId(requestValue),
                        BlogRequestParams.getPageIndex(requestValue),
                        BlogRequestParams.getPageSize(requestValue))
                .onSuccess((HCBlogDataDO blogDO) -> onBlogLoaded(callback, blogDO)).onFailure((Result2.ErrorInfo error) -> onBlogFailed(callback, error));
    }

    private void onBlogLoaded(UseCaseCallback callback, HCBlogDataDO blogDataDO) {
        notifySuccess(blogDataDO, callback);
    }

    private void onBlogFailed(UseCaseCallback callback, Result2.ErrorInfo error) {
        notifyError(error, callback);
    }

    /**
     * The ErrorInfo is not forwarded: the callback receives a new Exception with a fixed message,
     * so the cause of a failure cannot be told apart downstream.
     */
    public final void notifyError(Result2.ErrorInfo error, UseCaseCallback<BlogContentResult> callback) {
        if (callback != null) {
            callback.onError(new Exception("get blog content failed"));
        }
    }

    /**
     * A null blogDataDO is still wrapped and delivered as a success; no check is made here.
     */
    public final void notifySuccess(HCBlogDataDO blogDataDO, UseCaseCallback<BlogContentResult> callback) {
        if (callback != null) {
            BlogContentResult mBlogContentResult = new BlogContentResult(blogDataDO);
            callback.onSuccess(mBlogContentResult);
        }
    }

    public static class BlogRequestParams implements UseCase.RequestArgs {
        public Context context;
        public String blogId;
        public int pageIndex;
        public int pageSize;

        public BlogRequestParams(Context context, String blogId, int pageIndex, int pageSize) {
            this.context = context;
            this.blogId = blogId;
            this.pageIndex = pageIndex;
            this.pageSize = pageSize;
        }

        /**
         * The static accessors take the params object explicitly, so a null params throws
         * NullPointerException inside execute.
         */
        public static Context getContext(BlogRequestParams params) {
            return params.context;
        }

        public static String getBlogId(BlogRequestParams params) {
            return params.blogId;
        }

        public static int getPageIndex(BlogRequestParams params) {
            return params.pageIndex;
        }

        public static int getPageSize(BlogRequestParams params) {
            return params.pageSize;
        }
    }

    public static class BlogContentResult implements UseCase.ResponseModel {
        public HCBlogDataDO blogData;

        public BlogContentResult(HCBlogDataDO blogData) {
            this.blogData = blogData;
        }

        public HCBlogDataDO getBlogData() {
            return blogData;
        }
    }
}
