package unnamed;

/**
 * Outcome of submitting a problem feedback: the server's reply text, or the failure code and
 * message.
 */
public interface FeedbackCallback {
    void successCallback(String response);

    void failureCallback(String code, String message, String returnCode);
}
