/*
 * Lifecycle callback that removes itself from the application on the first created, resumed,
 * stopped or destroyed event it receives, logging which one fired. Started, paused and
 * save-instance-state events leave it registered. Removal goes through activity.getApplication(),
 * so it has to have been registered on that same Application.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lormenia.portalapp.log.HCLog;

public class OneTimeActivityCallbacks implements Application.ActivityLifecycleCallbacks {

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        HCLog.v("OneTimeCallbacksAdapter", "onActivityCreated");
        // Once removed, no later lifecycle events reach this instance; observing again needs a new
        // registration.
        activity.getApplication().unregisterActivityLifecycleCallbacks(this);
    }

    /**
     * These three events deliberately keep the callback registered, so it survives them and waits
     * for one of the four removing events.
     */
    @Override
    public void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        HCLog.v("OneTimeCallbacksAdapter", "onActivityDestroyed");
        activity.getApplication().unregisterActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        HCLog.v("OneTimeCallbacksAdapter", "onActivityResumed");
        activity.getApplication().unregisterActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        HCLog.v("OneTimeCallbacksAdapter", "onActivityStopped");
        activity.getApplication().unregisterActivityLifecycleCallbacks(this);
    }
}
