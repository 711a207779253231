/*
 * Null-tolerant size and emptiness helpers. getSize measures maps, collections, arrays, iterators
 * and enumerations, and the list accessors hand off to SafeListUtils.
 */
package unnamed;

import com.lormenia.portalapp.log.HCLog;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 集合工具类
 *
 */
public final class CollectionUtils {

    /**
     * 是否为空
     */
    public static boolean isEmpty(Collection collection) {
        return null == collection || collection.size() == 0;
    }

    /**
     * 是否不为空
     */
    public static boolean isNotEmpty(Collection collection) {
        return !isEmpty(collection);
    }

    /**
     * A null argument gives 0.
     */
    public static int getSize(Object o) {
        int size = 0;
        if (o == null) {
            return size;
        }

        if (o instanceof Map) {
            size = ((Map) o).size();
        } else if (o instanceof Collection) {
            size = ((Collection) o).size();
        } else if (o instanceof Object[]) {
            size = ((Object[]) o).length;
        } else if (o instanceof Iterator) {
            // Iterators and enumerations are counted by draining them, so they are exhausted
            // afterwards. For example, an iterator over three items returns 3 and then has no more
            // elements.
            Iterator it = (Iterator) o;
            while (it.hasNext()) {
                size++;
                it.next();
            }
        } else if (o instanceof Enumeration) {
            Enumeration it = (Enumeration) o;
            while (it.hasMoreElements()) {
                size++;
                it.nextElement();
            }
        } else {
            // This branch catches primitive arrays such as int[]. For any other object
            // Array.getLength throws IllegalArgumentException, which is logged, and size stays 0.
            try {
                size = Array.getLength(o);
            } catch (IllegalArgumentException e) {
                HCLog.e("CollectionUtils", "getLength occurs exception!");
            }
        }
        return size;
    }

    public static boolean isNullOrEmpty(List<?> list) {
        return SafeListUtils.isEmpty(list);
    }

    public static int size(List<?> list) {
        return SafeListUtils.size(list);
    }

    /**
     * get, getItemAt and getOrNull all delegate to SafeListUtils.getItemAt, so the three behave
     * identically.
     */
    public static <T> T get(List<T> list, int index) {
        return SafeListUtils.getItemAt(list, index);
    }

    public static <T> T getItemAt(List<T> list, int index) {
        return SafeListUtils.getItemAt(list, index);
    }

    public static <T> T getOrNull(List<T> list, int index) {
        return SafeListUtils.getItemAt(list, index);
    }

    /**
     * The elements as "[a, b]"; a null collection gives "".
     */
    public static String toString(Collection<?> collection) {
        return collection == null ? "" : collection.toString();
    }
}
