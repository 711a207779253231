package unnamed;

import android.content.Context;

import java.util.Map;

/**
 * Gives StatTrackingLogic the sender that hands each statistics call to the tracker of the named
 * provider ("edata" or "ga", see TrackerProvider). The code tells the call: 1 init, 2 stop page,
 * 3 event, 4 common params, 5 page.
 */
public final class StatSenderProvider {
    private static final StatSender SENDER = new StatSender() {
        @Override
        public void send(int code, String provider, Context context, Map<String, String> params) {
            AnalyticsReporter2 tracker = TrackerProvider.getTracker(provider);
            if (tracker == null) {
                DbLog.error("StatSenderProvider", "no tracker for " + provider);
                return;
            }
            switch (code) {
                case 1:
                    tracker.onEventWithContext(context, params);
                    break;
                case 2:
                    tracker.onTrackReset(context);
                    break;
                case 3:
                    tracker.onPage(params);
                    break;
                case 4:
                    tracker.onEvent(params);
                    break;
                case 5:
                    tracker.onError(params);
                    break;
                default:
                    DbLog.error("StatSenderProvider", "unknown code " + code);
                    break;
            }
        }
    };

    private StatSenderProvider() {
    }

    public static StatSender getSender(Context context) {
        return SENDER;
    }
}
