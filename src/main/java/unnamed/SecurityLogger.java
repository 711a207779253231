package unnamed;

import android.util.Log;

/**
 * Prefixes every tag with one fixed string, so all entries from this class share it.
 */
public class SecurityLogger {
    public static String buildTag(String str) {
        return "SecurityComp10200303: " + str;
    }

    public static void logInfo(String str, String str2) {
        Log.i(buildTag(str), str2);
    }

    public static void logError(String str, String str2) {
        Log.e(buildTag(str), str2);
    }
}
