/*
 * Runnable that, when run, logs that a notification-clicked activity is closing on timeout and
 * finishes the activity it was built with.
 */
package unnamed;

import com.ralrerel.hcmiddleware.log.Logger;

import com.xiaomi.mipush.sdk.NotificationClickedActivity;

public class ActivityFinishTask implements Runnable {
    public final NotificationClickedActivity activity;

    public ActivityFinishTask(NotificationClickedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Logger.log("clicked activity finish by timeout.");
        activity.finish();
    }
}
