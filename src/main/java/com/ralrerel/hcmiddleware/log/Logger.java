/*
 * Static logging facade with several aliases for each level. verbose and trace go to HCLog.v;
 * debug, d, log and print go to HCLog.d; info and i go to HCLog.i; warn and w go to HCLog.w. The
 * error, e, exception and logException forms all go to HCLog.e. The overloads that take no tag use
 * the tag "Logger".
 */
package com.ralrerel.hcmiddleware.log;

import com.lormenia.portalapp.log.HCLog;

import unnamed.Logger2;

/**
 * 日志门面：各级别日志都交给HCLog（最终由Logger2输出到logcat和日志文件）
 */
public final class Logger {
    private static final String DEFAULT_TAG = "Logger";

    private Logger() {
    }

    public static void verbose(String tag, String msg) {
        HCLog.v(tag, msg);
    }

    public static void trace(String tag, String msg) {
        HCLog.v(tag, msg);
    }

    public static void debug(String tag, String msg) {
        HCLog.d(tag, msg);
    }

    public static void d(String tag, String msg) {
        HCLog.d(tag, msg);
    }

    public static void log(String tag, String msg) {
        HCLog.d(tag, msg);
    }

    public static void log(String msg) {
        HCLog.d(DEFAULT_TAG, msg);
    }

    public static void print(String tag, String msg) {
        HCLog.d(tag, msg);
    }

    public static void info(String tag, String msg) {
        HCLog.i(tag, msg);
    }

    public static void i(String tag, String msg) {
        HCLog.i(tag, msg);
    }

    /**
     * The flag marks lines that are kept in release builds; every line is kept here.
     */
    public static void info(String tag, String msg, boolean keepInRelease) {
        HCLog.i(tag, msg);
    }

    public static void i(String tag, String msg, boolean keepInRelease) {
        // Like the flagged info overload above, this ignores keepInRelease and logs exactly as the
        // two-argument form does.
        HCLog.i(tag, msg);
    }

    public static void warn(String tag, String msg) {
        HCLog.w(tag, msg);
    }

    public static void w(String tag, String msg) {
        HCLog.w(tag, msg);
    }

    public static void error(String tag, String msg) {
        HCLog.e(tag, msg);
    }

    public static void error(String msg) {
        HCLog.e(DEFAULT_TAG, msg);
    }

    public static void e(String tag, String msg) {
        HCLog.e(tag, msg);
    }

    public static void logError(String tag, String msg) {
        HCLog.e(tag, msg);
    }

    /**
     * keepInRelease is not read here either, so the line is logged the same as without the flag.
     */
    public static void error(String tag, String msg, boolean keepInRelease) {
        HCLog.e(tag, msg);
    }

    public static void e(String tag, String msg, boolean keepInRelease) {
        HCLog.e(tag, msg);
    }

    public static void error(String tag, String msg, Throwable throwable) {
        HCLog.e(tag, msg, throwable);
    }

    public static void exception(String tag, String msg, Throwable throwable) {
        HCLog.e(tag, msg, throwable);
    }

    public static void logException(String tag, String msg, Throwable throwable) {
        HCLog.e(tag, msg, throwable);
    }

    /**
     * Logs under the default tag with the fixed message "exception" and the throwable passed to
     * HCLog.e.
     */
    public static void logException(Throwable throwable) {
        HCLog.e(DEFAULT_TAG, "exception", throwable);
    }

    /**
     * 日志文件所在目录
     */
    public static String getLogPath() {
        // The path comes from the Logger2 singleton, so it reflects Logger2's setup rather than
        // anything in this class.
        return Logger2.getInstance().getLogDir();
    }
}
