/*
 * Parses decimal integers with a hand-rolled digit loop for short inputs and hands anything longer
 * or unusual to Integer.parseInt or Long.parseLong, which then produce the result or the error.
 * fitsInLong checks an unsigned digit string against the long limits without parsing it.
 */
package unnamed;

public final class FastParser {
    /**
     * Magnitude of Long.MIN_VALUE without its minus sign, which differs from MAX_VALUE_STRING only
     * in its last digit.
     */
    public static final String MIN_ABS_VALUE = String.valueOf(Long.MIN_VALUE).substring(1);
    public static final String MAX_VALUE_STRING = String.valueOf(Long.MAX_VALUE);

    public static int fastParseInt(String text) {
        // At most nine digits always fit in an int (999,999,999 < 2,147,483,647), so only an
        // optional minus plus up to nine digits is parsed here; longer text goes to
        // Integer.parseInt.
        int startIndex = 1;
        char firstChar = text.charAt(0);
        int len = text.length();
        boolean isNeg = firstChar == '-';
        if (isNeg) {
            // A lone "-" also goes to Integer.parseInt, which rejects it; an empty string fails
            // earlier at charAt(0).
            if (len == 1 || len > 10) {
                return Integer.parseInt(text);
            }
            firstChar = text.charAt(1);
            startIndex = 2;
        } else if (len > 9) {
            return Integer.parseInt(text);
        }

        // Any non-digit, including a leading '+', defers to Integer.parseInt so its own handling
        // or error applies.
        if (firstChar > '9' || firstChar < '0') {
            return Integer.parseInt(text);
        }

        // Trace for "-42": the first digit gives 4, the next gives 42, and the sign makes -42.
        int result = firstChar - '0';
        if (startIndex < len) {
            int charCode = text.charAt(startIndex++);
            if (charCode > '9' || charCode < '0') {
                return Integer.parseInt(text);
            }
            result = (result * 10) + (charCode - '0');
            if (startIndex < len) {
                charCode = text.charAt(startIndex++);
                if (charCode > '9' || charCode < '0') {
                    return Integer.parseInt(text);
                }
                result = (result * 10) + (charCode - '0');
                if (startIndex < len) {
                    do {
                        charCode = text.charAt(startIndex++);
                        if (charCode > '9' || charCode < '0') {
                            return Integer.parseInt(text);
                        }
                        result = (result * 10) + (charCode - '0');
                    } while (startIndex < len);
                }
            }
        }
        return isNeg ? -result : result;
    }

    public static long fastParseLong(String text) {
        final int len = text.length();
        // Ten or more characters, even "-123456789", go to Long.parseLong.
        if (len <= 9) { // definitely fits in int
            return fastParseInt(text);
        }
        return Long.parseLong(text);
    }

    /**
     * digits holds the number without a sign. Shorter than the limit fits; equal length compares digit by
     * digit, e.g. "9223372036854775808" fits only when isNeg is true.
     */
    public static boolean fitsInLong(String digits, boolean isNeg) {
        String cmpStr = isNeg ? MIN_ABS_VALUE : MAX_VALUE_STRING;
        final int cmpLen = cmpStr.length();
        final int reqLen = digits.length();

        if (reqLen < cmpLen) return true;
        if (reqLen > cmpLen) return false;

        for (int i = 0; i < cmpLen; ++i) {
            int diff = digits.charAt(i) - cmpStr.charAt(i);
            if (diff != 0) {
                return (diff < 0);
            }
        }
        return true;
    }

}
