/*
 * A final JsonParseException subtype that adds no state. Its constructors forward a message, a
 * cause, or both to the parent.
 */
package unnamed;

public final class GsonSyntaxException extends unnamed.JsonParseException {
    private static final long serialVersionUID = 1L;

    public GsonSyntaxException(String msg) {
        super(msg);
    }

    public GsonSyntaxException(String msg, Throwable cause) {
        super(msg, cause);
    }

    public GsonSyntaxException(Throwable cause) {
        super(cause);
    }
}
