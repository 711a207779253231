/*
 * Records, per request code, whether a permission request was fully granted; a newer answer for
 * the same code replaces the older one.
 */
package unnamed;

import android.content.pm.PackageManager;

import com.lormenia.portalapp.log.HCLog;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps the latest answer to each permission request code: granted only when every permission of
 * the request was granted.
 */
public final class PermissionRequestHelper {
    private static final PermissionRequestHelper INSTANCE = new PermissionRequestHelper();

    private final Map<Integer, Boolean> results = new ConcurrentHashMap<>();

    private PermissionRequestHelper() {
    }

    public static PermissionRequestHelper getInstance() {
        return INSTANCE;
    }

    public void onRequestPermissionsResult(int requestCode, int[] grantResults) {
        // Starts false for a null or empty result array, then requires each entry to be
        // PERMISSION_GRANTED, so {GRANTED, DENIED} ends false.
        boolean granted = grantResults != null && grantResults.length > 0;
        if (grantResults != null) {
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
        }
        results.put(requestCode, granted);
        HCLog.d("PermissionRequestHelper", "request " + requestCode + " granted = " + granted);
    }
}
