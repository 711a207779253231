/*
 * Holds the settings for the statistics SDK: the debug flag, logger, app name and device info.
 * Callers fill a Builder, whose fields start with defaults, and build() copies them into an
 * instance whose own fields cannot be reassigned afterwards. UBAStatManager reads the app name and
 * device ID from this object when it builds its tracker.
 */
package com.lormenia.portalapp.uba;

import unnamed.DbLog;
import unnamed.DbLog.Logger;

/**
 * 统计SDK 初始化配置项
 *
 */
public class UBASdkConfig {

    /**
     * 是否打印日志到控制台,默认false
     */
    private final boolean isDebug;

    /**
     * 日志策略
     */
    private final Logger logger;

    /**
     * Sent as the D1 parameter by UBAStatManager.getTracker.
     */
    private final String appName;

    /**
     * Shared by reference with the builder, so setters called later on this object still change
     * what the config returns.
     */
    private final UBASdkDeviceInfo deviceInfo;

    // 构造函数，私有，在Builder中使用
    private UBASdkConfig(Builder builder) {
        // Values are copied once here; changing the builder after build() does not affect this
        // instance.
        isDebug = builder.debug;
        logger = builder.logger;
        this.appName = builder.appName;
        this.deviceInfo = builder.deviceInfo;
    }

    public String getAppName() {
        return this.appName;
    }

    public UBASdkDeviceInfo getDeviceInfo() {
        return deviceInfo;
    }

    public Logger getLogger() {
        return logger;
    }

    public boolean isDebug() {
        return isDebug;
    }

    // 构造器
    public static class Builder {

        public boolean debug;

        public Logger logger = new DbLog.DefaultLogger();

        /**
         * Default app name, used whenever setAppName is not called.
         */
        public String appName = "cloudbi-sdk";

        /**
         * Default info with empty device ID and IMEI, so getDeviceId in UBAStatManager returns ""
         * and not null.
         */
        public UBASdkDeviceInfo deviceInfo = new UBASdkDeviceInfo();

        public Builder() {
        }

        // 可选参数，调用时有IDE自动提示
        public Builder setAppName(String appName) {
            // No check here, so null is stored as given.
            this.appName = appName;
            return this;
        }

        public Builder setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder setDeviceInfo(UBASdkDeviceInfo deviceInfo) {
            this.deviceInfo = deviceInfo;
            return this;
        }

        public Builder setLogger(Logger logger) {
            this.logger = logger;
            return this;
        }

        public UBASdkConfig build() {
            return new UBASdkConfig(this);
        }
    }
}
