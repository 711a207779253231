package unnamed;

import java.util.Arrays;

public final class JsonEscapeUtils {
    public static final byte[] HEX_LOWER_BYTES;
    public static final char[] HEX_LOWER_CHARS = "0123456789abcdef".toCharArray();
    public static final byte[] HEX_UPPER_BYTES;
    public static final char[] HEX_UPPER_CHARS = "0123456789ABCDEF".toCharArray();
    public static final int[] ESCAPE_CHARS;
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
        for (int i2 = 0; i2 < length; i2++) {
            HEX_UPPER_BYTES[i2] = (byte) HEX_UPPER_CHARS[i2];
            HEX_LOWER_BYTES[i2] = (byte) HEX_LOWER_CHARS[i2];
        }
        // Control characters 0–31 are marked -1. '"' (34) and '\\' (92) are marked 1, and
        // everything else is 0.
        for (int i3 = 0; i3 < 32; i3++) {
            ESCAPE_FLAGS[i3] = -1;
        }
        ESCAPE_FLAGS[34] = 1;
        ESCAPE_FLAGS[92] = 1;
        int[] iArr = ESCAPE_FLAGS;
        int length2 = iArr.length;
        int[] iArr2 = new int[length2];
        System.arraycopy(iArr, 0, iArr2, 0, length2);
        // Lead bytes of multi-byte UTF-8 sequences map to the sequence length
        for (int i4 = 128; i4 < 256; i4++) {
            // For example 0xC3 gives 2, 0xE2 gives 3 and 0xF0 gives 4. Continuation bytes
            // 0x80–0xBF and 0xF8–0xFF give -1.
            iArr2[i4] = (i4 & 224) == 192 ? 2 : (i4 & 240) == 224 ? 3 : (i4 & 248) == 240 ? 4 : -1;
        }
        ESCAPE_FLAGS_UTF8 = iArr2;
        int[] iArr3 = new int[256];
        Arrays.fill(iArr3, -1);
        // Starts from -1 and opens Java identifier characters from 33 upward, plus '@', '#', '*',
        // '-' and '+' below.
        for (int i5 = 33; i5 < 256; i5++) {
            if (Character.isJavaIdentifierPart((char) i5)) {
                iArr3[i5] = 0;
            }
        }
        iArr3[64] = 0;
        iArr3[35] = 0;
        iArr3[42] = 0;
        iArr3[45] = 0;
        iArr3[43] = 0;
        IDENTIFIER_FLAGS = iArr3;
        int[] iArr4 = new int[256];
        System.arraycopy(IDENTIFIER_FLAGS, 0, iArr4, 0, 256);
        Arrays.fill(iArr4, 128, 128, 0);
        IDENTIFIER_FLAGS_LENIENT = iArr4;
        int[] iArr5 = new int[256];
        int[] iArr6 = ESCAPE_FLAGS_UTF8;
        // Both line tables reuse the UTF-8 lengths for 128–255 and mark control characters -1.
        // Tab, LF and CR are exceptions.
        System.arraycopy(iArr6, 128, iArr5, 128, 128);
        Arrays.fill(iArr5, 0, 32, -1);
        iArr5[9] = 0;
        iArr5[10] = 10;
        iArr5[13] = 13;
        iArr5[42] = 42;
        LINE_FLAGS = iArr5;
        int[] iArr7 = new int[256];
        System.arraycopy(iArr6, 128, iArr7, 128, 128);
        Arrays.fill(iArr7, 0, 32, -1);
        // Space and tab become 1. '/' and '#' map to their own codes.
        iArr7[32] = 1;
        iArr7[9] = 1;
        iArr7[10] = 10;
        iArr7[13] = 13;
        iArr7[47] = 47;
        iArr7[35] = 35;
        LINE_FLAGS_SPACED = iArr7;
        // Control characters need a \\u escape, the rest map to their short escape letter
        int[] iArr8 = new int[128];
        for (int i6 = 0; i6 < 32; i6++) {
            iArr8[i6] = -1;
        }
        iArr8[34] = 34;
        iArr8[92] = 92;
        // 98, 116, 102, 110 and 114 are the letters b, t, f, n and r.
        iArr8[8] = 98;
        iArr8[9] = 116;
        iArr8[12] = 102;
        iArr8[10] = 110;
        iArr8[13] = 114;
        ESCAPE_CHARS = iArr8;
        HEX_VALUES = new int[256];
        Arrays.fill(HEX_VALUES, -1);
        // '0'–'9' give 0–9 and both 'a'–'f' and 'A'–'F' give 10–15. Every other byte gives -1.
        for (int i7 = 0; i7 < 10; i7++) {
            HEX_VALUES[i7 + 48] = i7;
        }
        while (i < 6) {
            HEX_VALUES[i + 97] = i + 10;
            HEX_VALUES[i + 65] = i + 10;
            i++;
        }
    }

    public static void appendEscaped(StringBuilder builder, String str) {
        int[] iArr = ESCAPE_CHARS;
        int length = iArr.length;
        int length2 = str.length();
        for (int i = 0; i < length2; i++) {
            char charAt = str.charAt(i);
            // Characters 128 and above are never escaped. Only '"', '\\' and controls below 32
            // are.
            if (charAt < length && iArr[charAt] != 0) {
                builder.append('\\');
                int c = iArr[charAt];
                if (c < 0) {
                    builder.append('u');
                    builder.append('0');
                    builder.append('0');
                    char[] cArr = HEX_UPPER_CHARS;
                    builder.append(cArr[charAt >> 4]);
                    c = cArr[charAt & 15];
                }
                charAt = (char) c;
            }
            builder.append(charAt);
        }
    }

    public static byte[] getHexBytes(boolean z) {
        // Returns a clone, so callers cannot change the shared tables.
        return z ? HEX_UPPER_BYTES.clone() : HEX_LOWER_BYTES.clone();
    }

    public static char[] getHexChars(boolean z) {
        return z ? HEX_UPPER_CHARS.clone() : HEX_LOWER_CHARS.clone();
    }

    public static char hexDigit(int i) {
        // i must be 0–15; anything else throws ArrayIndexOutOfBoundsException.
        return HEX_UPPER_CHARS[i];
    }
}
