/*
 * Use case that returns every stored TOTP authentication URL. The TotpService is looked up in
 * ServiceRegistry when the interactor is created. execute ignores the request, reads the list
 * synchronously from that service and hands it to the callback in a TotpListResponse; there is no
 * failure path.
 */
package unnamed;

import com.ralrerel.hcauthenticator.domain.model.entity.TOTPAuthURLDO;

import java.util.List;

/**
 * TotpListInteractor
 *
 */
public class TotpListInteractor extends UseCase<TotpListInteractor.TotpListRequest,
        TotpListInteractor.TotpListResponse> {
    public final TotpService totpRepository = ServiceRegistry.getService(TotpService.class);

    public void execute(TotpListRequest request, UseCaseCallback<TotpListResponse> callback) {
        // 获取所有的totp认证码
        List<TOTPAuthURLDO> totpList = totpRepository.listTotpUrls();
        callback.onSuccess(new TotpListResponse(totpList));
    }

    public static class TotpListRequest implements RequestArgs {
    }

    public static class TotpListResponse implements ResponseModel {
        public final List<TOTPAuthURLDO> totpList;

        public TotpListResponse(List<TOTPAuthURLDO> totpList) {
            this.totpList = totpList;
        }

        public List<TOTPAuthURLDO> getTotpList() {
            return this.totpList;
        }
    }
}
