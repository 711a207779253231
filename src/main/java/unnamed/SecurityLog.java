/*
 * Writes error and info messages to Android's Log with each tag prefixed by a fixed component id
 * and ": ", and discards debug messages.
 */
package unnamed;

import android.util.Log;

public class SecurityLog {
    private static final String UID = "SecurityComp10200303";

    public static String formatTag(String tag) {
        return UID + ": " + tag;
    }

    public static void logError(String tag, String msg) {
        Log.e(formatTag(tag), msg);
    }

    public static void logInfo(String tag, String msg) {
        Log.i(formatTag(tag), msg);
    }

    // debug output is not written
    public static void debugLog(String tag, String msg) {
    }
}
