package unnamed;

import com.ralrerel.hcauthenticator.domain.model.entity.HCMFABackupItemDO;

import java.util.List;

/**
 * States of the MFA backup page.
 */
public class BackupState {
    public static class BackupListState extends BackupState {
        public final List<HCMFABackupItemDO> items;

        public BackupListState(List<HCMFABackupItemDO> items) {
            this.items = items;
        }

        public List<HCMFABackupItemDO> getItems() {
            return items;
        }
    }

    /**
     * result is the saved file's path, empty when nothing was saved.
     */
    public static class SaveBackupState extends BackupState {
        public final String result;

        public SaveBackupState(String result) {
            this.result = result;
        }

        public String getResult() {
            return result;
        }
    }
}
