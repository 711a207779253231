/*
 * Bounds-checked reads from arrays that return a fallback instead of throwing. All object lookups
 * go through getItemAt and int lookups through getOrDefault; the other getters only delegate to
 * them.
 */
package unnamed;

/**
 * 数组工具类：越界或数组为null时不抛异常
 */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static boolean isEmpty(Object[] array) {
        // A null array and an empty one are treated alike.
        return array == null || array.length == 0;
    }

    public static boolean isEmpty(int[] array) {
        return array == null || array.length == 0;
    }

    public static int length(Object[] array) {
        return array == null ? 0 : array.length;
    }

    /**
     * 下标处的元素；数组为null或越界时返回null
     */
    public static <T> T getItemAt(T[] array, int index) {
        // For a length-3 array, index -1 or 3 returns null; a null element at a valid index also
        // returns null, so callers cannot tell the two cases apart.
        if (array == null || index < 0 || index >= array.length) {
            return null;
        }
        return array[index];
    }

    public static <T> T get(T[] array, int index) {
        return getItemAt(array, index);
    }

    public static <T> T getElement(T[] array, int index) {
        return getItemAt(array, index);
    }

    public static <T> T getElementAt(T[] array, int index) {
        return getItemAt(array, index);
    }

    public static <T> T getOrNull(T[] array, int index) {
        return getItemAt(array, index);
    }

    /**
     * 下标处的字符串；取不到时返回空串
     */
    public static String getString(String[] array, int index) {
        String value = getItemAt(array, index);
        // Both a missing index and a stored null become "".
        return value == null ? "" : value;
    }

    public static int getOrDefault(int[] array, int index, int defaultValue) {
        // getOrDefault(new int[]{5}, 1, 0) fails the bound check (1 >= 1) and returns 0.
        if (array == null || index < 0 || index >= array.length) {
            return defaultValue;
        }
        return array[index];
    }

    public static int getIntOrDefault(int[] array, int index, int defaultValue) {
        return getOrDefault(array, index, defaultValue);
    }
}
