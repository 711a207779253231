/*
 * Mutable holder that pairs a list of SensorSnapshot items with a timestamp. getItems returns the
 * stored list reference itself.
 */
package unnamed;

import java.util.List;

/**
 * search result
 *
 */
public class SearchResultHolder {
    public long timestamp;

    public List<SensorSnapshot> items;

    public List<SensorSnapshot> getItems() {
        return items;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setItems(List<SensorSnapshot> items) {
        this.items = items;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
