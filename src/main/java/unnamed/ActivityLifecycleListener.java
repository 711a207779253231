/*
 * Only onActivityResumed acts: it compares the resumed page's simple class name with the one kept
 * from the last resume and sends a transition event when they differ.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.lormenia.portalapp.uba.UBAStatManager;

/**
 * Registered by UBAStatManager: records a page transition (previous page to the page now shown)
 * each time another activity comes to the front.
 */
public class ActivityLifecycleListener implements Application.ActivityLifecycleCallbacks {
    /**
     * Starts empty, so the first resume reports a transition from an empty previous page.
     */
    private String lastPage = "";

    @Override
    public void onActivityResumed(Activity activity) {
        String page = activity.getClass().getSimpleName();
        // A page resumed again with no other page resumed in between, e.g. back from the
        // background, sends nothing.
        if (!page.equals(lastPage)) {
            UBAStatManager.getInstance().sendPageEvent(lastPage, page);
            lastPage = page;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
