/*
 * Decodes base-32 text into bytes at five bits per character. The input is normalized first, then
 * each character is folded into a bit buffer that emits a byte whenever eight or more bits are
 * pending.
 */
package unnamed;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class Base32
{
    public static final char[] ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567".toCharArray();
    /**
     * 31 for the 32-character alphabet; bitsPerChar below works out to 5.
     */
    public static final int mask = ALPHABET.length - 1;
    public static final int bitsPerChar = Integer.numberOfTrailingZeros(ALPHABET.length);
    public static final Map<Character, Integer> decodeMap = new HashMap<Character, Integer>(ALPHABET.length);

    static
    {
        for (int i = 0; i < ALPHABET.length; i++)
        {
            decodeMap.put(ALPHABET[i], i);
        }
    }

    public static class DecodingException extends Exception
    {
        private static final long serialVersionUID = -8299507728282432394L;

        public DecodingException(String message)
        {
            super(message);
        }
    }

    /**
     * Returns the bytes represented by the string of base32 numbers.
     *
     * @param encoded - upper case or lower case base-32 string, with or without padding
     * @return the bytes represented by the string of base32 numbers, without padding (the == part at the end)
     */
    public static byte[] decode(String encoded) throws DecodingException
    {
        if (StringUtils.isEmpty(encoded))
        {
            return null;
        }

        // Trims, drops every hyphen and space, strips a trailing run of '=' padding and
        // upper-cases with Locale.US, so lower-case or grouped input is accepted.
        encoded =
                encoded.trim().replaceAll("-", "").replaceAll(" ", "").replaceFirst("[=]*$", "").toUpperCase(Locale.US);

        int encodedLength = encoded.length();
        if (encodedLength == 0)
        {
            // Input made only of padding, hyphens or spaces gives an empty array rather than null.
            return new byte[0];
        }
        // Whole bytes only: 8 characters give 8*5/8 = 5 bytes, while 2 characters give 10/8 = 1
        // byte and the leftover 2 bits are dropped.
        int outLength = encoded.length() * bitsPerChar / 8;
        byte[] out = new byte[outLength];
        int buffer = 0;
        int next = 0;
        int bitsLeft = 0;
        for (char c : encoded.toCharArray())
        {
            if (!decodeMap.containsKey(c))
            {
                throw new DecodingException("Illegal character exception");
            }
            buffer <<= bitsPerChar;
            buffer |= decodeMap.get(c) & mask;
            bitsLeft += bitsPerChar;
            if (bitsLeft >= 8)
            {
                // The top eight pending bits form the byte; after two characters bitsLeft is 10,
                // so the shift is 2 and bitsLeft drops to 2.
                out[next++] = (byte) (buffer >> (bitsLeft - 8));
                bitsLeft -= 8;
            }
        }
        return out;
    }
}
