package unnamed;

import android.content.Context;

import java.util.Map;

/**
 * 上报接口
 */
public interface AnalyticsReporter2 {
    /**
     * 结束当前页面
     *
     * @param context 上下文
     */
    void onTrackReset(Context context);

    /**
     * 上报页面信息
     *
     * @param pageData 页面信息
     */
    void onPage(Map<String, String> pageData);

    /**
     * 上报事件信息
     *
     * @param eventData 事件信息
     */
    void onEvent(Map<String, String> eventData);

    /**
     * 上报事件信息
     *
     * @param context   上下文
     * @param eventData 事件信息
     */
    void onEventWithContext(Context context, Map<String, String> eventData);

    /**
     * 上报错误信息
     *
     * @param errorData 错误信息
     */
    void onError(Map<String, String> errorData);
}
