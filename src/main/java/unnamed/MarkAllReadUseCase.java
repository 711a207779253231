/*
 * Marks all messages read through MessageApi and reports the outcome to a UseCaseCallback,
 * recording success or failure with MessageTracker after the callback runs.
 */
package unnamed;

import android.content.Context;

import com.ralrerel.hcmessage.domain.model.vo.MsgMarkedAllReadVO;

public class MarkAllReadUseCase extends UseCase<MarkAllReadUseCase.Params, MarkAllReadUseCase.Response> {
    public final MessageApi repository;
    public final MessageTracker analytics;

    public MarkAllReadUseCase(MessageApi repository, MessageTracker analytics) {
        this.repository = repository;
        this.analytics = analytics;
    }

    private void onMarkFailed(UseCaseCallback<Response> callback, Result2.ErrorInfo error) {
        // The callback receives only the error message; the error code goes to analytics.
        callback.onError(new Exception(error.getMessage()));
        analytics.trackFailure(error.getErrorCode());
    }

    private void onMarkSuccess(UseCaseCallback<Response> callback, MsgMarkedAllReadVO data) {
        // A null payload is reported to the caller as an error, yet it is still tracked as a
        // success below.
        if (data != null) {
            callback.onSuccess(new Response());
        } else {
            callback.onError(new Exception());
        }
        analytics.trackSuccess();
    }

    @Override
    public void execute(Params params, UseCaseCallback<Response> callback) {
        repository.markAllRead(params.context)
                .onError(error -> {
                    onMarkFailed(callback, error);
                })
                .onSuccess(data -> {
                    onMarkSuccess(callback, data);
                });
    }

    public static class Params implements Request {
        /**
         * Handed unchanged to MessageApi.markAllRead.
         */
        public Context context;

        public Params(Context context) {
            this.context = context;
        }
    }

    public static class Response implements UseCase.Response {}
}
