/*
 * Turns strings into numbers with a fallback supplied by the caller, and numbers into plain
 * strings. Every int, long and float parser trims the text first and returns the fallback for null
 * or unparsable input. The many int and float aliases all route to parseInt and parseFloat, and
 * every int formatter is String.valueOf.
 */
package unnamed;

/**
 * 数字工具类：字符串解析失败（null、空串、非数字）时返回默认值
 */
public final class NumberUtils {
    /**
     * Absolute tolerance used by isFloatEqual; it does not scale with the size of the values
     * compared.
     */
    private static final float FLOAT_EPSILON = 0.000001f;

    private NumberUtils() {
    }

    public static int parseInt(String value, int defaultValue) {
        if (value == null) {
            return defaultValue;
        }
        try {
            // Trimming lets " 42 " parse as 42; out-of-range text such as "2147483648" throws and
            // so yields the fallback.
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public static int parseIntOrDefault(String value, int defaultValue) {
        return parseInt(value, defaultValue);
    }

    public static int toIntOrDefault(String value, int defaultValue) {
        return parseInt(value, defaultValue);
    }

    public static int getIntOrDefault(String value, int defaultValue) {
        return parseInt(value, defaultValue);
    }

    public static int getOrDefault(String value, int defaultValue) {
        return parseInt(value, defaultValue);
    }

    public static long parseLong(String value, long defaultValue) {
        if (value == null) {
            return defaultValue;
        }
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public static float parseFloat(String value, float defaultValue) {
        if (value == null) {
            return defaultValue;
        }
        try {
            float result = Float.parseFloat(value.trim());
            // Float.parseFloat accepts the text "NaN", which is mapped to the fallback here;
            // "Infinity" still passes through as a result.
            return Float.isNaN(result) ? defaultValue : result;
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public static float parseFloatOr(String value, float defaultValue) {
        return parseFloat(value, defaultValue);
    }

    public static float toFloat(String value, float defaultValue) {
        return parseFloat(value, defaultValue);
    }

    /**
     * 数值字符串与整数比较：大于返回正数，相等返回0，小于返回负数；不是数字时返回-1
     */
    public static int compare(String value, int other) {
        if (value == null) {
            return -1;
        }
        try {
            // Double.compare gives 1, 0 or -1, so "3.5" against 3 gives 1; an unparsable value
            // also gives -1, and reads the same as a smaller number.
            return Double.compare(Double.parseDouble(value.trim()), other);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    public static boolean isFloatEqual(float first, float second) {
        // From 16 upward, adjacent floats differ by more than the tolerance, so in that range only
        // identical values count as equal.
        return Math.abs(first - second) < FLOAT_EPSILON;
    }

    public static String format(int value) {
        return String.valueOf(value);
    }

    public static String formatNumber(int value) {
        return String.valueOf(value);
    }

    public static String numberToString(int value) {
        return String.valueOf(value);
    }

    public static String toStringValue(int value) {
        return String.valueOf(value);
    }

    public static String toIndexLabel(int value) {
        return String.valueOf(value);
    }

    /**
     * Like the other formatters, this adds no offset or padding: toDisplayIndex(0) gives "0".
     */
    public static String toDisplayIndex(int value) {
        return String.valueOf(value);
    }

    public static String formatIndex(int value) {
        return String.valueOf(value);
    }
}
