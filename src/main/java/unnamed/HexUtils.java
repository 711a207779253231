/*
 * Converts between byte arrays and uppercase hexadecimal text, with two characters per byte and
 * the high nibble first.
 */
package unnamed;

public class HexUtils {
    public static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();

    public static byte[] decodeHex(char[] data) {
        int len = data.length;
        // Odd lengths are rejected before allocation, because each byte needs a pair of
        // characters.
        if ((len & 1) != 0) {
            throw new IllegalArgumentException("Odd number of characters.");
        }
        byte[] out = new byte[len >> 1];
        int i = 0;
        int j = 0;
        while (j < len) {
            // Character.digit accepts both letter cases, so "ab" and "AB" both decode to 0xAB. The
            // index in the error is the offending character's position.
            int high = Character.digit(data[j], 16);
            if (high == -1) {
                throw new IllegalArgumentException("Illegal hexadecimal character at index " + j);
            }
            j++;
            int low = Character.digit(data[j], 16);
            if (low == -1) {
                throw new IllegalArgumentException("Illegal hexadecimal character at index " + j);
            }
            j++;
            out[i] = (byte) ((high << 4 | low) & 255);
            i++;
        }
        return out;
    }

    public static byte[] decodeHexString(String text) {
        return decodeHex(text.toCharArray());
    }

    public static String encodeHex(byte[] data) {
        int len = data.length;
        StringBuilder out = new StringBuilder(len * 2);
        for (byte b : data) {
            // Masking after the shift drops the sign bits of negative bytes. For example, byte -1
            // (0xFF) gives indices 15 and 15, producing "FF".
            out.append(HEX_DIGITS[(b >> 4) & 15]);
            out.append(HEX_DIGITS[b & 15]);
        }
        return out.toString();
    }
}
