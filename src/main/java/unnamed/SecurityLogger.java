/*
 * Writes to android.util.Log at info and error levels, putting a fixed prefix in front of every
 * tag.
 */
package unnamed;

import android.util.Log;

public class SecurityLogger {
    /**
     * For example, "Net" becomes "SecurityComp10200303: Net".
     */
    public static String buildTag(String tag) {
        return "SecurityComp10200303: " + tag;
    }

    public static void logInfo(String tag, String message) {
        Log.i(buildTag(tag), message);
    }

    public static void logError(String tag, String message) {
        Log.e(buildTag(tag), message);
    }
}
