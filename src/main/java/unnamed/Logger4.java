/*
 * Routes base-library log calls to a Logger7 installed with setLogger, or to logcat at the
 * matching level when none is set. The logger can be swapped, or cleared with null, at any time.
 */
package unnamed;

import android.util.Log;

/**
 * 基础库日志入口：设置了Logger7时交给它输出，否则直接输出到logcat
 */
public final class Logger4 {
    /**
     * Volatile so that a logger set on one thread is seen by log calls on other threads.
     */
    private static volatile Logger7 logger;

    private Logger4() {
    }

    public static void setLogger(Logger7 newLogger) {
        logger = newLogger;
    }

    public static void log(String tag, String msg) {
        // Read once into a local, so a concurrent setLogger(null) between the check and the call
        // cannot turn into a null dereference.
        Logger7 current = logger;
        if (current != null) {
            current.debug(tag, msg);
        } else {
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void info(String tag, String msg) {
        Logger7 current = logger;
        if (current != null) {
            current.info(tag, msg);
        } else {
            Log.i(tag, String.valueOf(msg));
        }
    }

    public static void warn(String tag, String msg) {
        Logger7 current = logger;
        if (current != null) {
            current.warn(tag, msg);
        } else {
            Log.w(tag, String.valueOf(msg));
        }
    }

    public static void error(String tag, String msg) {
        Logger7 current = logger;
        if (current != null) {
            current.error(tag, msg);
        } else {
            Log.e(tag, String.valueOf(msg));
        }
    }

    public static void error(String tag, String msg, Throwable throwable) {
        Logger7 current = logger;
        if (current != null) {
            current.logWithThrowable(tag, msg, throwable);
        } else {
            Log.e(tag, String.valueOf(msg), throwable);
        }
    }
}
