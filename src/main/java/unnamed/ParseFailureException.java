/*
 * Checked exception that carries only a message, with no cause or extra fields.
 */
package unnamed;

public class ParseFailureException extends Exception {
    public ParseFailureException(String message) {
        super(message);
    }
}
