package unnamed;

import android.content.Context;

/**
 * Refreshes the IAM user info kept for the balance pages (commonService 11013); no result is
 * handed back.
 */
public class RechargeNavUseCase extends UseCase<RechargeNavUseCase.RechargeNavParams, UseCase.ResponseModel> {

    @Override
    public void execute(RechargeNavParams request, UseCaseCallback<ResponseModel> callback) {
        ServiceRegistry4.getService(EventHandler.class).fetchUserInfo(request.context);
    }

    public static class RechargeNavParams implements RequestArgs {
        private final Context context;

        public RechargeNavParams(Context context) {
            this.context = context;
        }
    }
}
