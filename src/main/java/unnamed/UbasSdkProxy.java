/*
 * Adapts tracking calls from the AnalyticsReporter2 interface onto a static AnalyticsReporter.
 * onEventWithContext must run first with a non-empty "edata_app_key" and a non-null context. Until
 * then, every other method only logs an error and drops the call. onPage splits one flat map into
 * typed event fields, an is-page flag and the remaining free-form parameters.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class UbasSdkProxy implements AnalyticsReporter2 {
    /**
     * Static, so every instance shares the reporter. It is set only in onEventWithContext, and
     * each successful call replaces the previous one.
     */
    public static AnalyticsReporter statLogic;

    @Override
    public void onEvent(Map<String, String> trackParams) {
        if (statLogic == null) {
            DbLog.error("UBASdkProxy", "onError statLogic is null");
        } else {
            statLogic.onTrackParams(trackParams);
        }
    }

    @Override
    public void onPage(Map<String, String> trackPageParams) {
        if (statLogic == null) {
            DbLog.error("UBASdkProxy", "onEvent statLogic is null");
        } else {
            AnalyticsParams2 pageParams = new AnalyticsParams2();
            this.fillEventFields(trackPageParams, pageParams);
            // The flag defaults to true, and only the exact strings "true" or "false" change it.
            // For example, "TRUE" or "1" leaves it true.
            boolean isPage = true;
            if (trackPageParams.containsKey("is_page")) {
                String isPageStr = trackPageParams.get("is_page");
                if ("true".equals(isPageStr) || "false".equals(isPageStr)) {
                    isPage = Boolean.parseBoolean(isPageStr);
                }
            }

            // The six keys consumed as fields or as the flag are left out. "potision" is not
            // excluded, so {event_category:a, potision:p, x:1} yields {potision:p, x:1}.
            Map<String, String> trackParams = new HashMap<>();
            for (Map.Entry<String, String> entry : trackPageParams.entrySet()) {
                boolean bizParam = !"event_category".equals(entry.getKey()) && !"event_action".equals(entry.getKey()) && !"event_label".equals(entry.getKey());
                boolean sysParam = !"event_value".equals(entry.getKey()) && !"edata_app_key".equals(entry.getKey()) && !"is_page".equals(entry.getKey());
                if (bizParam && sysParam) {
                    trackParams.put(entry.getKey(), entry.getValue());
                }
            }

            // The event name joins category and action with an underscore. For example, "home" and
            // "click" give "home_click".
            pageParams.setEventName(pageParams.getEventCategory() + "_" + pageParams.getEventAction());
            statLogic.onTrackEvent(pageParams, isPage, trackParams);
        }
    }

    @Override
    public void onTrackReset(Context context) {
        DbLog.info("UBASdkProxy", "stopPage in");
        if (statLogic == null) {
            DbLog.error("UBASdkProxy", "stopPage statLogic is null");
        } else {
            statLogic.onTrackReset();
        }
    }

    @Override
    public void onError(Map<String, String> trackErrParams) {
        if (statLogic == null) {
            DbLog.error("UBASdkProxy", "startPage statLogic is null");
        } else {
            // A key that is present with a null value gives null here, which StringUtils.isEmpty
            // then checks.
            String pageName = "";
            if (trackErrParams.containsKey("page_name")) {
                pageName = trackErrParams.get("page_name");
            }

            if (StringUtils.isEmpty(pageName)) {
                DbLog.error("UBASdkProxy", "startPage pageName is null");
            } else {
                // The referring page defaults to "" when "from_page_name" is absent.
                String referPage = "";
                if (trackErrParams.containsKey("from_page_name")) {
                    referPage = trackErrParams.get("from_page_name");
                }

                statLogic.reportTrackError(pageName, referPage);
            }
        }
    }

    /**
     * Copies only the keys that are present, so absent keys leave pageParams untouched.
     * "edata_app_key" goes into the category field.
     */
    public final void fillEventFields(Map<String, String> trackPageParams, AnalyticsParams2 pageParams) {
        if (trackPageParams.containsKey("potision")) {
            pageParams.setPagePath(trackPageParams.get("potision"));
        }

        if (trackPageParams.containsKey("event_category")) {
            pageParams.setEventCategory(trackPageParams.get("event_category"));
        }

        if (trackPageParams.containsKey("event_action")) {
            pageParams.setEventAction(trackPageParams.get("event_action"));
        }

        if (trackPageParams.containsKey("event_label")) {
            pageParams.setEventLabel(trackPageParams.get("event_label"));
        }

        if (trackPageParams.containsKey("event_value")) {
            pageParams.setEventValue(trackPageParams.get("event_value"));
        }

        if (trackPageParams.containsKey("edata_app_key")) {
            pageParams.setCategory(trackPageParams.get("edata_app_key"));
        }

    }

    @Override
    public void onEventWithContext(Context context, Map<String, String> initParams) {
        DbLog.info("UBASdkProxy", "UBASdkProxy init in");

        try {
            String appKey = initParams.get("edata_app_key");
            if (StringUtils.isEmpty(appKey)) {
                return;
            }

            if (context == null) {
                return;
            }

            // The field is assigned before openTrackPage. If that call throws, the new reporter
            // stays set but the Singleton is not enabled.
            statLogic = ServiceFactory.create();
            statLogic.openTrackPage(context, appKey);
            Map<String, String> trackParams = new HashMap<>();
            for (Map.Entry<String, String> entry : initParams.entrySet()) {
                if (!"edata_app_key".equals(entry.getKey())) {
                    trackParams.put(entry.getKey(), entry.getValue());
                }
            }

            // Sends initial parameters only when something besides the app key was passed.
            if (trackParams.size() > 0) {
                statLogic.onTrackParams(trackParams);
            }

            Singleton.getInstance().setEnabled(true);
        } catch (Throwable e) {
            DbLog.error("UBASdkProxy", "init failed ");
        }

    }
}
