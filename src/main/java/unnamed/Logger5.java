/*
 * Static logging facade for the risk-control device-data module. Every method passes tag and
 * message to HCLog, and each level has two names that behave alike: debug and log, i and info, w
 * and warn, e and error.
 */
package unnamed;

import com.lormenia.portalapp.log.HCLog;

/**
 * Log of the risk-control device-data module; every line goes to HCLog at the level named.
 */
public final class Logger5 {
    private Logger5() {
    }

    public static void debug(String tag, String msg) {
        HCLog.d(tag, msg);
    }

    public static void log(String tag, String msg) {
        HCLog.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        HCLog.i(tag, msg);
    }

    public static void info(String tag, String msg) {
        HCLog.i(tag, msg);
    }

    public static void w(String tag, String msg) {
        HCLog.w(tag, msg);
    }

    public static void warn(String tag, String msg) {
        HCLog.w(tag, msg);
    }

    public static void e(String tag, String msg) {
        HCLog.e(tag, msg);
    }

    public static void error(String tag, String msg) {
        HCLog.e(tag, msg);
    }
}
