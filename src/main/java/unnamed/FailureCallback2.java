package unnamed;

/**
 * Callback receiving the exception when an operation fails.
 */
public interface FailureCallback2 {
    /**
     * Func triggered when failure
     *
     * @param exp exception
     */
    void onFailure(Exception exp);
}
