/*
 * Runs one use case: it asks the registered TotpService for an account's auth URL and returns it,
 * wrapped in a response, through the callback.
 */
package unnamed;

import com.ralrerel.hcauthenticator.domain.model.entity.TOTPAuthURLDO;

public class TotpUrlTask
    extends UseCase<TotpUrlTask.TotpUrlRequest, TotpUrlTask.TotpUrlResponse> {
    public final TotpService service;

    public TotpUrlTask() {
        super();
        // The service is looked up once per task instance, when the task is constructed.
        this.service = ServiceRegistry.getService(TotpService.class);
    }

    @Override
    public void execute(TotpUrlRequest params, UseCase.UseCaseCallback<TotpUrlResponse> callback) {
        TOTPAuthURLDO urlInfo = service.getAuthUrl(params.accountId);
        // A null result becomes onError with a plain Exception that carries no message; there is
        // no retry.
        if (urlInfo == null) {
            callback.onError(new Exception());
        } else {
            callback.onSuccess(new TotpUrlResponse(urlInfo));
        }
    }

    /**
     * 请求参数类
     *
     */
    public static class TotpUrlRequest implements UseCase.RequestArgs {
        public String accountId;

        public TotpUrlRequest(String accountId) {
            this.accountId = accountId;
        }
    }

    public static class TotpUrlResponse implements UseCase.ResponseModel {

        public TOTPAuthURLDO urlInfo;

        public TotpUrlResponse(TOTPAuthURLDO urlInfo) {
            this.urlInfo = urlInfo;
        }
    }

}
