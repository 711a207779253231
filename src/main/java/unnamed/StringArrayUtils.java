/*
 * Reports whether a String array is null or has no elements.
 */
package unnamed;

public class StringArrayUtils {
    /**
     * 判断String数组是否为空
     */
    public static boolean isEmpty(String[] array) {
        return (array == null || array.length == 0);
    }


}
