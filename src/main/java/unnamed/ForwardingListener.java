/*
 * Wraps another activity callback and calls CallbackMonitor.onCallback on every call before
 * passing the call on.
 */
package unnamed;

import android.app.Activity;

public class ForwardingListener implements ActivityCallback {
    public final ActivityCallback delegate;

    public ForwardingListener(ActivityCallback activityCallback) {
        this.delegate = activityCallback;
    }

    @Override
    public void handle(Object obj, Activity activity) {
        // The monitor is notified even when the delegate is null, which the constructor accepts.
        CallbackMonitor.getInstance().onCallback();
        ActivityCallback activityCallback = this.delegate;
        if (activityCallback != null) {
            activityCallback.handle(obj, activity);
        }
    }
}
