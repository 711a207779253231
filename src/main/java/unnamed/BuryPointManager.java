/*
 * Process-wide singleton that writes one info log line per page reached, naming the activity class
 * and the "fromPage" extra of the intent that opened it.
 */
package unnamed;

import android.app.Activity;

import com.lormenia.portalapp.log.HCLog;

/**
 * Logs each page the user reaches, with the page it was opened from.
 */
public class BuryPointManager {
    public static volatile BuryPointManager instance;

    public static BuryPointManager getInstance() {
        // Double-checked locking: the volatile field lets other threads see the finished instance
        // and skip the lock.
        if (instance == null) {
            synchronized (BuryPointManager.class) {
                if (instance == null) {
                    instance = new BuryPointManager();
                }
            }
        }
        return instance;
    }

    public void logActivityBuryPoints(Activity activity) {
        // With no intent or no extra, the page is logged as coming from "null".
        String fromPage = activity.getIntent() == null ? null : activity.getIntent().getStringExtra("fromPage");
        HCLog.i("BuryPointManager", "page " + activity.getClass().getSimpleName() + " from " + fromPage);
    }
}
