package unnamed;

/**
 * Callback that reports a failure
 */
public interface FailureCallback {
    /**
     * Report a failure
     *
     * @param title failure title
     * @param description failure body
     * @param key error key
     */
    void failureCallback(String title, String description, String key);
}
