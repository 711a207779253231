/*
 * Computes device RAM in use as (total − available) / total from ActivityManager.MemoryInfo; for
 * example, 8 GB total with 2 GB available gives 0.75.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;

/**
 * The share of the device's RAM in use, 0 to 1.
 */
public final class MemoryUsageUtils {
    private MemoryUsageUtils() {
    }

    public static float getMemoryUsage(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        manager.getMemoryInfo(info);
        // Guards the division when the total is reported as zero.
        if (info.totalMem <= 0) {
            return 0f;
        }
        return (float) (info.totalMem - info.availMem) / info.totalMem;
    }
}
