/*
 * Use case that passes TOTP list data from TotpService to a caller. execute registers a handler on
 * the service's list observer; each TOTPListObserverDataDO the observer delivers is wrapped in a
 * TotpListResponse and passed to the callback's onSuccess. The request type carries no data.
 */
package unnamed;

import com.ralrerel.hcauthenticator.domain.model.entity.TOTPListObserverDataDO;

/**
 * 获取列表信息,注册获取监听
 */
public class TotpListInteractor2 extends
    UseCase<TotpListInteractor2.TotpListRequest, TotpListInteractor2.TotpListResponse> {

    /**
     * Looked up from ServiceRegistry once per instance, when the field is initialized.
     */
    public final TotpService service =
        ServiceRegistry.getService(TotpService.class);


    @Override
    public void execute(TotpListInteractor2.TotpListRequest request,
        UseCaseCallback<TotpListInteractor2.TotpListResponse> callback) {

        service.getListObserver().onData(totpListObserverDataDO ->
            emitResponse(callback, totpListObserverDataDO));
    }

    public static void emitResponse(UseCase.UseCaseCallback callback,
        TOTPListObserverDataDO response) {

        callback.onSuccess(new TotpListInteractor2.TotpListResponse(response));
    }

    public static class TotpListResponse implements UseCase.ResponseModel {

        public final TOTPListObserverDataDO data;

        public TotpListResponse(TOTPListObserverDataDO data) {
            this.data = data;
        }

        public TOTPListObserverDataDO getData() {
            return data;
        }
    }

    public static class TotpListRequest implements UseCase.RequestArgs {
    }

}
