/*
 * Shows a permission dialog in the given context, passing an OverviewListener along.
 */
package unnamed;

import android.content.Context;

public interface PermissionDialogListener extends BaseCallback {
    void show(Context context, OverviewListener listener);
}
