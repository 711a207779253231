/*
 * Renames an entry through TotpService.enableTotp, passing the new name first and the old name
 * second, and wraps either outcome in an UpdateTotpNameResponse. Both outcomes reach the caller
 * through callback.onSuccess, so this use case never calls callback.onError.
 */
package unnamed;

/**
 * Renames an entry. On success the message is the new name; on failure it is null and the flag
 * tells whether the new name is already taken.
 */
public class UpdateTotpNameUseCase extends UseCase<UpdateTotpNameUseCase.UpdateTotpNameRequest, UpdateTotpNameUseCase.UpdateTotpNameResponse> {
    /**
     * Looked up from ServiceRegistry once per use case instance, when the instance is constructed.
     */
    public final TotpService totpService = ServiceRegistry.getService(TotpService.class);

    @Override
    public void execute(UpdateTotpNameRequest request, UseCaseCallback<UpdateTotpNameResponse> callback) {
        // On success the response holds the new name and false. On an AuthException it holds null
        // and whatever e.isRetryable() returns.
        totpService.enableTotp(request.newName, request.oldName, new Result2<Object, AuthException>()
                .onSuccess(o -> callback.onSuccess(new UpdateTotpNameResponse(request.newName, false)))
                .onError(e -> callback.onSuccess(new UpdateTotpNameResponse(null, e.isRetryable()))));
    }

    public static class UpdateTotpNameRequest implements UseCase.RequestArgs {
        public final String newName;

        public final String oldName;

        public UpdateTotpNameRequest(String newName, String oldName) {
            this.newName = newName;
            this.oldName = oldName;
        }
    }

    public static class UpdateTotpNameResponse implements UseCase.ResponseModel {
        public final String message;

        public final boolean success;

        public UpdateTotpNameResponse(String message, boolean success) {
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
