/*
 * Keeps multi-task activities in one static map keyed by name, so any code can look them up by
 * that name.
 */
package unnamed;

import com.ralrerel.hcmobileframework.multiapp.AbsMultiTaskActivity;

import java.util.HashMap;
import java.util.Map;

public final class ActivityRegistry {
    public static Map<String, AbsMultiTaskActivity> activities = new HashMap<>();

    public static void register(String name, AbsMultiTaskActivity activity) {
        // Registering a second activity under the same name replaces the first.
        activities.put(name, activity);
    }

    public static AbsMultiTaskActivity get(String name) {
        // Returns null for a name that was never registered or has already been removed.
        return activities.get(name);
    }

    public static void unregister(String name) {
        activities.remove(name);
    }
}
