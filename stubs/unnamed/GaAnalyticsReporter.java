// A stand-in for the Google Analytics reporter of the statistics SDK (the "ga" provider of
// TrackerProvider): the analytics vendor SDK is not served, so this one only logs what it is
// handed and sends nothing.
package unnamed;

import android.content.Context;

import java.util.Map;

public class GaAnalyticsReporter implements AnalyticsReporter2 {
    @Override
    public void onTrackReset(Context context) {
        DbLog.debug("GaAnalyticsReporter", "stop page");
    }

    @Override
    public void onPage(Map<String, String> pageData) {
        DbLog.debug("GaAnalyticsReporter", "event " + pageData);
    }

    @Override
    public void onEvent(Map<String, String> eventData) {
        DbLog.debug("GaAnalyticsReporter", "params " + eventData);
    }

    @Override
    public void onEventWithContext(Context context, Map<String, String> eventData) {
        DbLog.debug("GaAnalyticsReporter", "init " + eventData);
    }

    @Override
    public void onError(Map<String, String> errorData) {
        DbLog.debug("GaAnalyticsReporter", "page " + errorData);
    }
}
