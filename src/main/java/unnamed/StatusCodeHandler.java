package unnamed;

/**
 * Handles the status code that a failed account sign-in ends with.
 */
public interface StatusCodeHandler {
    void handleStatusCode(int statusCode);
}
