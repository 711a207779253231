package unnamed;

import android.content.Context;
import android.net.Uri;

import com.ralrerel.hcauthenticator.domain.model.entity.HCMFABackupItemDO;

import java.util.List;

/**
 * Intents of the MFA backup page.
 */
public class BackupEvent {
    /**
     * Loads every stored account as a backup item.
     */
    public static class LoadBackupListEvent extends BackupEvent {
    }

    /**
     * Writes the checked items into the directory the user picked.
     */
    public static class SaveBackupEvent extends BackupEvent {
        public final Context context;

        public final Uri uri;

        public final List<HCMFABackupItemDO> backupItems;

        public SaveBackupEvent(Context context, Uri uri, List<HCMFABackupItemDO> backupItems) {
            this.context = context;
            this.uri = uri;
            this.backupItems = backupItems;
        }

        public Context getContext() {
            return context;
        }

        public Uri getUri() {
            return uri;
        }

        public List<HCMFABackupItemDO> getBackupItems() {
            return backupItems;
        }
    }
}
