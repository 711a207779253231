/*
 * Splits a string on one character into exactly separator-count plus one parts, keeping empty
 * parts.
 */
package unnamed;

/**
 * 字符串分割，通过单个字符将字符串划分成多个子串
 */
public class StringSplitUtil {

    /**
     * 字符串分割，通过单个字符将字符串划分成多个子串。返回一个数组。
     *
     * @param self  原始字符串
     * @param sepAsChar 分割条件
     * @return 分割后的字符串数组
     */
    public static String[] split(String self, char sepAsChar) {
        // An empty input gives an empty array rather than one empty string; a null input throws.
        if (self.length() == 0) {
            return new String[0];
        }
        int count = 1;
        int idx = 0;

        while (idx < self.length()) {
            if (self.charAt(idx) == sepAsChar) {
                count++;
            }
            idx++;
        }

        String[] result = new String[count];

        idx = 0;
        int last = 0;
        while (idx < count) {

            // Reached only for the final part when the string ends with the separator: for "a,"
            // split on ',' the count is 2, the first part is "a", then last is 2 and the second
            // part is "".
            if (last >= self.length()) {
                result[idx] = "";
            } else {
                int next = self.indexOf(sepAsChar, last);
                if (next == -1) {
                    next = self.length();
                }

                result[idx] = self.substring(last, next);
                last = next + 1;
            }

            idx++;
        }

        return result;
    }

}
