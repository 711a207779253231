/*
 * Masks characters in log text and writes it to the Android log under a caller-given tag. The log
 * methods skip empty input, then route through maskIfNeeded or joinMasked, which call maskString
 * only when masking is requested.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import java.util.regex.Pattern;

public class LogMasker {
    /**
     * Applied to one character at a time, so it matches a single digit, ASCII letter, the '|'
     * character or a CJK ideograph in U+4E00 to U+9FA5.
     */
    public static final Pattern CHAR_PATTERN = Pattern.compile("[0-9]*[a-z|A-Z]*[\u4e00-\u9fa5]*");

    public static String maskString(String source) {
        if (TextUtils.isEmpty(source)) {
            return source;
        }
        int length = source.length();
        // A one-character input is always fully hidden as "*".
        if (1 == length) {
            return String.valueOf('*');
        }
        StringBuilder stringBuilder = new StringBuilder(length);

        char charTosBuilder;
        // Counts matching characters from 1, so every second match (2nd, 4th, ...) becomes '*'
        // while non-matching characters pass through uncounted; "ab-cd" becomes "a*-c*".
        int valid = 1;
        for (int i = 0; i < length; i++) {
            charTosBuilder = source.charAt(i);
            boolean match = CHAR_PATTERN.matcher(String.valueOf(charTosBuilder)).matches();
            if (match) {
                if (valid % 2 == 0) {
                    charTosBuilder = '*';
                }
                valid++;
            }
            stringBuilder.append(charTosBuilder);
        }
        return stringBuilder.toString();
    }

    /**
     * The prefix stays readable and only the second part is masked; empty parts are skipped, so
     * two empty inputs give "".
     */
    public static String joinMasked(String prefix, String middleOrSuffix) {
        StringBuilder builder = new StringBuilder(512);
        if (!TextUtils.isEmpty(prefix)) {
            builder.append(prefix);
        }
        if (!TextUtils.isEmpty(middleOrSuffix)) {
            builder.append(maskString(middleOrSuffix));
        }
        return builder.toString();
    }

    public static String maskIfNeeded(String text, boolean mask) {
        StringBuilder builder = new StringBuilder(512);
        if (!TextUtils.isEmpty(text)) {
            // With mask false the text is copied unchanged, which is how the plain log methods
            // avoid masking.
            builder.append(mask ? maskString(text) : text);
        }
        return builder.toString();
    }

    public static void logErrorPlain(String tag, String message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        final String out = maskIfNeeded(message, false);
        Log.e(tag, out);
    }

    public static void logErrorPair(String tag, String prefixPlain, String maskedTail) {
        // Logs only when at least one part is non-empty.
        if (TextUtils.isEmpty(prefixPlain) && TextUtils.isEmpty(maskedTail)) {
            return;
        }
        final String out = joinMasked(prefixPlain, maskedTail);
        Log.e(tag, out);
    }

    public static void logErrorMaybeMasked(String tag, String message, boolean maskLastHalf) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        final String out = maskIfNeeded(message, maskLastHalf);
        Log.e(tag, out);
    }

    public static void logInfoPlain(String tag, String message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        final String out = maskIfNeeded(message, false);
        Log.i(tag, out);
    }
}
