package unnamed;

/**
 * value convert util
 *
 */
public final class NumberConversionUtil {
    /**
     * string convert to integer
     *
     * @param value integer string
     * @param defaultValue default value
     * @return return convert integer
     */
    public static int stringToInt(String value, int defaultValue) {
        int result = defaultValue;
        if (value != null && !"".equals(value)) {
            try {
                if (value.contains("0x")) {
                    result = Integer.parseInt(value.substring(value.indexOf("0x") + 2), 16);
                } else {
                    result = Integer.parseInt(value);
                }
            } catch (NumberFormatException e) {
                Logger4.warn("NumberConversionUtil", "stringToInt failed excp.");
            }
        }
        return result;
    }
}
