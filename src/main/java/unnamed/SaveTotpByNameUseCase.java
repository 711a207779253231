/*
 * Binds an auth URL under a name through TotpService and turns the Result2 outcome into a
 * SaveTotpResponse that always arrives through the caller's onSuccess.
 */
package unnamed;

import com.ralrerel.hcauthenticator.domain.model.entity.TOTPAuthURLDO;

/**
 * Saves an auth URL under the given name. Both outcomes arrive through onSuccess; on failure
 * message tells whether the name is already taken.
 */
public class SaveTotpByNameUseCase extends UseCase<SaveTotpByNameUseCase.SaveTotpRequest, SaveTotpByNameUseCase.SaveTotpResponse> {
    /**
     * Looked up from ServiceRegistry once, when the use case is constructed.
     */
    public final TotpService totpService = ServiceRegistry.getService(TotpService.class);

    @Override
    public void execute(SaveTotpRequest request, UseCaseCallback<SaveTotpResponse> callback) {
        // Both listeners are attached before the Result2 reaches bindTotp, and callback.onError is
        // never called: a failure arrives as success false with message set to the AuthException's
        // isRetryable().
        totpService.bindTotp(request.name, request.authUrl, new Result2<Object, AuthException>()
                .onSuccess(o -> callback.onSuccess(new SaveTotpResponse(true, false)))
                .onError(e -> callback.onSuccess(new SaveTotpResponse(false, e.isRetryable()))));
    }

    public static class SaveTotpRequest implements UseCase.RequestArgs {
        public final String name;

        public final TOTPAuthURLDO authUrl;

        public SaveTotpRequest(String name, TOTPAuthURLDO authUrl) {
            this.name = name;
            this.authUrl = authUrl;
        }
    }

    public static class SaveTotpResponse implements UseCase.ResponseModel {
        public final boolean success;

        /**
         * On failure, the AuthException's isRetryable(); always false on success.
         */
        public final boolean message;

        public SaveTotpResponse(boolean success, boolean message) {
            this.success = success;
            this.message = message;
        }
    }
}
