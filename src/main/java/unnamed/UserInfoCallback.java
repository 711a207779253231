package unnamed;

/**
 * result callback
 *
 */
public interface UserInfoCallback {

    /**
     * called on success
     *
     * @param status
     * @param data
     */
    void successCallback(boolean status, Object data);

    /**
     * called on failure
     *
     * @param result
     * @param message
     */
    void failureCallback(String result, String message);
}
