/*
 * Plain mutable holder that pairs a list of names with a long timestamp. The list is stored as
 * given, without copying or validation.
 */
package unnamed;

import java.util.List;

public class TimedNameList {
    public List<String> names;
    public long timestamp;

    public List<String> getNames() {
        return names;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setNames(List<String> names) {
        this.names = names;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
