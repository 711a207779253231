package unnamed;

/**
 * load callback
 */
public interface LoadCallback {
    /**
     * load callback
     */
    void onStart();

    /**
     * load callback
     */
    void onComplete();

    /**
     * load callback
     *
     * @param message error message
     */
    void onError(String message);
}
