/*
 * Hands out one lazily created analytics reporter per provider type, "ga" or "edata", and returns
 * null for any other type, including null. getTracker is synchronized, so concurrent first calls
 * create each reporter only once; the cached instances sit in the public static fields.
 */
package unnamed;

/**
 * 统计服务提供类.
 *
 */
public class TrackerProvider {
    /**
     * 统计服务提供类型，GA统计.
     */
    public static final String TRACKER_PROVIDER_GA = "ga";

    /**
     * 统计服务提供类型，edata统计.
     */
    public static final String TRACKER_PROVIDER_EDATA = "edata";

    public static AnalyticsReporter2 gaTracker;

    public static AnalyticsReporter2 edataTracker;

    /**
     * 获取统计服务类的实例对象.
     *
     * @param type 统计服务类型
     * @return 统计服务类实例，类型未知时为null
     */
    public static synchronized AnalyticsReporter2 getTracker(String type) {
        AnalyticsReporter2 result = null;
        if (TRACKER_PROVIDER_GA.equals(type)) {
            if (gaTracker == null) {
                gaTracker = new GaAnalyticsReporter();
            }
            result = gaTracker;
        } else if (TRACKER_PROVIDER_EDATA.equals(type)) {
            if (edataTracker == null) {
                edataTracker = new UbasSdkProxy();
            }
            result = edataTracker;
        }
        return result;
    }
}
