package unnamed;

/**
 * 行匹配类
 */
public class LineMatcher {

    /** 行匹配字符串 */
    public final String text;

    public final float maxValue;

    public final float minValue;

    /**
     * Constructor
     *
     * @param line
     *            The text to match against
     * @param minValue
     *            The minValue to use
     * @param maxValue
     *            The maxValue to use
     */
    public LineMatcher(String line, float minValue, float maxValue) {
        this.text = line;
        this.maxValue = maxValue;
        this.minValue = minValue;
    }

    /**
     * Compares the line with the stored text, ignoring case and a trailing CR of the stored text.
     *
     * @param line
     *            the line to compare
     * @return true if the line matches the stored text, with or without its trailing CR '\r'
     */
    public boolean matchesIgnoreLineEnd(String line) {
        // Only the stored text loses a trailing CR. For example, "abc\r" matches "ABC", but "abc"
        // does not match "ABC\r".
        if (text.equalsIgnoreCase(line) || (text.endsWith("\r")
                && text.substring(0, text.length() - 1).equalsIgnoreCase(line))) {
            return true;
        }
        return false;
    }
}
