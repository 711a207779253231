/*
 * Shows a backup and restore menu as a list of one or two string labels and acts when a row is
 * bound. The constructor fills the labels and list through initMenuItems before it fetches the
 * listener from ServiceRegistry. bind then compares the row's label with the stored backup and
 * restore labels to choose which listener and activity calls to make.
 */
package unnamed;

import android.view.View;

import com.ralrerel.hcauthenticator.R;
import com.ralrerel.hcauthenticator.presentation.view.HCAuthenticatorActivity;

import java.util.ArrayList;
import java.util.List;

public class BackupMenuHolder extends BaseViewHolder {
    public final List<String> menuItems = new ArrayList<>();
    public String backLabel = "";
    public String restoreLabel = "";
    public HCAuthenticatorActivity activity;
    public final BackupRestoreMenuListener menuListener;

    public BackupMenuHolder(HCAuthenticatorActivity activity, View view, boolean hideBackupItem) {
        super(activity, view, null);
        this.activity = activity;
        initMenuItems(hideBackupItem);
        menuListener = ServiceRegistry.getService(BackupRestoreMenuListener.class);
    }

    @Override
    public void bind(BaseViewHolder.ViewHolder holder, int position) {
        super.bind(holder, position);
        String name = menuItems.get(position);
        if (backLabel.equals(name)) {
            menuListener.onBackupClick();
            activity.openBackupAccount();
        } else if (restoreLabel.equals(name)) {
            menuListener.onRestoreClick();
            activity.onRestoreClick();
        }
    }

    public final void initMenuItems(boolean hideBackupItem) {
        backLabel = activity.getString(R.string.back_mfa);
        restoreLabel = activity.getString(R.string.restore_back_up);
        // When hideBackupItem is true only the restore label is added, so position 0 is restore;
        // otherwise backup is 0 and restore is 1.
        if (!hideBackupItem) {
            menuItems.add(backLabel);
        }
        menuItems.add(restoreLabel);
        setItems(menuItems);
    }
}
