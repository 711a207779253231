/*
 * When the process was recycled and restart is enabled, relaunches the main activity and finishes
 * this one; otherwise nothing.
 */
package unnamed;

import android.app.Activity;

public class ActivityCloser {

    public static void finishActivity(Activity activity)
    {
        if (AppStateUtils.isProcessRecycled() && AppStateUtils.isRestartEnabled())
        {
            ActivityUtils2.startMainActivity(activity);
            ActivityUtils.clearActivity(activity);
            activity.finish();
        }
    }
}
