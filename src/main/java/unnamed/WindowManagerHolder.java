package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.WindowManager;

/**
 * Gives the window manager of the page in front, so a toast drawn as a window (when the app may
 * not post notifications) sits on that page; the toast is taken down when the page pauses.
 */
public final class WindowManagerHolder implements Application.ActivityLifecycleCallbacks {
    private final ToastHelper toastHelper;

    private final Application application;

    private Activity foregroundActivity;

    public WindowManagerHolder(ToastHelper toastHelper, Application application) {
        this.toastHelper = toastHelper;
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
    }

    /**
     * The front page's window manager, or the application's when no page is in front.
     */
    public WindowManager getWindowManager() {
        Activity activity = foregroundActivity;
        if (activity != null && !activity.isFinishing()) {
            return activity.getWindowManager();
        }
        return (WindowManager) application.getSystemService(Context.WINDOW_SERVICE);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        foregroundActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (foregroundActivity == activity) {
            toastHelper.cancel();
            foregroundActivity = null;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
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
