package unnamed;

/**
 * Result of the password change call.
 */
public interface ResetCallback {
    void onSuccess();

    void onError(String errorCode, String errorMsg);
}
