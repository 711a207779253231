/*
 * Prepares an indentation unit as a character array holding the indent string repeated 16 times,
 * together with that string's length and a newline string.
 */
package unnamed;

/**
 * 使用给定字符串来缩进。
 */
public class SpacesIndenter extends IndentingPrinter.BaseIndenter {
    private static final long serialVersionUID = 1L;
    /**
     * 换行字符
     */
    public static final String lineSeparator;
    /**
     * 默认缩进字符，使用两个空格
     */
    public static final SpacesIndenter DEFAULT;

    static {
        String sep;
        // If reading the system property throws, for example a SecurityException, the separator
        // falls back to a plain newline.
        try {
            sep = System.getProperty("line.separator");
        } catch (Throwable t) {
            sep = "\n";
        }
        lineSeparator = sep;
        DEFAULT = new SpacesIndenter("  ", lineSeparator);
    }

    /**
     * 缩进字符串重复16次
     */
    public final char[] spaces;

    /**
     * 缩进字符串的长度
     */
    public final int indentLength;

    /**
     * 换行字符
     */
    public final String newline;

    /**
     * 构造函数
     *
     * @param indentString 可缩进的字符串
     * @param newline      换行字符
     */
    public SpacesIndenter(final String indentString, final String newline) {
        indentLength = indentString.length();

        // For the default two-space indent this is 2 * 16 = 32 chars; each pass of the loop below
        // copies the string in at offset i * length.
        spaces = new char[indentString.length() * 16];

        int offset = 0;
        for (int i = 0; i < 16; i++) {
            indentString.getChars(0, indentString.length(), spaces, offset);
            offset += indentString.length();
        }
        this.newline = newline;
    }
}
