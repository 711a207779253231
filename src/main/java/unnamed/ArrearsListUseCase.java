/*
 * Fetches the arrears of one business object. execute looks up BalanceQueryService in
 * ServiceRegistry4 and passes the params' context and beId to queryArrears. A successful
 * AccountBalance is wrapped in ArrearsListResult for the callback, and an error is passed on
 * unchanged.
 */
package unnamed;

import android.content.Context;

/**
 * Loads the arrears of a business object, grouped by cloud service type.
 */
public class ArrearsListUseCase extends UseCase<ArrearsListUseCase.ArrearsListParams, ArrearsListUseCase.ArrearsListResult> {

    @Override
    public void execute(ArrearsListParams request, UseCaseCallback<ArrearsListResult> callback) {
        ServiceRegistry4.getService(BalanceQueryService.class)
            .queryArrears(request.context, request.beId)
            .onSuccess(data -> {
                // With a null callback the outcome is dropped, though the query still runs.
                if (callback != null) {
                    callback.onSuccess(new ArrearsListResult(data));
                }
            })
            .onError(error -> {
                if (callback != null) {
                    callback.onError(error);
                }
            });
    }

    public static class ArrearsListParams implements RequestArgs {
        /**
         * execute reads this directly, since the outer class may use a nested class's private
         * fields; both values go to queryArrears as given.
         */
        private final Context context;

        private final String beId;

        public ArrearsListParams(Context context, String beId) {
            this.context = context;
            this.beId = beId;
        }
    }

    public static class ArrearsListResult implements ResponseModel {
        private final AccountBalance items;

        public ArrearsListResult(AccountBalance items) {
            this.items = items;
        }

        public AccountBalance getItems() {
            return items;
        }
    }
}
