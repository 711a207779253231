/*
 * Callback with a single no-argument method, called when something finishes.
 */
package unnamed;

public interface FinishCallback {
    /**
     * finish callback
     */
    void onFinish();
}
