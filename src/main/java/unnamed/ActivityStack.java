package unnamed;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 应用内Activity栈，MainApplication在每个Activity创建/销毁时维护
 */
public final class ActivityStack {
    private static final String MAIN_ACTIVITY = "MainActivity";

    /**
     * Oldest first; the top of the stack is the last element.
     */
    private final List<Activity> activities = new CopyOnWriteArrayList<>();

    private ActivityStack() {
    }

    public static class InstanceHolder {
        public static final ActivityStack INSTANCE = new ActivityStack();
    }

    public static ActivityStack getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public void addActivity(Activity activity) {
        if (activity != null && !activities.contains(activity)) {
            activities.add(activity);
        }
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public void add(Activity activity) {
        addActivity(activity);
    }

    public void remove(Activity activity) {
        removeActivity(activity);
    }

    /**
     * The most recently created activity still in the stack, or null when it is empty.
     */
    public Activity getTopActivity() {
        int size = activities.size();
        return size == 0 ? null : activities.get(size - 1);
    }

    public Activity getCurrentActivity() {
        return getTopActivity();
    }

    public int size() {
        return activities.size();
    }

    /**
     * Finishes every activity in the stack, the main page included.
     */
    public void finishAll() {
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }

    public void finishAllActivities() {
        finishAll();
    }

    /**
     * Finishes every activity except the main page, so the main page comes back on top.
     */
    public void clearTop() {
        for (Activity activity : new ArrayList<>(activities)) {
            if (MAIN_ACTIVITY.equals(activity.getClass().getSimpleName())) {
                continue;
            }
            if (!activity.isFinishing()) {
                activity.finish();
            }
            activities.remove(activity);
        }
    }

    public void clearActivities() {
        clearTop();
    }

    /**
     * Whether an activity whose simple class name is the given name is in the stack.
     */
    public static boolean isActivityInStack(String simpleName) {
        for (Activity activity : getInstance().activities) {
            if (activity.getClass().getSimpleName().equals(simpleName)) {
                return true;
            }
        }
        return false;
    }

    public static boolean hasActivity(String simpleName) {
        return isActivityInStack(simpleName);
    }

    public static boolean isActivityExist(String simpleName) {
        return isActivityInStack(simpleName);
    }
}
