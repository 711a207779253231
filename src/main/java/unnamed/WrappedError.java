/*
 * Copies the message, data and cause of a BaseError into its own fields. For a Segment, the meta
 * comes from createIterator with the given context; otherwise it is ErrorMeta.NONE. wrap turns
 * null into an empty instance.
 */
package unnamed;

public class WrappedError extends BaseError {

    public Object data;

    public String message;

    public final BaseError cause;

    public final ErrorMeta meta;

    /**
     * Empty instance: no cause, NONE meta, and a null message and data.
     */
    public WrappedError() {
        super(0, -1);
        cause = null;
        meta = ErrorMeta.NONE;
    }

    public WrappedError(BaseError error, ErrorContext errorContext) {
        super(error);
        // Keeps the wrapped error's own cause, not the wrapped error itself.
        this.cause = error.getCause();
        this.message = error.getMessage();
        this.data = error.getData();
        this.meta = error instanceof Segment ? ((Segment)error).createIterator(errorContext) : ErrorMeta.NONE;
    }

    /**
     * Uses ErrorContext.getDefault() for the meta of a non-null error.
     */
    public static WrappedError wrap(BaseError error) {
        return error == null ? new WrappedError() : new WrappedError(error, ErrorContext.getDefault());
    }

    @Override
    public String getMessage() {
        return this.message;
    }

    @Override
    public Object getData() {
        return this.data;
    }

    @Override
    public BaseError getCause() {
        return this.cause;
    }

}
