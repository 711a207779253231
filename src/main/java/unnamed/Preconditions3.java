/*
 * Throws an IllegalArgumentException without a message when a condition is false or a value is
 * null.
 */
package unnamed;

public class Preconditions3 {

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static <T> void checkNotNull(T param) {
        if (param == null) {
            throw new IllegalArgumentException();
        }
    }
}
