package unnamed;

import androidx.annotation.Nullable;

import java.io.IOException;

/**
 * IOException carrying an HTTP status code, which is also appended to the message, e.g. "Http
 * request failed, status code: 404".
 */
public final class HttpStatusException extends IOException {
    /**
     * Serial UID.
     */
    private static final long serialVersionUID = 1L;

    /**
     * HTTP status code.
     */
    public final int statusCode;

    /**
     * @param statusCode HTTP status code of the error response.
     */
    public HttpStatusException(int statusCode) {
        this("Http request failed", statusCode);
    }

    /**
     * @param message Message describing the error.
     * @param statusCode HTTP status code of the error response.
     */
    public HttpStatusException(String message, int statusCode) {
        this(message, statusCode, null);
    }

    /**
     * @param message Message describing the error.
     * @param statusCode HTTP status code of the error response.
     * @param throwable Original throwable (for chaining).
     */
    public HttpStatusException(String message, int statusCode, @Nullable Throwable throwable) {
        // The code is kept as a field too, so callers need not parse the message.
        super(message + ", status code: " + statusCode, throwable);
        this.statusCode = statusCode;
    }
}
