package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;

import com.lormenia.portalapp.log.HCLog;

public class ActivityUtils3 {

    /**
     * check whether the activity is valid
     *
     * @param activity activity
     * @return check result
     */
    public static boolean isActivityAlive(Activity activity) {
        // A finishing but not yet destroyed activity still counts as alive.
        return activity != null && !activity.isDestroyed();
    }

    /**
     * startActivityForResult that ignores null arguments and catches ActivityNotFoundException
     *
     * @param activity    activity
     * @param intent      intent
     * @param requestCode request code
     */
    public static void startActivityForResultSafely(Activity activity, final Intent intent, int requestCode) {
        // Null arguments and a missing target do nothing beyond the log, so no result comes back
        // to the caller.
        if (activity == null || intent == null) {
            return;
        }
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            HCLog.e("HCActivityUtils", "startActivityForResult occurs exception!");
        }
    }
}
