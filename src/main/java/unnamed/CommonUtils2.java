/*
 * Static helpers: a SHA-256 hex digest of the package's first signature, and a debounce check over
 * the shared static lastCallTime.
 */
package unnamed;

import com.ralrerel.hcmiddleware.log.Logger;

import android.content.Context;
import android.content.pm.PackageManager;

public class CommonUtils2 {
    public static long lastCallTime = 0;

    public static String getAppSignature(Context context) {
        try {
            return HashUtils2.sha256Hex(context.getPackageManager().getPackageInfo(context.getPackageName(), 64).signatures[0].toByteArray());
        } catch (PackageManager.NameNotFoundException e) {
            Logger.logError("CommonUtils", "getAppSignature occurs exception!");
            // A failed lookup yields an empty string rather than null.
            return "";
        }
    }

    public static boolean isRepeatClick() {
        return isRepeatWithin(1000);
    }

    public static boolean isRepeatWithin(long waitMillis) {
        long now = System.currentTimeMillis();
        // Only a non-repeat call moves lastCallTime: with a 1000 ms wait, calls at 5000, 5600 and
        // 6100 return false, true, false.
        if (now - lastCallTime < waitMillis) { return true; }
        lastCallTime = now;
        return false;
    }
}
