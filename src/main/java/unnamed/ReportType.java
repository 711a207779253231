package unnamed;

import com.huawei.edata.config.SDKConstant;

/**
 * Where the edata SDK's entries go: page (run) entries to the base-info path, events to the
 * event path of the collector (SDKConstant.ServerConfig.serverUrl).
 */
public final class ReportType {
    public static final String PAGE = SDKConstant.ReportPaths.appBaseInfoDir;

    public static final String EVENT = SDKConstant.ReportPaths.appEventDir;

    private ReportType() {
    }
}
