/*
 * Mutable holder pairing an elapsed time in milliseconds with an enabled flag; both fields start
 * at zero and false until their setters run.
 */
package unnamed;

/**
 * Represents the elapsed timer state.
 */
public class ElapsedState {

    public long timeMillis;

    public boolean enabled;

    public long getTimeMillis() {
        return timeMillis;
    }

    public boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setTimeMillis(long timeMillis) {
        this.timeMillis = timeMillis;
    }
}
