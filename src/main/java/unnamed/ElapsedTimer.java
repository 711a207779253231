/*
 * Plain mutable holder for an enabled flag and a millisecond value, with no timing logic or checks
 * of its own.
 */
package unnamed;

public class ElapsedTimer {
    public boolean enabled;
    public long timeMillis;

    public long getTimeMillis() {
        return this.timeMillis;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public void setTimeMillis(long timeMillis) {
        this.timeMillis = timeMillis;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
