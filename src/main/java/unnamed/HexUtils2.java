/*
 * Converts bytes to lowercase hex, two characters per byte.
 */
package unnamed;

public final class HexUtils2 {

    public static String bytesToHex(final byte[] data) {
        final char[] hexChars = "0123456789abcdef".toCharArray();
        final StringBuilder result = new StringBuilder(data.length * 2);
        for (final byte byteValue : data) {
            // Masking turns -1 into 255, giving "ff" and never a negative index.
            final int valueInt = byteValue & 0xff;
            result.append(hexChars[valueInt / 16])
                    .append(hexChars[valueInt % 16]);
        }
        return result.toString();
    }
}
