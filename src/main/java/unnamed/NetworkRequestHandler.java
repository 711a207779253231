/*
 * Use case that looks up a MediaItem for a query. execute gets a RequestFactory2 from
 * ServiceRegistry4 and starts a query request with the context and query from RequestParams.
 * Success and error handlers are chained onto the returned object, and they route the outcome to
 * the caller's callback. A success is wrapped in a RequestResult before delivery, and an error is
 * passed on as the CodedException. Both delivery paths do nothing when the callback is null.
 */
package unnamed;

import android.content.Context;

public class NetworkRequestHandler extends UseCase<NetworkRequestHandler.RequestParams, NetworkRequestHandler.RequestResult> {

    public static class RequestParams implements UseCase.RequestArgs {
        public Context context;
        public String query;

        public RequestParams(Context context, String query) {
            this.context = context;
            this.query = query;
        }

        /**
         * These are static accessors that take the params object as an argument, and execute reads
         * both values through them.
         */
        public static Context getContext(RequestParams requestParams) {
            return requestParams.context;
        }

        public static String getQuery(RequestParams requestParams) {
            return requestParams.query;
        }
    }

    public static class RequestResult implements UseCase.ResponseModel {
        public MediaItem result;

        public RequestResult(MediaItem mediaItem) {
            this.result = mediaItem;
        }

        public MediaItem getResult() {
            return this.result;
        }
    }

    private void onSuccessResult(UseCase.UseCaseCallback<RequestResult> useCaseCallback, MediaItem mediaItem) {
        notifySuccess(mediaItem, useCaseCallback);
    }

    private void onErrorResult(UseCase.UseCaseCallback<RequestResult> useCaseCallback, CodedException codedException) {
        notifyError(codedException, useCaseCallback);
    }

    public void execute(RequestParams requestParams, UseCase.UseCaseCallback<RequestResult> useCaseCallback) {
        // execute returns nothing itself; the result reaches the caller only through
        // useCaseCallback, via onSuccessResult or onErrorResult.
        ServiceRegistry4.getService(RequestFactory2.class).createQueryRequest(RequestParams.getContext(requestParams), RequestParams.getQuery(requestParams)).onSuccess(mediaItem -> onSuccessResult(useCaseCallback, mediaItem)).onError(codedException -> onErrorResult(useCaseCallback, codedException));
    }

    public final void notifyError(CodedException codedException, UseCase.UseCaseCallback<RequestResult> useCaseCallback) {
        if (useCaseCallback != null) {
            useCaseCallback.onError(codedException);
        }
    }

    public final void notifySuccess(MediaItem mediaItem, UseCase.UseCaseCallback<RequestResult> useCaseCallback) {
        if (useCaseCallback != null) {
            // A new RequestResult is built for each success delivered.
            useCaseCallback.onSuccess(new RequestResult(mediaItem));
        }
    }
}
