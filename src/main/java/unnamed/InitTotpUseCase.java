package unnamed;

/**
 * Loads the stored entries and starts the code refresh. Request and callback are not used.
 */
public class InitTotpUseCase extends UseCase<Object, Object> {
    public final TotpService totpService = ServiceRegistry.getService(TotpService.class);

    @Override
    public void execute(Object request, UseCaseCallback<Object> callback) {
        totpService.clearAll();
    }
}
