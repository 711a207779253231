package unnamed;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcauthenticator.domain.model.entity.HCMFABackupItemDO;

import java.util.List;

/**
 * Create TOTP
 *
 */
public class CreateAndSaveTotpUseCase extends UseCase<CreateAndSaveTotpUseCase.BackupListParams, CreateAndSaveTotpUseCase.CreateResult> {

    public final TotpService totpService = ServiceRegistry.getService(TotpService.class);

    /**
     * Create and save totp
     *
     * @param params          the param for create model
     * @param useCaseCallback the response callback
     */
    @Override
    public void execute(BackupListParams params, UseCase.UseCaseCallback<CreateResult> useCaseCallback) {
        // An empty item list reports an error with a bare Throwable and restores nothing.
        if (SafeListUtils.isEmpty(params.getBackupItems())) {
            HCLog.i("CreateAndSaveTOTPByModelUseCase", "execute backupItemDOList is empty");
            useCaseCallback.onError(new Throwable());
            return;
        }
        // Passes the caller's own list, which saveNext empties with remove(0), so it must be
        // mutable.
        saveNext(params.getBackupItems(), true, useCaseCallback);
    }

    public final void saveNext(List<HCMFABackupItemDO> backupItems, boolean success, UseCase.UseCaseCallback<CreateResult> useCaseCallback) {
        // Reached once every item has been handled; success is true only if no restore failed.
        if (backupItems.isEmpty()) {
            useCaseCallback.onSuccess(new CreateResult(success));
            return;
        }
        // Items are restored one at a time, each started from the previous callback. With three
        // items and the second failing, the third is still tried and the result is false.
        HCMFABackupItemDO p_backupItemDO = backupItems.remove(0);
        totpService.restoreBackup(p_backupItemDO, new Result2<Object, AuthException>()
                .onSuccess(r -> {
                    // Continues with the next item and keeps the success flag unchanged.
                    retrySaveNext(backupItems, success, useCaseCallback, r);
                })
                .onFailure(e -> {
                    // A failure does not stop the sequence; it only makes the final result false.
                    // The exception is not passed on.
                    skipSaveNext(backupItems, useCaseCallback, e);
                })
        );
    }

    private void skipSaveNext(List<HCMFABackupItemDO> backupItems, UseCase.UseCaseCallback<CreateResult> useCaseCallback, AuthException e) {
        saveNext(backupItems, false, useCaseCallback);
    }

    private void retrySaveNext(List<HCMFABackupItemDO> backupItems, boolean success, UseCase.UseCaseCallback<CreateResult> useCaseCallback, Object r) {
        saveNext(backupItems, success, useCaseCallback);
    }

    /**
     * Request args used to create totp
     *
     */
    public static class BackupListParams implements UseCase.RequestArgs {

        public final List<HCMFABackupItemDO> backupItems;

        /**
         * Constructor
         *
         * @param backupItems backupItemDO
         */
        public BackupListParams(List<HCMFABackupItemDO> backupItems) {
            this.backupItems = backupItems;
        }

        public List<HCMFABackupItemDO> getBackupItems() {
            return backupItems;
        }
    }

    /**
     * Create result used to check whether create totp is successful or not.
     *
     */
    public static class CreateResult implements UseCase.ResponseModel {
        /**
         * True only when every backup item was restored.
         */
        public final boolean created;

        /**
         * Constructor
         *
         * @param created Boolean
         */
        public CreateResult(boolean created) {
            this.created = created;
        }

        /**
         * Method for checking whether create totp is successful or not.
         *
         * @return true if create totp is successful.
         */
        public boolean getCreated() {
            return created;
        }
    }
}
