/*
 * Throws IllegalArgumentException, with no message, when a value is null or a condition is false.
 */
package unnamed;

public class Preconditions2 {

    public static <T> void checkNotNull(T t) {
        if (t == null) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkArgument(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

}
