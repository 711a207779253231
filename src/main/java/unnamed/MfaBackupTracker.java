package unnamed;

/**
 * Reports the clicks of the MFA backup page: onFailure carries the select-all label, onCancel is
 * the backup button.
 */
public class MfaBackupTracker implements ActionListener {
    @Override
    public void onFailure(String desc) {
        EventReporter.getInstance().report("", "MFA_backup_selectAll", "click", desc, null);
    }

    @Override
    public void onCancel() {
        EventReporter.getInstance().report("", "MFA_backup_backup", "click", null, null);
    }
}
