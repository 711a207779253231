/*
 * Keeps a process-wide mutable app key and reports readiness, where readiness depends only on
 * network availability and never on whether a key was set.
 */
package unnamed;

import android.content.Context;

public final class AppConfig {
    public static String appKey = "";

    public static void setAppKey(String key) {
        appKey = key;
    }

    /**
     * True when a network is available.
     */
    public static boolean isConfigured(Context context) {
        return NetworkUtils.isNetworkAvailable(context);
    }
}
