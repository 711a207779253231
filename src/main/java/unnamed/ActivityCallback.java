package unnamed;

import android.app.Activity;

/**
 * Receives a result together with the Activity that hosts the callback.
 */
public interface ActivityCallback {

    /**
     * Activity回调
     *
     * @param result   回调结果
     * @param activity 回调宿主activity
     */
    void handle(Object result, Activity activity);
}
