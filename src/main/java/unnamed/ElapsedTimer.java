package unnamed;

/**
 * Plain holder; nothing here measures time, and callers set and read the value.
 */
public class ElapsedTimer {
    public boolean enabled;
    public long timeMillis;

    public long getTimeMillis() {
        return this.timeMillis;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public void setTimeMillis(long j) {
        this.timeMillis = j;
    }

    public void setEnabled(boolean z) {
        this.enabled = z;
    }
}
