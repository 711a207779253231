package unnamed;

/**
 * Generates the current code for a Base32 secret. With check set, the secret is validated first and
 * a failure carries the message for the user in place of the code.
 */
public class GenerateTotpUseCase extends UseCase<GenerateTotpUseCase.GenerateTotpRequest, GenerateTotpUseCase.GenerateTotpResponse> {
    public final TotpService totpService = ServiceRegistry.getService(TotpService.class);

    @Override
    public void execute(GenerateTotpRequest request, UseCaseCallback<GenerateTotpResponse> callback) {
        if (!request.check) {
            String code = totpService.getSecretKey(request.secret);
            callback.onSuccess(new GenerateTotpResponse(!StringUtils.isEmpty(code), code));
            return;
        }
        totpService.queryBackupStatus(request.secret, new Result2<String, Result2.ErrorInfo>()
                .onSuccess(code -> callback.onSuccess(new GenerateTotpResponse(true, code)))
                .onError(errorInfo -> callback.onSuccess(new GenerateTotpResponse(false, errorInfo.getMessage()))));
    }

    public static class GenerateTotpRequest implements UseCase.RequestArgs {
        public final String secret;

        public final boolean check;

        public GenerateTotpRequest(String secret, boolean check) {
            this.secret = secret;
            this.check = check;
        }
    }

    public static class GenerateTotpResponse implements UseCase.ResponseModel {
        public final boolean success;

        /**
         * The code on success; with a checked secret that fails, the message to show.
         */
        public final String totp;

        public GenerateTotpResponse(boolean success, String totp) {
            this.success = success;
            this.totp = totp;
        }

        public boolean isSuccess() {
            return success;
        }

        public String getTotp() {
            return totp;
        }
    }
}
