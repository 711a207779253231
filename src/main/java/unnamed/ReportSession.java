/*
 * Holds the current reporting session: its id, page navigation, referrer, title, host and two
 * string maps. The session id is replaced at local midnight, checked lazily in getSessionId. It is
 * also replaced when the app becomes active after 30 minutes or more of inactivity, tracked by a
 * listener registered in the constructor.
 */
package unnamed;

import android.content.Context;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class ReportSession extends ConfigHolder2 {
    private String sessionId;
    private String previousPage;
    private String currentPage;
    private long sessionDuration;
    private String referrer;
    private String pageTitle;
    private String host;
    /**
     * Epoch millis of the next local midnight; getSessionId refreshes the id once the clock
     * reaches it.
     */
    private long dayEndTime;
    /**
     * Set when the app goes inactive and zeroed again on becoming active.
     */
    private long lastActiveTime;
    private Map<String, String> pendingEvents = new HashMap<>();
    private final Object lock = new Object();
    private Map<String, String> extras = new HashMap<>();

    public ReportSession(CloudBILogic cloudBILogic, Context context) {
        super(cloudBILogic, context);
        resetDayEnd();
        refreshSessionId();
        ListenerRegistry.getInstance().addListener(new StateCallback() {
            @Override
            public void onActive() {
                // 30 分钟及以上未活跃则刷新会话
                if (System.currentTimeMillis() - lastActiveTime >= 1800000L) {
                    refreshSessionId();
                }
                lastActiveTime = 0;
            }

            @Override
            public void onInactive() {
                lastActiveTime = System.currentTimeMillis();
            }
        });
    }

    public void clearExtras() {
        if (extras != null) {
            extras.clear();
        }
    }

    public Map<String, String> getPendingEvents() {
        return pendingEvents;
    }

    public Map<String, String> getExtras() {
        if (extras == null) {
            extras = new HashMap<>();
        }
        return extras;
    }

    public String getCurrentPage() {
        return currentPage;
    }

    public long getSessionDuration() {
        return sessionDuration;
    }

    public String getPreviousPage() {
        return previousPage;
    }

    public String getReferrer() {
        return referrer;
    }

    public String getSessionId() {
        // Example: an id created at 23:50 is replaced on the first call at or after midnight, and
        // the deadline moves to the following midnight.
        if (isDayExpired()) {
            refreshSessionId();
            resetDayEnd();
        }
        return sessionId;
    }

    public String getPageTitle() {
        return pageTitle;
    }

    public String getHost() {
        // When TextUtil.isEmpty reports the host empty, the literal "host" is stored and returned.
        if (TextUtil.isEmpty(host)) {
            host = "host";
        }
        return host;
    }

    private boolean isDayExpired() {
        return System.currentTimeMillis() - dayEndTime >= 0L;
    }

    private void refreshSessionId() {
        sessionId = DeviceInfo2.newSessionId();
    }

    private void resetDayEnd() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        // Under the default lenient Calendar, hour 24 rolls over to 00:00 of the next day.
        // Milliseconds are not reset.
        calendar.set(Calendar.HOUR_OF_DAY, 24);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        dayEndTime = calendar.getTimeInMillis();
    }

    public void putEvent(String key, String value) {
        synchronized (lock) {
            pendingEvents.put(key, value);
        }
    }

    public void setCurrentPage(String currentPage) {
        String temp = this.currentPage;
        // The first page set records "firstOpen" as the previous page.
        setPreviousPage(temp == null ? "firstOpen" : temp);
        this.currentPage = currentPage;
    }

    public void setSessionDuration(long sessionDuration) {
        this.sessionDuration = sessionDuration;
    }

    public void setPreviousPage(String previousPage) {
        this.previousPage = previousPage;
    }

    public void setReferrer(String referrer) {
        this.referrer = referrer;
    }

    public void setPageTitle(String pageTitle) {
        this.pageTitle = pageTitle;
    }

    public void setHost(String host) {
        this.host = host;
    }
}
