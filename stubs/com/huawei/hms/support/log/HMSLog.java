// Stand-in for the vendor HMS log kit's logger (no served package): lines go to the external logger
// set by the app and, unless that logger is exclusive, to android.util.Log.
package com.huawei.hms.support.log;

import android.util.Log;

public final class HMSLog {
    private static HMSExtLogger extLogger;

    private static boolean extLoggerOnly;

    private HMSLog() {
    }

    public static void setExtLogger(HMSExtLogger logger, boolean isExtLoggerOnly) {
        extLogger = logger;
        extLoggerOnly = isExtLoggerOnly;
    }

    public static void d(String tag, String message) {
        if (extLogger != null) {
            extLogger.d(tag, message);
        }
        if (extLogger == null || !extLoggerOnly) {
            Log.d(tag, message);
        }
    }

    public static void i(String tag, String message) {
        if (extLogger != null) {
            extLogger.i(tag, message);
        }
        if (extLogger == null || !extLoggerOnly) {
            Log.i(tag, message);
        }
    }

    public static void w(String tag, String message) {
        if (extLogger != null) {
            extLogger.w(tag, message);
        }
        if (extLogger == null || !extLoggerOnly) {
            Log.w(tag, message);
        }
    }

    public static void e(String tag, String message) {
        if (extLogger != null) {
            extLogger.e(tag, message);
        }
        if (extLogger == null || !extLoggerOnly) {
            Log.e(tag, message);
        }
    }
}
