/*
 * Combines the subscriber and publisher roles and accepts a map from string keys to lists of
 * EventItem.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

public interface EventMapSink extends EventSubscriber, EventPublisher {
    void setEventMap(HashMap<String, ArrayList<EventItem>> hashMap);
}
