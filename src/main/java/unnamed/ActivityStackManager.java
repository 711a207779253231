package unnamed;

import android.app.Activity;

import com.lormenia.portalapp.realnameauth.ui.HCVerifyTypeActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The open pages of the real-name verification flow, oldest first, so that leaving the flow or
 * going back to one of its pages closes the pages above. The flow starts (and returns home) on the
 * verification type page.
 */
public final class ActivityStackManager {
    private final List<Activity> activities = new ArrayList<>();

    private static final class Holder {
        private static final ActivityStackManager INSTANCE = new ActivityStackManager();
    }

    public static ActivityStackManager getInstance() {
        return Holder.INSTANCE;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public Class<?> getStartActivityClass() {
        return HCVerifyTypeActivity.class;
    }

    public Class<?> getHomeActivityClass() {
        return getStartActivityClass();
    }

    /**
     * Closes every page of the flow.
     */
    public void finishAll() {
        List<Activity> open = new ArrayList<>(activities);
        activities.clear();
        for (Activity activity : open) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    public void finishAllActivities() {
        finishAll();
    }

    public void clearFlow() {
        finishAll();
    }

    /**
     * Leaves the SDK: its result has gone to the host, which stays open.
     */
    public void finishAllAndExit() {
        finishAll();
    }

    public void exitApp() {
        finishAll();
    }

    /**
     * Closes the top page.
     */
    public void finishCurrent() {
        if (!activities.isEmpty()) {
            activities.remove(activities.size() - 1).finish();
        }
    }

    /**
     * Closes the pages above the newest one of the given simple class name, which stays open.
     * Nothing is closed when no such page is open.
     */
    public void finishUntil(String activityName) {
        int index = -1;
        for (int i = activities.size() - 1; i >= 0; i--) {
            if (activities.get(i).getClass().getSimpleName().equals(activityName)) {
                index = i;
                break;
            }
        }
        if (index < 0) {
            return;
        }
        while (activities.size() > index + 1) {
            activities.remove(activities.size() - 1).finish();
        }
    }

    public void navigateBackTo(String activityName) {
        finishUntil(activityName);
    }

    public void popUntil(String activityName) {
        finishUntil(activityName);
    }
}
