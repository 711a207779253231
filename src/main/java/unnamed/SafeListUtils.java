/*
 * Null-tolerant list helpers. isEmpty and size treat null as empty, and getItemAt logs and returns
 * null for an empty list or an index outside 0 to size-1 instead of throwing. get, getItem and
 * getOrNull all delegate to getItemAt, and getSize to size.
 */
package unnamed;

import java.util.List;

public class SafeListUtils {

    private static final String TAG = "SafeListUtils";

    public static boolean isEmpty(List<?> list) {
        return list == null || list.size() == 0;
    }

    /**
     * For [a, b], index 2 or -1 gives null. A stored null element also gives null, so the result
     * alone cannot tell these cases apart.
     */
    public static <T> T getItemAt(List<T> list, int index) {
        if (isEmpty(list)) {
            Logger4.log(TAG, "getItemData list is Empty");
            return null;
        }
        if (index < 0 || index >= list.size()) {
            Logger4.log(TAG, "getItemData position out of bounds");
            return null;
        }
        return list.get(index);
    }

    public static int size(List<?> list) {
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    public static <T> T get(List<T> list, int index) {
        return getItemAt(list, index);
    }

    public static <T> T getItem(List<T> list, int index) {
        return getItemAt(list, index);
    }

    public static <T> T getOrNull(List<T> list, int index) {
        return getItemAt(list, index);
    }

    public static int getSize(List<?> list) {
        return size(list);
    }
}
