package unnamed;

import com.lormenia.portalapp.log.HCLog;

/**
 * AutoAdapt日志统一处理工具类
 */
public class AutoAdaptLogger {
    /**
     * Every message from this class is logged under this single tag.
     */
    private static final String TAG = "AutoAdaptLog";

    /**
     * debug日志打印
     *
     * @param content {@link String} 内容
     */
    public static void logDebug(String content) {
        HCLog.d(TAG, content);
    }

    /**
     * warning日志打印
     *
     * @param content {@link String} 内容
     */
    public static void logWarning(String content) {
        HCLog.w(TAG, content);
    }
}
