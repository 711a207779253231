package unnamed;

import android.app.Activity;

/**
 * The verification type page while it is open, so the flow's later pages can go back to it.
 */
public final class VerifyActivityManager {
    private Activity currentActivity;

    private static final class Holder {
        private static final VerifyActivityManager INSTANCE = new VerifyActivityManager();
    }

    public static VerifyActivityManager getInstance() {
        return Holder.INSTANCE;
    }

    public void setCurrentActivity(Activity activity) {
        this.currentActivity = activity;
    }

    public void clear() {
        currentActivity = null;
    }
}
