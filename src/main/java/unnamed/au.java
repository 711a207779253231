/*
 * Chooses the connectivity listener for a login controller. It returns a
 * BroadcastLifecycleListener when ACCESS_NETWORK_STATE is granted and a NoOpLifecycleObserver
 * otherwise, so callers always get a non-null engine.
 */
package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

public class au implements EngineFactory {
    private static final String TAG = "ConnectivityMonitor";

    @NonNull
    @Override
    public LoginCallbacks createEngine(
            @NonNull Context context, @NonNull LoginCallbacks.Callback2 controller) {
        int res =
                ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_NETWORK_STATE);
        boolean hasPermission = res == PackageManager.PERMISSION_GRANTED;
        // The permission outcome is logged only when debug logging is enabled for the
        // ConnectivityMonitor tag; the choice below does not depend on logging.
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, hasPermission
                    ? "ACCESS_NETWORK_STATE permission granted, registering connectivity monitor"
                    : "ACCESS_NETWORK_STATE permission missing, cannot register connectivity monitor");
        }
        return hasPermission
                ? new BroadcastLifecycleListener(context, controller)
                : new NoOpLifecycleObserver();
    }
}
