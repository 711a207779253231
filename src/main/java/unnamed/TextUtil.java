/*
 * Null-safe emptiness check for any CharSequence, plus an equality check that delegates to
 * StringUtils, where two nulls count as equal.
 */
package unnamed;

/**
 * Text helpers.
 */
public final class TextUtil {
    private TextUtil() {
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isEqual(String first, String second) {
        return StringUtils.isEqual(first, second);
    }
}
