/*
 * Fetches a stored TOTP auth URL entry from TotpService by name and hands it back in a response
 * object. The service is taken from ServiceRegistry when the use case is created. The lookup
 * returns its value directly, so the callback runs on the caller's thread before execute returns.
 */
package unnamed;

import com.ralrerel.hcauthenticator.domain.model.entity.TOTPAuthURLDO;

/**
 * Looks up the entry stored under a name; an unknown name ends in onError.
 */
public class QueryTotpAuthUrlUseCase extends UseCase<QueryTotpAuthUrlUseCase.QueryTotpAuthUrlRequest, QueryTotpAuthUrlUseCase.QueryTotpAuthUrlResponse> {
    public final TotpService totpService = ServiceRegistry.getService(TotpService.class);

    @Override
    public void execute(QueryTotpAuthUrlRequest request, UseCaseCallback<QueryTotpAuthUrlResponse> callback) {
        TOTPAuthURLDO totpAuthUrl = totpService.getTotpUrl(request.name);
        if (totpAuthUrl == null) {
            // The error is a bare Exception with no message. The return keeps onSuccess from also
            // firing.
            callback.onError(new Exception());
            return;
        }
        callback.onSuccess(new QueryTotpAuthUrlResponse(totpAuthUrl));
    }

    public static class QueryTotpAuthUrlRequest implements UseCase.RequestArgs {
        public final String name;

        public QueryTotpAuthUrlRequest(String name) {
            this.name = name;
        }
    }

    public static class QueryTotpAuthUrlResponse implements UseCase.ResponseModel {
        public final TOTPAuthURLDO totpAuthUrl;

        public QueryTotpAuthUrlResponse(TOTPAuthURLDO totpAuthUrl) {
            this.totpAuthUrl = totpAuthUrl;
        }

        public TOTPAuthURLDO getTotpAuthUrl() {
            return totpAuthUrl;
        }
    }
}
