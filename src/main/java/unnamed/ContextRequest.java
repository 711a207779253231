/*
 * Use case that passes a context, URL, method and body to the RequestFactory2 service and reports
 * the outcome through a UseCaseCallback. Success reaches the callback as onSuccess(null), with the
 * response dropped. Errors pass their ErrorInfo through unchanged.
 */
package unnamed;

import android.content.Context;

public class ContextRequest extends UseCase<ContextRequest.RequestParams, UseCase.ResponseModel> {
    /**
     * The result argument is ignored, so callers learn only that the request succeeded.
     */
    private void onResult(UseCaseCallback<ResponseModel> callBack, Object result) {
        notifySuccess(callBack);
    }

    private void onFailure(UseCaseCallback<ResponseModel> callBack, Result2.ErrorInfo info) {
        notifyError(info, callBack);
    }

    @Override

    public void execute(RequestParams requestValues, UseCaseCallback<ResponseModel> callBack) {
        ContextRequest self = this;
        // The service is looked up on each execute call. The four RequestParams fields are
        // forwarded in the order context, URL, method, body.
        ServiceRegistry4.getService(RequestFactory2.class)
                .createRequest(RequestParams.getContext(requestValues),
                        RequestParams.getUrl(requestValues),
                        RequestParams.getMethod(requestValues),
                        RequestParams.getBody(requestValues))
                .onSuccess(result -> {
                    self.onResult(callBack, result);
                })
                .onError(info -> {
                    self.onFailure(callBack, info);
                });
    }

    /**
     * A null callback makes this return silently, so the error is discarded.
     */
    public final void notifyError(Result2.ErrorInfo info, UseCaseCallback<ResponseModel> callback) {
        if (callback == null) {
            return;
        }

        callback.onError(info);
    }

    /**
     * The callback always receives null as its success value.
     */
    public final void notifySuccess(UseCaseCallback<ResponseModel> callback) {
        if (callback == null) {
            return;
        }

        callback.onSuccess(null);
    }

    /**
     * Plain holder with public mutable fields. Its static getters read the fields directly and
     * throw NullPointerException if given a null RequestParams.
     */
    public static class RequestParams implements UseCase.RequestArgs {
        public Context context;
        public String url;
        public String method;
        public String body;

        public RequestParams(Context context,
                             String url,
                             String method,
                             String body) {
            this.context = context;
            this.url = url;
            this.method = method;
            this.body = body;
        }

        public static Context getContext(RequestParams requestValues) {
            return requestValues.context;
        }

        public static String getUrl(RequestParams requestValues) {
            return requestValues.url;
        }

        public static String getMethod(RequestParams requestValues) {
            return requestValues.method;
        }

        public static String getBody(RequestParams requestValues) {
            return requestValues.body;
        }
    }

}
