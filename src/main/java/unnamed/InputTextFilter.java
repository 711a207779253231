/*
 * Checks text against a whitelist regex of CJK ideographs, ASCII letters and digits, and listed
 * ASCII and full-width punctuation, and can drop disallowed characters one at a time.
 */
package unnamed;

import java.util.regex.Pattern;

public class InputTextFilter
{
    public static final Pattern ALLOWED_CHARS_PATTERN = Pattern.compile(
        "^[\\u4e00-\\u9fa5a-zA-Z0-9~`!@#$%^&()_+-={}|:\";'<>?,.\\\\/\\]\\[·！￥…（）—【】、：”；'《》？，。]+$");

    /**
     * stripUnsupportedChars
     *
     * @param text String
     * @return String
     */
    public static String stripUnsupportedChars(String text)
    {
        // Fully allowed text comes back unchanged; otherwise each char is tested alone and the
        // kept ones are trimmed, e.g. "a b" becomes "ab".
        if (!isAllowedText(text))
        {
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < text.length(); i++)
            {
                char curr = text.charAt(i);
                if (isAllowedText(String.valueOf(curr)))
                {
                    builder.append(curr);
                }
            }
            return builder.toString().trim();
        }
        return text;
    }

    /**
     * isAllowedText
     *
     * @param text String
     * @return boolean
     */
    public static boolean isAllowedText(String text)
    {
        // matches() needs the whole string to fit and at least one char, so an empty string gives
        // false.
        return ALLOWED_CHARS_PATTERN.matcher(text).matches();
    }
}
