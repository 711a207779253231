package unnamed;

/**
 * Result of submitting a verification (bank card, enterprise): success, or the server's code and
 * message with the URL of the request that failed.
 */
public interface SubmitCallback {
    void successCallback(Object result);

    void failureCallback(String errorCode, String errorMsg, String requestUrl);
}
