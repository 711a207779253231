/*
 * Use case that checks a key and value with the TotpService client taken from ServiceRegistry at
 * construction and reports back through one UseCaseCallback. execute hands both strings to
 * verifyCode and attaches success and error handlers to a Result2; the static onResponse and
 * onError turn the outcome into a SearchResult. Every outcome reaches the caller through
 * onSuccess, and the two cases differ only in the SearchResult contents.
 */
package unnamed;

/**
 * 验证请求用例
 */
public class ChallengeRequester extends UseCase<ChallengeRequester.RequestParams, ChallengeRequester.SearchResult> {
    public final TotpService client;

    public ChallengeRequester() {
        this.client = ServiceRegistry.getService(TotpService.class);
    }

    /**
     * 执行方法
     *
     * @param request 请求内容
     * @param callback 回调
     */
    @Override
    public void execute(RequestParams request, UseCaseCallback<SearchResult> callback) {
        client.verifyCode(
            RequestParams.getKey(request),
            RequestParams.getValue(request),
            new Result2<Object, AuthException>()
                .onSuccess(response -> onResponse(callback, request, response))
                .onError(e -> onError(callback, e))
        );
    }

    /**
     * The response object is ignored; the message is the submitted value and the flag is false.
     */
    public static void onResponse(UseCaseCallback<SearchResult> callback, RequestParams request, Object ignored) {
        callback.onSuccess(new SearchResult(RequestParams.getValue(request), false));
    }

    public static void onError(UseCaseCallback<SearchResult> callback, AuthException e) {
        // Errors are not passed to the callback's onError: the message is null and the flag holds
        // e.isRetryable().
        callback.onSuccess(new SearchResult(null, e.isRetryable()));
    }

    public static class RequestParams implements UseCase.RequestArgs {
        public final String key;

        public final String value;

        public RequestParams(String key, String value) {
            this.key = key;
            this.value = value;
        }

        public static String getKey(RequestParams request) {
            return request.key;
        }

        public static String getValue(RequestParams request) {
            return request.value;
        }
    }

    public static class SearchResult implements UseCase.ResponseModel {
        public final String message;

        public final boolean success;

        public SearchResult(String message, boolean success) {
            this.message = message;
            this.success = success;
        }

        public String getMessage() {
            return message;
        }

        public boolean isSuccess() {
            return success;
        }
    }
}
