/*
 * Holds static settings for data reporting: a collector address with a timeout and batch size,
 * report endpoints built from that address, a log folder on external storage, and numeric codes
 * for report kinds.
 */
package com.huawei.edata.config;

import android.os.Environment;

/**
 * 定义SDK常量
 */
public class SDKConstant {

    /**
     * 服务器配置信息
     */
    public static class ServerConfig {
        public static int timeout = 30;
        public static String batchSize = "50";
        public static String serverUrl = "https://collector.example";
    }

    /**
     * 上报地址配置信息
     */
    public interface ReportPaths {
        /**
         * These interface fields are set once, when the interface is first initialized, so
         * changing ServerConfig.serverUrl after that does not change the paths already built.
         */
        String appEventDir = ServerConfig.serverUrl + "/sdk/appevent";
        String appEventBackupDir = ServerConfig.serverUrl + "/sdk/appevent";
        String appBaseInfoDir = ServerConfig.serverUrl + "/sdk/appbaseinfo";
    }
    
    /**
     * 文件路径配置信息
     */
    public interface StoragePaths {
        /**
         * Resolved from external storage when first used: a storage path of "/sdcard" gives
         * "/sdcard/edata" and a logDir of "/sdcard/edata/log/".
         */
        String rootDir = Environment.getExternalStorageDirectory().getPath() + "/edata";
        String logDir = rootDir + "/log/";
    }

    public enum ReportType {
        /**
         * getValue returns 1, 2 and 3 for the three kinds, in declaration order.
         */
        BaseInfo(1),
        RunInfo(2),
        EventInfo(3);

        private int value;

        ReportType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
