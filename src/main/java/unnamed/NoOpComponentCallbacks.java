/*
 * Implements activity and component callbacks that ignore every event.
 */
package unnamed;

import android.app.Activity;
import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

@RequiresApi(Build.VERSION_CODES.O)
public final class NoOpComponentCallbacks implements ActivityCallback2, ComponentCallbacks2 {

    @Override
    public void onActivity(Activity activity) {
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
    }

    @Override
    public void onLowMemory() {
        // Low memory is routed to onTrimMemory with TRIM_MEMORY_UI_HIDDEN, and that method is
        // empty, so the call has no effect.
        onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN);
    }

    @Override
    public void onTrimMemory(int level) {
    }
}
