package unnamed;

import java.util.Map;

/**
 * Map util
 *
 */
public final class MapUtils {
    /**
     * get key value, if map is empty or doesn't contains key, return default value
     *
     * @param map map
     * @param key key by which value you wanna get
     * @param defaultValue default value
     * @param <K> K
     * @param <V> V
     *
     * @return value if map is not empty and contains key, otherwise default value
     */
    public static <K, V> V getOrDefaultValue(Map<K, V> map, K key, V defaultValue) {
        // Because containsKey is checked, a key mapped to null returns null, not the default.
        return MapUtils.isNullOrEmpty(map) 
            || !map.containsKey(key) ? defaultValue : map.get(key);
    }

    /**
     * check is  map null or empty
     *
     * @param map map
     * @return true map null or empty
     */
    public static boolean isNullOrEmpty(Map map) {
        // A null map counts as empty.
        return map == null || map.size() == 0;
    }
}
