package unnamed;

/**
 * Clicks on the backup and restore items of the MFA menu.
 */
public interface BackupRestoreMenuListener {
    void onBackupClick();

    void onRestoreClick();
}
