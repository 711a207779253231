/*
 * Fetches the study booth model for the current language through the BoothApi service and reports
 * the result to a UseCaseCallback. execute requests booth "10002". On success the model is wrapped
 * in a Response; on failure the error info is replaced by a generic Exception. Both outcomes are
 * logged, and when the callback is null the result is dropped.
 */
package unnamed;

import android.content.Context;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcmobileframework.boothcenter.model.HCBoothModel;

/**
 * 获取学习展台数据useCase<br>
 */
public class StudyBoothUseCase
        extends UseCase<StudyBoothUseCase.Request, StudyBoothUseCase.Response> {
    private static final String TAG = "STUDY_GetStudyBoothUseCase";

    /**
     * 执行查询请求<br>
     *
     * @param theRequest  请求参数
     * @param callback 回调对象
     */
    public void execute(
            StudyBoothUseCase.Request theRequest,
            UseCase.UseCaseCallback<StudyBoothUseCase.Response> callback) {
        HCLog.i(TAG, "start exec");
        // The service is looked up on each call. The booth id is fixed, and the language is read
        // when execute runs, so a language change takes effect on the next call.
        ServiceLocator4.getService(BoothApi.class)
                .getBoothModel(
                        theRequest.getContext(),
                        "10002",
                        HCLanguage.getCurrentLanguage())
                .onSuccess(boothBannerModel -> this.onBoothLoaded(callback, boothBannerModel))
                .onFailure(errorInfo -> this.onBoothError(callback, errorInfo));
    }

    /**
     * The success and error handlers only forward to the public notify methods, which can also be
     * called directly to report a result.
     */
    private void onBoothLoaded(
            UseCase.UseCaseCallback<StudyBoothUseCase.Response> callback, HCBoothModel boothModel) {
        notifySuccess(boothModel, callback);
    }

    private void onBoothError(
            UseCase.UseCaseCallback<StudyBoothUseCase.Response> callback, Result2.ErrorInfo errorInfo) {
        notifyFailure(errorInfo, callback);
    }

    public final void notifyFailure(
            Result2.ErrorInfo errorInfo, UseCase.UseCaseCallback<StudyBoothUseCase.Response> callback) {
        HCLog.i(TAG, "failed");
        if (callback != null) {
            // errorInfo is not passed on, so callers only ever see this fixed message.
            callback.onError(new Exception("get study booth failed"));
        }
    }

    public final void notifySuccess(
            HCBoothModel boothBannerModel, UseCase.UseCaseCallback<StudyBoothUseCase.Response> callback) {
        HCLog.i(TAG, "success");
        if (callback != null) {
            callback.onSuccess(new StudyBoothUseCase.Response(boothBannerModel));
        }
    }

    /**
     * 请求类<br>
     */
    public static class Request implements UseCase.RequestValue {
        /**
         * This context is passed to getBoothModel unchanged.
         */
        public Context context;

        /**
         * 构造函数<br>
         *
         * @param theContext 上下文对象
         */
        public Request(Context theContext) {
            this.context = theContext;
        }

        /**
         * 获取上下文对象<br>
         *
         * @return 上下文对象
         */
        public Context getContext() {
            return this.context;
        }
    }

    /**
     * 响应类<br>
     */
    public static class Response implements UseCase.ResponseValue {
        public HCBoothModel booth;

        /**
         * 构造函数<br>
         *
         * @param theBooth 展台数据
         */
        public Response(HCBoothModel theBooth) {
            this.booth = theBooth;
        }

        /**
         * 获取展台数据booth
         *
         * @return 展台数据
         */
        public HCBoothModel getBooth() {
            return this.booth;
        }
    }
}
