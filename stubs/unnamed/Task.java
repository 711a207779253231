// Stand-in for the vendor tasks SDK (HMS tasks, no served package): the finished outcome of a
// kit call, a result or the exception it failed with.
package unnamed;

public final class Task<T> {
    private final T result;

    private final Exception exception;

    private Task(T result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    static <T> Task<T> success(T result) {
        return new Task<>(result, null);
    }

    static <T> Task<T> failure(Exception exception) {
        return new Task<>(null, exception);
    }

    public boolean isSuccessful() {
        return exception == null;
    }

    public T getResult() {
        return result;
    }

    public Exception getException() {
        return exception;
    }
}
