package unnamed;

/**
 * Result of one request of the real-name SDK (SDK init, SDK login, account info, ID card and
 * verification-code checks): the parsed data on success, the server's code and message otherwise.
 */
public interface AuthCallback {
    void successCallback(Object data);

    void failureCallback(String errorCode, String errorMessage);
}
