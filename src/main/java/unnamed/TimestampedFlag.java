/*
 * Mutable pair of a boolean flag and a millisecond timestamp, defaulting to false and 0; setting
 * one never updates the other.
 */
package unnamed;

public class TimestampedFlag {

    public boolean enabled;

    public long timestampMillis;

    public long getTimestampMillis() {
        return timestampMillis;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setTimestampMillis(long timestampMillis) {
        this.timestampMillis = timestampMillis;
    }

}
