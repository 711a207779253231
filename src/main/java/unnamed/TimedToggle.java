/*
 * Mutable holder pairing an enabled flag with a millisecond time value, with plain getters and
 * setters for each.
 */
package unnamed;

public class TimedToggle {

    public long timeMillis;

    public boolean enabled;

    public long getTimeMillis() {
        return timeMillis;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setTimeMillis(long timeMillis) {
        this.timeMillis = timeMillis;
    }
}
