/*
 * Thin wrappers that pass a string and the key from a KeyHolder to KeyedCipher's format or parse.
 */
package unnamed;

public class KeyedStringHelper {
    public static String formatWithKey(String input, KeyHolder holder) {
        return KeyedCipher.format(input, holder.getKey());
    }

    public static String parseWithKey(String input, KeyHolder holder) {
        return KeyedCipher.parse(input, holder.getKey());
    }
}
