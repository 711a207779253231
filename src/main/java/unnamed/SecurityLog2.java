/*
 * Forwards messages to the Android log at error, info and warning levels under a tag built by
 * buildTag; debug messages are dropped.
 */
package unnamed;

import android.util.Log;

public class SecurityLog2 {
    public static void logError(String module, String msg) {
        Log.e(buildTag(module), msg);
    }

    public static void logDebug(String module, String msg) {
        // Debug logging is disabled.
    }

    public static void logInfo(String module, String msg) {
        Log.i(buildTag(module), msg);
    }

    public static void logErrorWithThrowable(String module, String msg, Throwable throwable) {
        Log.e(buildTag(module), msg, throwable);
    }

    public static void logWarning(String module, String msg) {
        Log.w(buildTag(module), msg);
    }

    public static String buildTag(String tag) {
        // Every tag starts with this fixed prefix, then ": " and the module name.
        return "SecurityComp" + "10200300" + ": " + tag;
    }
}
