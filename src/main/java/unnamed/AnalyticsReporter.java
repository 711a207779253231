package unnamed;

import android.content.Context;

import java.util.Map;

/**
 * 数据上报采集
 */
public interface AnalyticsReporter {

    /**
     * 初始化
     *
     * @param extraParams 扩展参数
     */
    void onTrackParams(Map<String, String> extraParams);

    /**
     * 上报事件
     *
     * @param event       事件
     * @param navigatable 是否可导航
     * @param context     附加参数
     */
    void onTrackEvent(AnalyticsParams2 event, boolean navigatable, Map<String, String> context);


    /**
     * 打开某个页面
     *
     * @param context    上下文
     * @param pageLabel  页面标签
     */
    void openTrackPage(Context context, String pageLabel);

    /**
     * Reports an error with tag and message as given; the interface sets no format for either.
     */
    void reportTrackError(String tag, String message);

    /**
     * 重置数据
     */
    void onTrackReset();

}
