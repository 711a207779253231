/*
 * Counts started activities. The passive listeners are registered when the first activity starts
 * and unregistered when the last one stops. All other lifecycle events are ignored.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Follows the app between foreground and background: the passive device infos listen (sensors)
 * only while an activity of the app is started.
 */
public class DeviceLifecycleMonitor implements Application.ActivityLifecycleCallbacks {
    public ActiveDevInfoCollector activeCollector;

    public PassiveDeviceInfoCollector passiveCollector;

    /**
     * Number of activities between onActivityStarted and onActivityStopped. Android delivers these
     * callbacks on the main thread.
     */
    public int startedCount = 0;

    public void setActiveCollector(ActiveDevInfoCollector activeCollector) {
        this.activeCollector = activeCollector;
    }

    public void setPassiveCollector(PassiveDeviceInfoCollector passiveCollector) {
        this.passiveCollector = passiveCollector;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // The post-increment tests the count as it was before this start, so only the move from 0
        // to 1 registers. A collector set while activities are running is registered at the next
        // move from 0 to 1.
        if (startedCount++ == 0 && passiveCollector != null) {
            passiveCollector.registerAll();
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (--startedCount == 0 && passiveCollector != null) {
            passiveCollector.unregisterAll();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
