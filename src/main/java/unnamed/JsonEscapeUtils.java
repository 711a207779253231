/*
 * Builds fixed per-character lookup tables once, in the static initializer, for writing and
 * reading JSON text. appendEscaped uses ESCAPE_CHARS and HEX_UPPER_CHARS to write a string with
 * JSON escapes. The other tables classify bytes or characters 0 to 255 for readers elsewhere. The
 * tables are public arrays shared by all callers, while the hex getters return copies.
 */
package unnamed;

import java.util.Arrays;

public final class JsonEscapeUtils {
    public static final byte[] HEX_LOWER_BYTES;
    public static final char[] HEX_LOWER_CHARS = "0123456789abcdef".toCharArray();
    public static final byte[] HEX_UPPER_BYTES;
    public static final char[] HEX_UPPER_CHARS = "0123456789ABCDEF".toCharArray();
    public static final int[] ESCAPE_CHARS;
    /**
     * 0 means no escaping is needed, -1 marks a control character and 1 marks the quote and the
     * backslash.
     */
    public static final int[] ESCAPE_FLAGS = new int[256];
    public static final int[] ESCAPE_FLAGS_UTF8;
    public static final int[] HEX_VALUES;
    public static final int[] IDENTIFIER_FLAGS;
    public static final int[] IDENTIFIER_FLAGS_LENIENT;
    public static final int[] LINE_FLAGS;
    public static final int[] LINE_FLAGS_SPACED;

    static {
        int i = 0;
        int length = HEX_UPPER_CHARS.length;
        HEX_UPPER_BYTES = new byte[length];
        HEX_LOWER_BYTES = new byte[length];
        for (int index = 0; index < length; index++) {
            HEX_UPPER_BYTES[index] = (byte) HEX_UPPER_CHARS[index];
            HEX_LOWER_BYTES[index] = (byte) HEX_LOWER_CHARS[index];
        }
        for (int ch = 0; ch < 32; ch++) {
            ESCAPE_FLAGS[ch] = -1;
        }
        ESCAPE_FLAGS[34] = 1;
        ESCAPE_FLAGS[92] = 1;
        int[] escapeFlags = ESCAPE_FLAGS;
        int flagCount = escapeFlags.length;
        int[] utf8Flags = new int[flagCount];
        System.arraycopy(escapeFlags, 0, utf8Flags, 0, flagCount);
        // Lead bytes of multi-byte UTF-8 sequences map to the sequence length
        for (int lead = 128; lead < 256; lead++) {
            // For example, 0xC3 & 224 is 192, which gives 2; 0xE2 & 240 is 224, which gives 3;
            // 0xF0 & 248 is 240, which gives 4. Continuation bytes 0x80 to 0xBF and bytes from
            // 0xF8 upward get -1.
            utf8Flags[lead] = (lead & 224) == 192 ? 2 : (lead & 240) == 224 ? 3 : (lead & 248) == 240 ? 4 : -1;
        }
        ESCAPE_FLAGS_UTF8 = utf8Flags;
        int[] identifierFlags = new int[256];
        Arrays.fill(identifierFlags, -1);
        // Starting at 33 leaves the control characters and the space at -1; a character from 33 to
        // 255 gets 0 only if Java allows it inside an identifier.
        for (int ch = 33; ch < 256; ch++) {
            if (Character.isJavaIdentifierPart((char) ch)) {
                identifierFlags[ch] = 0;
            }
        }
        // '@', '#', '*', '-' and '+' are also accepted as identifier characters.
        identifierFlags[64] = 0;
        identifierFlags[35] = 0;
        identifierFlags[42] = 0;
        identifierFlags[45] = 0;
        identifierFlags[43] = 0;
        IDENTIFIER_FLAGS = identifierFlags;
        int[] lenientFlags = new int[256];
        System.arraycopy(IDENTIFIER_FLAGS, 0, lenientFlags, 0, 256);
        Arrays.fill(lenientFlags, 128, 128, 0);
        IDENTIFIER_FLAGS_LENIENT = lenientFlags;
        int[] lineFlags = new int[256];
        int[] utf8Table = ESCAPE_FLAGS_UTF8;
        // Bytes 128 to 255 take the UTF-8 sequence lengths; bytes 0 to 31 are -1 apart from tab
        // (0), '\n' (10) and '\r' (13); '*' maps to its own code and every other character below
        // 128 stays 0.
        System.arraycopy(utf8Table, 128, lineFlags, 128, 128);
        Arrays.fill(lineFlags, 0, 32, -1);
        lineFlags[9] = 0;
        lineFlags[10] = 10;
        lineFlags[13] = 13;
        lineFlags[42] = 42;
        LINE_FLAGS = lineFlags;
        int[] spacedLineFlags = new int[256];
        System.arraycopy(utf8Table, 128, spacedLineFlags, 128, 128);
        Arrays.fill(spacedLineFlags, 0, 32, -1);
        // In this variant, space and tab both map to 1, while '\n', '\r', '/' and '#' map to their
        // own codes.
        spacedLineFlags[32] = 1;
        spacedLineFlags[9] = 1;
        spacedLineFlags[10] = 10;
        spacedLineFlags[13] = 13;
        spacedLineFlags[47] = 47;
        spacedLineFlags[35] = 35;
        LINE_FLAGS_SPACED = spacedLineFlags;
        // Control characters need a \\u escape, the rest map to their short escape letter
        int[] escapeChars = new int[128];
        for (int ch = 0; ch < 32; ch++) {
            escapeChars[ch] = -1;
        }
        // The quote and the backslash escape as themselves, and backspace, tab, form feed, newline
        // and carriage return map to 'b', 't', 'f', 'n' and 'r'.
        escapeChars[34] = 34;
        escapeChars[92] = 92;
        escapeChars[8] = 98;
        escapeChars[9] = 116;
        escapeChars[12] = 102;
        escapeChars[10] = 110;
        escapeChars[13] = 114;
        ESCAPE_CHARS = escapeChars;
        HEX_VALUES = new int[256];
        Arrays.fill(HEX_VALUES, -1);
        // '0' to '9' map to 0 to 9, 'a' to 'f' and 'A' to 'F' map to 10 to 15, and every other
        // character maps to -1.
        for (int digit = 0; digit < 10; digit++) {
            HEX_VALUES[digit + 48] = digit;
        }
        while (i < 6) {
            HEX_VALUES[i + 97] = i + 10;
            HEX_VALUES[i + 65] = i + 10;
            i++;
        }
    }

    /**
     * Characters at or above 128 pass through unchanged. For example, '\n' (10) looks up 110 and
     * writes a backslash followed by 'n', and the control character 1 looks up -1 and writes a
     * backslash, 'u', "00", then the hex digits 0 and 1.
     */
    public static void appendEscaped(StringBuilder builder, String text) {
        int[] escapeChars = ESCAPE_CHARS;
        int length = escapeChars.length;
        int textLength = text.length();
        for (int i = 0; i < textLength; i++) {
            char ch = text.charAt(i);
            if (ch < length && escapeChars[ch] != 0) {
                builder.append('\\');
                int c = escapeChars[ch];
                if (c < 0) {
                    builder.append('u');
                    builder.append('0');
                    builder.append('0');
                    char[] hexChars = HEX_UPPER_CHARS;
                    builder.append(hexChars[ch >> 4]);
                    c = hexChars[ch & 15];
                }
                ch = (char) c;
            }
            builder.append(ch);
        }
    }

    /**
     * A clone is returned so that callers cannot change the shared tables.
     */
    public static byte[] getHexBytes(boolean upperCase) {
        return upperCase ? HEX_UPPER_BYTES.clone() : HEX_LOWER_BYTES.clone();
    }

    public static char[] getHexChars(boolean upperCase) {
        return upperCase ? HEX_UPPER_CHARS.clone() : HEX_LOWER_CHARS.clone();
    }

    public static char hexDigit(int nibble) {
        // nibble must be 0–15; anything else throws ArrayIndexOutOfBoundsException.
        return HEX_UPPER_CHARS[nibble];
    }
}
