/*
 * Reports a click event to EventReporter when the backup or restore menu item is tapped, each
 * under its own fixed event name.
 */
package unnamed;

/**
 * 使用恢复/备份图标的事件上报方法实现接口
 */
public class MenuBackupRestoreHandler implements BackupRestoreMenuListener {

    @Override
    public void onBackupClick() {
        EventReporter.getInstance().report("", "MFA_menu_backup",
                    "click", null, null);
    }

    @Override
    public void onRestoreClick() {
        EventReporter.getInstance().report("", "MFA_menu_restore",
                    "click", null, null);
    }
}
