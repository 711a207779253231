/*
 * Builds StatInfo analytics events from five strings and either returns them or sends them to
 * UBAStatManager, and formats three-digit sequence labels. A lazily created singleton is reached
 * through getInstance.
 */
package unnamed;

import com.lormenia.portalapp.uba.UBAStatManager;

public class EventReporter {

    public static volatile EventReporter instance;

    /**
     * Double-checked locking: instance is volatile, so a thread that sees it non-null also sees a
     * fully built object, and only the first caller under the lock creates it.
     */
    public static EventReporter getInstance() {
        if (instance == null) {
            synchronized (EventReporter.class) {
                if (instance == null) {
                    instance = new EventReporter();
                }
            }
        }
        return instance;
    }

    /**
     * Maps eventType to label, element to category and detail to action; input that
     * StringUtils.isEmpty rejects becomes "" in its field. report builds the same event but sends
     * it instead of returning it.
     */
    public StatInfo createEvent(String eventType, String position, String element, String detail, String value) {
        StatInfo event = new StatInfo();
        event.setPosition(StringUtils.isEmpty(position) ? "" : position);
        event.setCategory(StringUtils.isEmpty(element) ? "" : element);
        event.setAction(StringUtils.isEmpty(detail) ? "" : detail);
        event.setLabel(StringUtils.isEmpty(eventType) ? "" : eventType);
        event.setValue(StringUtils.isEmpty(value) ? "" : value);
        return event;
    }

    /**
     * Pads count + 1 to three digits: 0 gives "001", 9 gives "010", 99 gives "100", and 999 gives
     * "1000" with no padding.
     */
    public String formatSequence(int count) {
        int order = count + 1;
        if (order < 10) {
            return "00" + order;
        } else if (order >= 100) {
            return String.valueOf(order);
        } else {
            return "0" + order;
        }
    }

    public void report(String eventType, String position, String element, String detail, String value) {
        StatInfo event = new StatInfo();
        event.setPosition(StringUtils.isEmpty(position) ? "" : position);
        event.setCategory(StringUtils.isEmpty(element) ? "" : element);
        event.setAction(StringUtils.isEmpty(detail) ? "" : detail);
        event.setLabel(StringUtils.isEmpty(eventType) ? "" : eventType);
        event.setValue(StringUtils.isEmpty(value) ? "" : value);
        UBAStatManager.getInstance().sendEvent(event);
    }
}
