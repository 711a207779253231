package unnamed;

/**
 * Reports an outcome as success, or as failure with a code and a message.
 */
public interface VerifyCallback3 {
    void onSuccess();

    void onFailure(String code, String message);
}
