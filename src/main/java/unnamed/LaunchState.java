package unnamed;

import android.app.Activity;

/**
 * State of one launch run: the launcher page it belongs to, and, for the whole process, whether
 * the home page's cached booth data has been loaded.
 */
public class LaunchState {
    private static volatile boolean homePageCacheReady = false;

    private Activity activity;

    public void bindActivity(Activity activity) {
        this.activity = activity;
    }

    public static void setHomePageCacheReady(boolean ready) {
        homePageCacheReady = ready;
    }
}
