/*
 * Moves the activity registered under "ssh" to the front if it is still alive, and returns whether
 * that happened.
 */
package unnamed;

import com.ralrerel.hcmobileframework.multiapp.AbsMultiTaskActivity;

import java.util.Map;

/**
 * bring SSH activity to front
 */
public class ActivityBringToFrontHandler implements RequestHandler {

    @Override
    public boolean handle(String key, Map<String, String> data, ActionCallback2 callback) {
        AbsMultiTaskActivity activity = ActivityRegistry.get("ssh");
        if(ActivityUtils2.isActivityAlive(activity)) {
            activity.moveToFront();
            return true;
        }
        // Returns false when no live activity is registered. The callback is not invoked on either
        // path.
        return false;
    }
}
