/*
 * Use case that turns every stored TOTP entry from TotpService into a backup item list and hands
 * it to the callback's onSuccess. The request carries no data, and an empty entry list still
 * succeeds with an empty result.
 */
package unnamed;

import com.ralrerel.hcauthenticator.domain.model.entity.HCMFABackupItemDO;
import com.ralrerel.hcauthenticator.domain.model.entity.TOTPAuthURLDO;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class TotpBackupExporter extends UseCase<TotpBackupExporter.BackupRequest, TotpBackupExporter.BackupResult> {
    public final TotpService authService;

    public TotpBackupExporter() {
        super();
        // The service is looked up once at construction and reused by every execute call.
        authService = ServiceRegistry.getService(TotpService.class);
    }

    @Override
    public void execute(BackupRequest request, UseCaseCallback<BackupResult> callback) {
        List<TOTPAuthURLDO> totpAuthUrlDos = authService.listTotpUrls();
        BackupResult backupResult;
        if (SafeListUtils.isEmpty(totpAuthUrlDos)) {
            // A new empty list is passed rather than null, so getItems on the result can be
            // iterated directly.
            backupResult = new BackupResult(new ArrayList<HCMFABackupItemDO>());
        } else {
            List<HCMFABackupItemDO> entityInfoList = new ArrayList<>();
            // 倒序生成备份条目
            for (int i = totpAuthUrlDos.size() - 1; i >= 0; i--) {
                // Stored entries [A, B, C] yield items [C, B, A].
                TOTPAuthURLDO totpAuthUrlDo = totpAuthUrlDos.get(i);
                HCMFABackupItemDO entityInfo = new HCMFABackupItemDO();
                entityInfo.setName(totpAuthUrlDo.getName());
                // The number is derived from the secret by the service, while the raw secret is
                // also copied onto the item.
                entityInfo.setNumber(authService.getSecretKey(totpAuthUrlDo.getSecret()));
                entityInfo.setRemark(totpAuthUrlDo.getRemark());
                entityInfo.setSecret(totpAuthUrlDo.getSecret());
                // The add time is converted to a Long and formatted as epoch milliseconds in the
                // default locale and time zone; a new SimpleDateFormat is created for each item.
                entityInfo.setAddTime(
                        new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                                .format(Long.valueOf(totpAuthUrlDo.getAddTime())));
                entityInfoList.add(entityInfo);
            }
            backupResult = new BackupResult(entityInfoList);
        }
        // Exceptions from the service are not caught here, so onSuccess is the only callback this
        // method calls.
        callback.onSuccess(backupResult);
    }

    public static class BackupRequest implements UseCase.Request {
    }

    public static class BackupResult implements UseCase.Response {

        public BackupResult(List<HCMFABackupItemDO> items) {
            this.items = items;
        }

        public List<HCMFABackupItemDO> getItems() {
            return items;
        }

        public final List<HCMFABackupItemDO> items;
    }
}
