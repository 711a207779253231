/*
 * Holds the outcome of an asynchronous call and hands it to the registered listener, whether the
 * outcome or the listener arrives first. Producers take the fixed reporter objects from any getter
 * alias and call them; consumers chain onSuccess and onError. State and listeners are swapped
 * under the object's monitor, and listeners run only after the monitor is released.
 */
package unnamed;

/**
 * The outcome of an asynchronous call: the producer reports through the listener getters, the
 * consumer registers with onSuccess/onError. An outcome reported before the consumer has
 * registered is kept and handed over on registration.
 *
 * @param <T> the success value
 * @param <E> the error value
 */
public class Result2<T, E> {
    private SuccessListener<T> successListener;

    private ErrorListener<E> errorListener;

    /**
     * done, succeeded, value and error are written only inside synchronized blocks; a later report
     * overwrites an earlier one, so an error after a success sets succeeded back to false.
     */
    private boolean done;

    private boolean succeeded;

    private T value;

    private E error;

    /**
     * Created once, so every getter alias below returns this same instance; each call on it stores
     * the outcome and notifies the current listener.
     */
    private final SuccessListener<T> successReporter = this::reportSuccess;

    private final ErrorListener<E> errorReporter = this::reportError;

    /**
     * Receives the success value.
     *
     * @param <T> the success value
     */
    public interface SuccessListener<T> {
        void onSuccess(T data);
    }

    /**
     * Receives the error.
     *
     * @param <E> the error value
     */
    public interface ErrorListener<E> {
        void onError(E error);
    }

    /**
     * An error with a message and an error code.
     */
    public static class ErrorInfo extends Exception {
        private static final long serialVersionUID = 1L;

        private final String errorCode;

        public ErrorInfo(String message, String errorCode) {
            super(message);
            this.errorCode = errorCode;
        }

        public String getErrorCode() {
            return errorCode;
        }
    }

    public Result2<T, E> onSuccess(SuccessListener<T> listener) {
        boolean deliver;
        synchronized (this) {
            successListener = listener;
            // Checking done under the same lock that reportSuccess writes it under means a racing
            // report and registration deliver exactly once: either the report sees this listener
            // or this check sees the report. Registering again re-delivers the stored value; a
            // null listener clears the slot.
            deliver = done && succeeded;
        }
        // Called outside the lock, so the listener runs without the monitor held.
        if (deliver && listener != null) {
            listener.onSuccess(value);
        }
        return this;
    }

    public Result2<T, E> onData(SuccessListener<T> listener) {
        return onSuccess(listener);
    }

    public Result2<T, E> onError(ErrorListener<E> listener) {
        boolean deliver;
        synchronized (this) {
            errorListener = listener;
            // Same handshake as onSuccess, for the error side.
            deliver = done && !succeeded;
        }
        if (deliver && listener != null) {
            listener.onError(error);
        }
        return this;
    }

    public Result2<T, E> onFailure(ErrorListener<E> listener) {
        return onError(listener);
    }

    public SuccessListener<T> getSuccessListener() {
        return successReporter;
    }

    public SuccessListener<T> getSuccessHandler() {
        return successReporter;
    }

    public SuccessListener<T> getSuccessCallback() {
        return successReporter;
    }

    public SuccessListener<T> getSuccess() {
        return successReporter;
    }

    public SuccessListener<T> successCallback() {
        return successReporter;
    }

    public ErrorListener<E> getErrorListener() {
        return errorReporter;
    }

    public ErrorListener<E> getErrorHandler() {
        return errorReporter;
    }

    public ErrorListener<E> getErrorCallback() {
        return errorReporter;
    }

    public ErrorListener<E> getError() {
        return errorReporter;
    }

    public ErrorListener<E> failureCallback() {
        return errorReporter;
    }

    public ErrorListener<E> errorCallback() {
        return errorReporter;
    }

    private void reportSuccess(T data) {
        SuccessListener<T> listener;
        synchronized (this) {
            done = true;
            succeeded = true;
            value = data;
            listener = successListener;
        }
        // With no listener yet the value stays stored for onSuccess to deliver on registration;
        // each further report notifies the listener again.
        if (listener != null) {
            listener.onSuccess(data);
        }
    }

    private void reportError(E err) {
        ErrorListener<E> listener;
        synchronized (this) {
            done = true;
            succeeded = false;
            error = err;
            listener = errorListener;
        }
        if (listener != null) {
            listener.onError(err);
        }
    }
}
