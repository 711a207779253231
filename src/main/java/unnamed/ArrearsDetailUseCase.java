/*
 * Loads arrears details. execute fetches SessionFactory from ServiceRegistry4, calls createSession
 * with the context, beId and typeCode held by the params, and wraps the AccountBalance it yields
 * in ArrearsDetailResult; errors are passed on unchanged.
 */
package unnamed;

import android.content.Context;

/**
 * Loads the owing resources of one cloud service type.
 */
public class ArrearsDetailUseCase extends UseCase<ArrearsDetailUseCase.ArrearsDetailParams, ArrearsDetailUseCase.ArrearsDetailResult> {

    @Override
    public void execute(ArrearsDetailParams request, UseCaseCallback<ArrearsDetailResult> callback) {
        // The params fields are private, but the outer class can read them because
        // ArrearsDetailParams is nested in it.
        ServiceRegistry4.getService(SessionFactory.class)
            .createSession(request.context, request.beId, request.typeCode)
            .onSuccess(data -> {
                // With a null callback the request still runs, and its result or error is dropped.
                if (callback != null) {
                    callback.onSuccess(new ArrearsDetailResult(data));
                }
            })
            .onError(error -> {
                if (callback != null) {
                    callback.onError(error);
                }
            });
    }

    public static class ArrearsDetailParams implements RequestArgs {
        private final Context context;

        private final String beId;

        private final String typeCode;

        public ArrearsDetailParams(Context context, String beId, String typeCode) {
            this.context = context;
            this.beId = beId;
            this.typeCode = typeCode;
        }
    }

    /**
     * Holds the AccountBalance from the success path exactly as received.
     */
    public static class ArrearsDetailResult implements ResponseModel {
        private final AccountBalance detail;

        public ArrearsDetailResult(AccountBalance detail) {
            this.detail = detail;
        }

        public AccountBalance getDetail() {
            return detail;
        }
    }
}
