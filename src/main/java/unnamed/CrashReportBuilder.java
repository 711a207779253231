package unnamed;

import com.tencent.bugly.crashreport.crash.CrashDetailBean;

import java.util.Map;

/**
 * 补充CrashDetailBean
 */
public interface CrashReportBuilder {
    /**
     * builder crash detailBean
     */
    CrashDetailBean buildCrashDetail(String type, String reason, long ts, String appVer,
                                     String appChannel, String deviceId, String processName,
                                     String threadName, String exceptionTypeName, String errorMsg,
                                     String exceptionStack, String throwableStack, byte[] data,
                                     Map<String, String> extras, boolean isAnr, boolean flag);
}
