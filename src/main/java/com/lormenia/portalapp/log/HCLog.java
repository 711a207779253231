package com.lormenia.portalapp.log;

import android.content.Context;

import unnamed.ExceptionSanitizer;
import unnamed.Logger2;

/**
 * 日志工具类
 */
public final class HCLog {
    /**
     * Only static methods are offered; the private constructor keeps the class from being
     * instantiated.
     */
    private HCLog() {
    }
    /**
     * 打印调试日志
     *
     * @param tag 类标记
     * @param msg 日志信息
     */
    public static void d(String tag, String msg) {
        // Every method fetches Logger2.getInstance() on each call and keeps no state of its own.
        Logger2.getInstance().debug(tag, msg);
    }
    /**
     * 打印错误日志
     *
     * @param tag 类标记
     * @param msg 日志信息
     */
    public static void e(String tag, String msg) {
        Logger2.getInstance().error(tag, msg);
    }
    /**
     * 打印错误日志（包括异常栈）
     *
     * @param tag   类标记
     * @param msg   日志信息
     * @param throwable 日志异常
     */
    public static void e(String tag, String msg, Throwable throwable) {
        // The throwable goes through ExceptionSanitizer first, and only the returned value reaches
        // the logger; the original is never passed on.
        Throwable sanitized = ExceptionSanitizer.sanitize(throwable);
        Logger2.getInstance().errorWithThrowable(tag, msg, sanitized);
    }
    /**
     * 打印info日志
     *
     * @param tag 类标记
     * @param msg 日志信息
     */
    public static void i(String tag, String msg) {
        Logger2.getInstance().info(tag, msg);
    }
    /**
     * 初始化Log组件
     *
     * @param context Android context
     */
    public static void initLog(Context context) {
        Logger2.getInstance().init(context);
    }
    /**
     * 配置写外置SDCard过程
     *
     * @param writeSDCard true表示打开，false表示关闭
     */
    public static void isWriteSDCard(boolean writeSDCard) {
        Logger2.getInstance().setFileLogEnabled(writeSDCard);
    }
    /**
     * 日志基础路径目录
     *
     * @param baseDirPath 日志基础路径目录
     */
    public static void setBaseDir(String baseDirPath) {
        Logger2.getInstance().setLogDir(baseDirPath);
    }
    /**
     * 配置调试开关
     *
     * @param debug true表示打开调试，false表示关闭调试模式
     */
    public static void setDebugModel(boolean debug) {
        // This switch only calls setLogcatEnabled; the level and file logging are set by separate
        // methods.
        Logger2.getInstance().setLogcatEnabled(debug);
    }
    /**
     * 设置日志等级
     *
     * @param level 具体等级
     */
    public static void setLogLevel(int level) {
        Logger2.getInstance().setLevel(level);
    }
    /**
     * 打印verbose日志
     *
     * @param tag 类标记
     * @param msg 日志信息
     */
    public static void v(String tag, String msg) {
        Logger2.getInstance().verbose(tag, msg);
    }
    /**
     * 打印警告日志
     *
     * @param tag 类标记
     * @param msg 日志信息
     */
    public static void w(String tag, String msg) {
        Logger2.getInstance().warn(tag, msg);
    }

    public static void debug(String tag, String msg) {
        d(tag, msg);
    }

    public static void info(String tag, String msg) {
        i(tag, msg);
    }

    public static void warn(String tag, String msg) {
        w(tag, msg);
    }

    public static void error(String tag, String msg) {
        e(tag, msg);
    }

    public static void verbose(String tag, String msg) {
        v(tag, msg);
    }
}
