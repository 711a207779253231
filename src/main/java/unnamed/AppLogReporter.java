package unnamed;

import com.lormenia.portalapp.log.HCLog;

/**
 * Records an app fault under its event code (for example "HWCApkAndDeviceCheck.0001") in the
 * app log.
 */
public class AppLogReporter {
    private static final String TAG = "AppLogReporter";

    public static void report(String eventCode, String message) {
        HCLog.e(TAG, eventCode + " | " + message);
    }
}
