/*
 * Use case that asks TotpService to update a user's token and answers through the callback's
 * onSuccess in both outcomes. Success gives TokenResult(true, false); an AuthException gives
 * TokenResult(false, its retryable flag). The callback's onError is never called.
 */
package unnamed;

/**
 * 更新Token
 */
public class TokenRequest extends UseCase<TokenRequest.TokenArgs, TokenRequest.TokenResult> {
    /**
     * Resolved once, when the instance is constructed.
     */
    public final TotpService service = ServiceRegistry.getService(TotpService.class);

    public static void notifyEmptySuccess(UseCaseCallback callback, Object data) {
        // The data argument is ignored, and retryable is always false on success.
        callback.onSuccess(new TokenResult(true, false));
    }

    public static void notifyFailure(UseCaseCallback callback, AuthException e) {
        // A retryable exception gives TokenResult(false, true); the failure is reported as a
        // result, not an error.
        callback.onSuccess(new TokenResult(false, e.isRetryable()));
    }

    @Override
    public void execute(TokenArgs chooseModelArgs, UseCaseCallback<TokenResult> callback) {
        // updateTotp takes the user id first and the token second, while the TokenArgs constructor
        // takes the token first. Neither notify method checks for null, so a null callback throws
        // when the result arrives.
        service.updateTotp(TokenArgs.getUserId(chooseModelArgs),
                TokenArgs.getToken(chooseModelArgs),
                new Result2<Object, AuthException>().onSuccess(o -> notifyEmptySuccess(callback, o))
                        .onError(e -> notifyFailure(callback, e)));
    }

    /**
     * token的基础参数
     *
     */
    public static class TokenArgs implements RequestArgs {
        public final String token;
        public final String userId;

        public TokenArgs(String token, String userId) {
            this.token = token;
            this.userId = userId;
        }

        public static String getUserId(TokenArgs args) {
            return args.userId;
        }

        public static String getToken(TokenArgs args) {
            return args.token;
        }
    }

    /**
     * 执行token结束后更新的结果
     */
    public static class TokenResult implements ResponseModel {
        public final boolean success;
        public final boolean retryable;

        public TokenResult(boolean success, boolean retryable) {
            this.success = success;
            this.retryable = retryable;
        }

        public boolean isRetryable() {
            return retryable;
        }

        public boolean isSuccess() {
            return success;
        }
    }
}
