/*
 * Offers a lazily created shared instance that shows a network error dialog on the current
 * activity and sends NetworkError statistics events. The dialog's look button opens the network
 * settings screen only while enabled is false, and the close button has an empty handler. Both
 * showErrorDialog and openNetworkSettings first check that the current activity is alive.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.lormenia.portalapp.uba.UBAStatManager;
import com.ralrerel.hcwidget.network.NetWorkSettingActivity;

public class NetworkErrorHelper {
    /**
     * volatile lets a thread that sees a non-null instance outside the lock also see it fully
     * constructed.
     */
    public static volatile NetworkErrorHelper instance = null;

    public static final Object LOCK = new Object();

    public boolean enabled = true;

    public static NetworkErrorHelper getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                // Checked again under LOCK, so two threads that both passed the first check create
                // only one instance.
                if (instance == null) {
                    instance = new NetworkErrorHelper();
                }
            }
        }
        return instance;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void showErrorDialog() {
        final Activity context = ActivityStack.getInstance().getCurrentActivity();
        if (!ActivityUtils2.isActivityAlive(context)) {
            return;
        }
        new AlertDialogBuilder
            .Builder(context)
            .setTitle(HCLanguage.getString("t_global_network_error"))
            .setTitleHasMinHeight(true)
            .setNegativeButton(HCLanguage.getString("d_global_look"),
                (dialog, which) -> {
                    // With enabled true, the look button's handler does nothing.
                    if (!enabled) {
                        openNetworkSettings();
                    }
                }
            )
            .setPositiveButton(HCLanguage.getString("d_global_close"),
                (dialog, which) -> {
                }
            )
            .create()
            .show();
    }

    public void reportErrorExpose() {
        StatInfo statInfo = new StatInfo();
        statInfo.setCategory("NetworkError");
        statInfo.setAction("expose");
        UBAStatManager.getInstance().sendEvent(statInfo);
    }

    public void reportErrorClick(String button) {
        StatInfo statInfo = new StatInfo();
        statInfo.setCategory("NetworkError");
        statInfo.setAction("click");
        // The label carries the button name passed in; reportErrorExpose sends the same category
        // with action expose and no label.
        statInfo.setLabel(button);
        UBAStatManager.getInstance().sendEvent(statInfo);
    }

    public void openNetworkSettings() {
        final Activity context = ActivityStack.getInstance().getCurrentActivity();
        if (!ActivityUtils2.isActivityAlive(context)) {
            return;
        }
        Intent app = new Intent(context, NetWorkSettingActivity.class);
        context.startActivity(app);
    }
}
