/*
 * Ties a listener's registration with BroadcastManager to start and stop callbacks: onStart
 * registers it, onStop unregisters it and onDestroy does nothing.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

public final class BroadcastLifecycleListener implements LoginCallbacks {

    public final Context context;

    public final LoginCallbacks.Callback2 listener;

    public BroadcastLifecycleListener(@NonNull Context context, @NonNull LoginCallbacks.Callback2 listener) {
        // Only the application context is kept, so holding this object does not hold an Activity.
        this.context = context.getApplicationContext();
        this.listener = listener;
    }

    public final void register() {
        BroadcastManager.getInstance(context).register(listener);
    }
    public final void unregister() {
        BroadcastManager.getInstance(context).unregister(listener);
    }

    @Override
    public void onStart() {
        register();
    }

    @Override
    public void onStop() {
        unregister();
    }

    @Override
    public void onDestroy() {
        // do nothing...
    }
}
