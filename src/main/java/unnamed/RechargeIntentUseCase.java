package unnamed;

/**
 * Reads whether the user left for the recharge page (the flag behind FlagToggle), so a page coming
 * back to the front knows to reload the balance.
 */
public class RechargeIntentUseCase extends UseCase<UseCase.RequestArgs, RechargeIntentUseCase.RechargeIntentResult> {

    @Override
    public void execute(RequestArgs request, UseCaseCallback<RechargeIntentResult> callback) {
        boolean value = ServiceRegistry4.getService(FlagToggle.class).isEnabled();
        if (callback != null) {
            callback.onSuccess(new RechargeIntentResult(value));
        }
    }

    public static class RechargeIntentResult implements ResponseModel {
        private final boolean value;

        public RechargeIntentResult(boolean value) {
            this.value = value;
        }

        public boolean getValue() {
            return value;
        }
    }
}
