/*
 * Sends the SDK's log lines to the logger set on the UBA SDK config. A line is dropped unless a
 * config exists, debug is on and a logger is set. Each public method looks the logger up again on
 * every call, so a change to the config applies from the next line. log is another name for debug,
 * and e and logError are other names for error.
 */
package unnamed;

import android.util.Log;

import com.lormenia.portalapp.uba.UBASdkConfig;
import com.lormenia.portalapp.uba.UBAStatManager;

/**
 * Log of the UBA statistics SDK. Lines are written only when the SDK config has debug on, through
 * the config's log strategy (UBASdkConfig.Builder.setLogger).
 */
public final class DbLog {
    private DbLog() {
    }

    /**
     * Log strategy of the SDK config: where the SDK's lines go.
     */
    public interface Logger {
        void d(String tag, String msg);

        void i(String tag, String msg);

        void w(String tag, String msg);

        void e(String tag, String msg);
    }

    /**
     * The strategy used when the app sets none: android.util.Log.
     */
    public static class DefaultLogger implements Logger {
        @Override
        public void d(String tag, String msg) {
            Log.d(tag, msg);
        }

        @Override
        public void i(String tag, String msg) {
            Log.i(tag, msg);
        }

        @Override
        public void w(String tag, String msg) {
            Log.w(tag, msg);
        }

        @Override
        public void e(String tag, String msg) {
            Log.e(tag, msg);
        }
    }

    /**
     * A null result means the line is dropped: UBAStatManager has no config yet, debug is off, or
     * no logger was set. Every caller checks for null before writing.
     */
    private static Logger logger() {
        UBASdkConfig config = UBAStatManager.getInstance().getConfig();
        if (config == null || !config.isDebug() || config.getLogger() == null) {
            return null;
        }
        return config.getLogger();
    }

    public static void debug(String tag, String msg) {
        Logger logger = logger();
        if (logger != null) {
            logger.d(tag, msg);
        }
    }

    public static void log(String tag, String msg) {
        debug(tag, msg);
    }

    public static void info(String tag, String msg) {
        Logger logger = logger();
        if (logger != null) {
            logger.i(tag, msg);
        }
    }

    public static void warn(String tag, String msg) {
        Logger logger = logger();
        if (logger != null) {
            logger.w(tag, msg);
        }
    }

    public static void error(String tag, String msg) {
        Logger logger = logger();
        if (logger != null) {
            logger.e(tag, msg);
        }
    }

    /**
     * e, logError and error all write at error level through Logger.e.
     */
    public static void e(String tag, String msg) {
        error(tag, msg);
    }

    public static void logError(String tag, String msg) {
        error(tag, msg);
    }
}
