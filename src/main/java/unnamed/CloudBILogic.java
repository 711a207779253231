/*
 * Records page views and events for the SDK. openTrackPage builds a ReportSession holding page and
 * user state, a DataComposeImpl that packs payload strings and a PollingController started with
 * 30. The other methods store those payloads through EDataReporter.saveEntry under ReportType.PAGE
 * or ReportType.EVENT. Every reporting method first calls isInitialized and returns silently until
 * openTrackPage has run. A page is opened with reportTrackError and closed with onTrackReset.
 */
package unnamed;

import android.content.Context;

import java.util.Map;

/**
 * 云敏捷上报类 ，用于sdk上报
 */

public class CloudBILogic implements AnalyticsReporter {

    public DataComposeImpl formatter;
    public PollingController scheduler;
    public ReportSession tracker;

    @Override
    public void openTrackPage(final Context context, final String appId) {
        DbLog.debug("CloudBILogic", "CloudBILogic | initCloudBI");
        EDataReporter.init(context);
        tracker = new ReportSession(this, context);
        formatter = new DataComposeImpl(this, context, appId);
        scheduler = new PollingController(this, context);
        scheduler.startTimer(30);
    }

    @Override
    public void reportTrackError(final String position, final String formPageName) {
        DbLog.debug("CloudBILogic", "CloudBILogic | sendStartPage : " + position + ",formPageName = " + formPageName);
        if (!isInitialized()) {
            return;
        }
        tracker.setCurrentPage(position);
        // A null or empty source page keeps the previous page left by the last onTrackReset.
        if (!StringUtils.isEmpty(formPageName)) {
            tracker.setPreviousPage(formPageName);
        }
        tracker.setPageTitle(DeviceInfo2.getPageName());
        // Stores the current clock time in milliseconds as the page's starting point.
        tracker.setSessionDuration(System.currentTimeMillis());
        String time = formatter.packRunInfo(System.currentTimeMillis());
        EDataReporter.saveEntry(ReportType.PAGE, time);
    }

    @Override
    public void onTrackEvent(final AnalyticsParams2 params, final boolean isCustom, final Map<String, String> extParam) {
        DbLog.info("CloudBILogic", "CloudBILogic | sendEvent position = " + params.getPagePath() + ",eventName = " + params.getEventName()
                + ",eventCategory = " + params.getEventCategory() + ",eventAction = " + params.getEventAction() + ",eventLabel = " + params.getEventLabel()
                + ",eventValue = " + params.getEventValue() + ",isPage = " + isCustom + ",extParam = " + extParam);

        if (!isInitialized()) {
            return;
        }

        String strRet = formatter.packEventInfo(params, isCustom, extParam);
        EDataReporter.saveEntry(ReportType.EVENT, strRet);
    }

    @Override
    public void onTrackReset() {
        DbLog.debug("CloudBILogic", "CloudBILogic | sendStopPage");

        if (!isInitialized()) {
            return;
        }

        String strRet = formatter.packRunInfo(System.currentTimeMillis());
        EDataReporter.saveEntry(ReportType.PAGE, strRet);
        // The closed page becomes the previous page for the next reportTrackError, which replaces
        // it only when that call passes a non-empty formPageName.
        tracker.setPreviousPage(tracker.getCurrentPage());
        // Clears the session's extra values after the closing page record has been saved.
        tracker.clearExtras();
    }

    @Override
    public void onTrackParams(final Map<String, String> param) {
        DbLog.info("CloudBILogic", "CloudBILogic | setParams");
        if (!isInitialized()) {
            return;
        }

        // UID and MID set the session's host and referrer; other keys are kept only if they start
        // with D or C, so "DEVICE" is stored and "X1" is dropped.
        for (Map.Entry<String, String> entry : param.entrySet()) {
            String key = entry.getKey();
            if ("UID".equals(key)) {
                tracker.setHost(entry.getValue());
            } else if ("MID".equals(key)) {
                tracker.setReferrer(entry.getValue());
            } else if (key.startsWith("D") || key.startsWith("C")) {
                tracker.putEvent(key, entry.getValue());
            }
        }
    }

    public ReportSession getTracker() {
        return tracker;
    }

    /**
     * All three helpers are set together by openTrackPage, so a missing one means init never ran;
     * it logs an error and returns false.
     */
    public final boolean isInitialized() {
        if (formatter == null || tracker == null || scheduler == null) {
            DbLog.error("CloudBILogic", "SDK not init, please invoke init function first");
            return false;
        }
        return true;
    }
}
