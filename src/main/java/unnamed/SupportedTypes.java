/*
 * Checks a type string against a fixed list of three names; matching is exact and case-sensitive,
 * and null never matches.
 */
package unnamed;

public class SupportedTypes {

    public static final String[] SUPPORTED_TYPES = new String[]{"galaxy", "ssh", "myResource"};

    /**
     *  判断 type 是否在支持列表中
     *
     * @param type 类型
     *
     */
    public static boolean isSupportedType(String type) {
        for (String item : SUPPORTED_TYPES) {
            if (item.equals(type)) {
                return true;
            }
        }
        return false;
    }

}
