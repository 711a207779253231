/*
 * Throwable that carries a fixed flag saying whether retrying makes sense.
 */
package unnamed;

public class AuthException extends Throwable {
    public final boolean retryable;

    public AuthException(boolean retryable) {
        this.retryable = retryable;
    }

    public boolean isRetryable() {
        return retryable;
    }
}
