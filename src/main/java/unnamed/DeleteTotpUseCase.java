package unnamed;

/**
 * Removes the entry stored under a name. Nothing is reported back, so the callback may be null.
 */
public class DeleteTotpUseCase extends UseCase<DeleteTotpUseCase.DeleteTotpRequest, Object> {
    public final TotpService totpService = ServiceRegistry.getService(TotpService.class);

    @Override
    public void execute(DeleteTotpRequest request, UseCaseCallback<Object> callback) {
        totpService.removeTotp(request.name);
    }

    public static class DeleteTotpRequest implements UseCase.RequestArgs {
        public final String name;

        public DeleteTotpRequest(String name) {
            this.name = name;
        }
    }
}
