/*
 * Builds the strings for two kinds of analytics record: an event record in packEventInfo and a run
 * or page-view record in packRunInfo. Both fill device, screen, version and session fields from
 * the context and from the tracker held by config, which are inherited from ConfigHolder2. Both
 * take the app id from defaultSource, then merge extras before returning the result of the params
 * object's build method. The apply methods merge the tracker's pending events with the caller's
 * extras or the tracker's extras, and the extras win on a shared key.
 */
package unnamed;

import android.content.Context;

import com.lormenia.portalapp.foundation.DeviceUtils;
import com.lormenia.portalapp.uba.UBAStatManager;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

public class DataComposeImpl extends ConfigHolder2 {
    private static final String TAG = "DataComposeImpl";

    /**
     * Serves as the app id in both records, as source tag and category in run records, and as the
     * source tag of event records when the caller gives none.
     */
    public String defaultSource;

    public DataComposeImpl(CloudBILogic logic, Context context, String defaultSource) {
        super(logic, context);
        this.defaultSource = defaultSource;
    }

    /**
     * Copies the pending events into a new map, then lays params over it, so a key present in both
     * keeps the params value; e.g. pending {a=1,b=2} and params {b=3} give {a=1,b=3}. With no
     * pending events, params itself is set rather than a copy.
     */
    public final void applyEventExtras(Map<String, String> params, AnalyticsParams2 analyticsParams) {
        if (config.getTracker().getPendingEvents().size() > 0) {
            // Merging into a copy leaves the tracker's own pending-events map unchanged.
            Map<String, String> map = new HashMap<>(config.getTracker().getPendingEvents());
            Iterator iterator = params.entrySet().iterator();

            while (iterator.hasNext()) {
                Map.Entry<String, String> entry = (Map.Entry) iterator.next();
                map.put(entry.getKey(), entry.getValue());
            }

            analyticsParams.setExtras(map);
        } else {
            analyticsParams.setExtras(params);
        }

    }

    /**
     * Merges the same way as applyEventExtras, but the overlay is the tracker's own extras; with
     * no pending events the tracker's extras map is passed through as is.
     */
    public final void applyRunExtras(PageViewParams pageViewParams) {
        Map map;
        if (config.getTracker().getPendingEvents().size() > 0) {
            map = new HashMap<>(config.getTracker().getPendingEvents());
            Iterator iterator = config.getTracker().getExtras().entrySet().iterator();

            while (iterator.hasNext()) {
                Map.Entry<String, String> entry = (Map.Entry) iterator.next();
                map.put(entry.getKey(), entry.getValue());
            }
        } else {
            map = config.getTracker().getExtras();
        }

        pageViewParams.setExtras(map);
    }

    /**
     * uidParams supplies page path, event name, category and action, plus an optional label and
     * value; every other field comes from the device, the tracker or defaultSource.
     */
    public String packEventInfo(AnalyticsParams2 uidParams, boolean isObtainViewType, Map<String, String> extras) {
        DbLog.debug(TAG, "packEventInfo begin!");
        AnalyticsParams2 params = new AnalyticsParams2();
        params.setUserId(DeviceInfo2.getDeviceId());
        params.setType(1);
        params.setVersionCode(String.valueOf(DeviceUtils.getVersionCode(context)));
        params.setVersionName(DeviceUtils.getVersionName(context));
        params.setNetType(DeviceUtils.getNetType(context));
        params.setDeviceBrand(DeviceUtils.getDeviceBrand());
        params.setMobileProduct(DeviceUtils.getMobileProduct());
        params.setScreenWidth(String.valueOf(ScreenMetrics.getScreenWidth(context)));
        params.setScreenHeight(String.valueOf(ScreenMetrics.getScreenHeight(context)));
        params.setScreenDensity(String.valueOf(ScreenMetrics.getDensityDpi(context)));
        // Locale.ENGLISH keeps the decimal separator a dot, and two decimals are kept, e.g. 6.1234
        // becomes "6.12".
        params.setScreenDiagonal(String.format(Locale.ENGLISH, "%.2f", ScreenMetrics.getDiagonalInches(context)));
        params.setSessionId(config.getTracker().getSessionId());
        // Harmony devices report "harmony_" plus their Harmony version, others "android_" plus the
        // system version; the platform field below always uses the android prefix.
        params.setOsVersion((DeviceUtils.isHarmonyOs() ? "harmony_" + DeviceUtils.getHarmonyVersion() : "android_" + DeviceUtils.getSystemVersion()));

        params.setSourceTag((StringUtils.isEmpty(uidParams.getSourceTag())) ? defaultSource : uidParams.getSourceTag());

        params.setModuleId(config.getTracker().getReferrer());
        params.setPagePath(uidParams.getPagePath());
        params.setEventName(uidParams.getEventName());
        params.setEventCategory(uidParams.getEventCategory());
        params.setEventAction(uidParams.getEventAction());
        params.setDeviceId(UBAStatManager.getInstance().getDeviceId());
        params.setAppId(defaultSource);
        params.setZone(DeviceInfo2.getZone());
        params.setCategory(uidParams.getEventCategory());
        params.setChannel(BuildUtil.getChannel());
        params.setPlatform("android_" + DeviceUtils.getSystemVersion());
        params.setAppType("app");
        params.setCustomA("");
        params.setCustomB("");
        params.setCustomC("");
        // Label and value are set only when the caller supplied them.
        if (uidParams.getEventLabel() != null) {
            params.setEventLabel(uidParams.getEventLabel());
        }

        if (uidParams.getEventValue() != null) {
            params.setEventValue(uidParams.getEventValue());
        }

        // Caller extras are merged with pending events; with no caller extras, pending events
        // alone are used; if both are empty, no extras are set.
        if (extras != null && extras.size() > 0) {
            applyEventExtras(extras, params);
        } else if (config.getTracker().getPendingEvents().size() > 0) {
            params.setExtras(config.getTracker().getPendingEvents());
        }

        return params.buildParams();
    }

    /**
     * The page session data is runTime minus the tracker's session duration, e.g. runTime 5000 and
     * duration 2000 give "3000".
     */
    public String packRunInfo(long runTime) {
        DbLog.debug(TAG, "packRunInfo begin!");
        PageViewParams pageViewParams = new PageViewParams();
        pageViewParams.setUserId(config.getTracker().getHost());
        pageViewParams.setSessionId(config.getTracker().getSessionId());
        // Source tag and category both take the default source (the app key of openTrackPage).
        pageViewParams.setSourceTag(defaultSource);
        pageViewParams.setCategory(defaultSource);
        pageViewParams.setPageSessionData(String.valueOf(runTime - config.getTracker().getSessionDuration()));
        pageViewParams.setType(1);
        pageViewParams.setNetType(DeviceUtils.getNetType(context));
        pageViewParams.setDeviceBrand(DeviceUtils.getDeviceBrand());
        pageViewParams.setMobileProduct(DeviceUtils.getMobileProduct());
        pageViewParams.setScreenWidth(String.valueOf(ScreenMetrics.getScreenWidth(context)));
        pageViewParams.setScreenHeight(String.valueOf(ScreenMetrics.getScreenHeight(context)));
        pageViewParams.setScreenDensity(String.valueOf(ScreenMetrics.getDensityDpi(context)));
        pageViewParams.setScreenDiagonal(String.format(Locale.ENGLISH, "%.2f", ScreenMetrics.getDiagonalInches(context)));
        pageViewParams.setAppId(defaultSource);
        pageViewParams.setDeviceId(UBAStatManager.getInstance().getDeviceId());
        pageViewParams.setFromPageName(config.getTracker().getPreviousPage());
        pageViewParams.setVersionName(DeviceUtils.getVersionName(context));
        pageViewParams.setVersionCode(String.valueOf(DeviceUtils.getVersionCode(context)));
        pageViewParams.setZone(DeviceInfo2.getZone());
        pageViewParams.setChannel(BuildUtil.getChannel());
        pageViewParams.setPlatform("android_" + DeviceUtils.getSystemVersion());
        pageViewParams.setAppType("app");
        pageViewParams.setCustomA("");
        pageViewParams.setCustomB("");
        pageViewParams.setCustomC("");
        // Non-empty tracker extras go through applyRunExtras; null or empty extras fall to the
        // pending events alone.
        if (config.getTracker().getExtras() != null && config.getTracker().getExtras().size() > 0) {
            applyRunExtras(pageViewParams);
        } else if (config.getTracker().getPendingEvents().size() > 0) {
            pageViewParams.setExtras(config.getTracker().getPendingEvents());
        }

        return pageViewParams.buildRequestParams();
    }
}
