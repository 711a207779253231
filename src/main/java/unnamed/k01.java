package unnamed;

/**
 * Clicks on the backup and restore items of the MFA menu.
 */
public interface k01 {
    void onBackupClick();

    void onRestoreClick();
}
