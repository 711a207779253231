/*
 * A use case whose execute looks up the FlagToggle service in ServiceRegistry4 and passes it the
 * boolean carried by EventParams.
 */
package unnamed;

public class AccountEventHandler extends UseCase<AccountEventHandler.EventParams, UseCase.ResponseModel> {

    @Override
    public void execute(EventParams params, UseCaseCallback<ResponseModel> callback) {
        ServiceRegistry4.getService(FlagToggle.class).setEnabled(params.enabled);
    }

    public static class EventParams implements RequestArgs {

        private boolean enabled;

        public EventParams(boolean enabled) {
            this.enabled = enabled;
        }
    }
}
