/*
 * Treats the device as rooted when Build.TAGS contains "test-keys" or any of the fixed su paths
 * exists, returning at the first hit.
 */
package unnamed;

import android.os.Build;

import java.io.File;

/**
 * 检测设备是否已root：系统为test-keys签名，或常见位置存在su
 */
public final class RootChecker {
    private static final String[] SU_PATHS = {
        "/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/sd/xbin/su",
        "/system/bin/failsafe/su", "/data/local/su", "/data/local/bin/su", "/data/local/xbin/su",
        "/su/bin/su"
    };

    private RootChecker() {
    }

    public static boolean isRooted() {
        String tags = Build.TAGS;
        // Build.TAGS may be null, hence the check before contains.
        if (tags != null && tags.contains("test-keys")) {
            return true;
        }
        for (String path : SU_PATHS) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }
}
