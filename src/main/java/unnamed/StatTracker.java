package unnamed;

import android.content.Context;

import java.util.Map;

/**
 * Records analytics for UBAStatManager: page views, page transitions and events, with common
 * parameters sent along with each.
 */
public interface StatTracker {
    void init(Context context, String config, String eDataAppKey, String gaAppKey, Map<String, String> param);

    void setParam(Map<String, String> param);

    void trackPage(String pageName);

    void trackPageTransition(String pageName, String fromPageName);

    void trackEvent(String position, String eventCategory, String eventAction, String eventLabel, String eventValue,
        String eDataAppKey, boolean isPage, Map<String, String> extParam);
}
